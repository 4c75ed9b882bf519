package com.aliyun.emas.apm.crash;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Crash reporting SDK stand-in (the SDK is not served): the reports folder's jobs. g lists the reports waiting to be sent, f removes the crash files
 * left half written, h counts the reports waiting.
 */
public final class d1_2 {
    public final File reportsDir;

    public d1_2(File reportsDir) {
        this.reportsDir = reportsDir;
    }

    public List<File> g() {
        File[] files = reportsDir.listFiles((dir, name) -> q_2.b(dir, name));
        List<File> reports = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
        reports.sort(q_2::b);
        return reports;
    }

    public Boolean f() {
        File[] files = reportsDir.listFiles((dir, name) -> q_2.a(dir, name));
        boolean all = true;
        for (File file : files == null ? new File[0] : files) {
            all &= file.delete();
        }
        return all;
    }

    public Integer h() {
        return g().size();
    }
}
