/*
 * A FilenameFilter that passes the directory and name to q_2.b when mode is 0 and to q_2.a for any
 * other mode, and returns that answer.
 */
package app.crash;

import com.aliyun.emas.apm.crash.q_2;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashFileFilter implements FilenameFilter {

    public CrashFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (this.mode) {
            case 0:
                return q_2.b(dir, name);
            default:
                return q_2.a(dir, name);
        }
    }

    public final int mode;
}
