/*
 * One Comparator for several element types, where mode chooses both the cast and the ordering;
 * comparing objects of the wrong type for the mode throws ClassCastException.
 */
package app.crash;

import android.util.Size;

import com.aliyun.emas.apm.crash.internal.model.CrashAnalysisReport;
import com.aliyun.emas.apm.crash.q_2;
import com.aliyun.emas.apm.crash.v0_2;

import java.io.File;
import java.util.Comparator;

public final class CrashFileComparator implements Comparator {
    public CrashFileComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            case 0:
                // Modes 0 to 2 delegate to static helpers.
                return q_2.a((File) a, (File) b);
            case 1:
                return q_2.b((File) a, (File) b);
            case 2:
                return v0_2.a((CrashAnalysisReport.CustomAttribute) a, (CrashAnalysisReport.CustomAttribute) b);
            case 3: {
                Entries.Entry entryA = (Entries.Entry) a;
                Entries.Entry entryB = (Entries.Entry) b;
                return entryA.name.compareTo(entryB.name);
            }
            case 4: {
                Size sizeA = (Size) a;
                Size sizeB = (Size) b;
                // Areas are computed as long so large sizes cannot overflow int, and signum
                // reduces the difference to -1, 0 or 1: 640×480 sorts before 1280×720.
                return Long.signum((long) sizeA.getWidth() * sizeA.getHeight()
                        - (long) sizeB.getWidth() * sizeB.getHeight());
            }
            default: {
                // Shorter arrays come first; for equal lengths the first differing byte decides,
                // compared as signed, so 0x80 sorts before 0x7F (127 − (−128) = 255).
                byte[] byteA = (byte[]) a;
                byte[] byteB = (byte[]) b;
                if (byteA.length != byteB.length) {
                    return byteA.length - byteB.length;
                }
                for (int i = 0; i < byteA.length; i++) {
                    if (byteA[i] != byteB[i]) {
                        return byteA[i] - byteB[i];
                    }
                }
                return 0;
            }
        }
    }

    public final int mode;
}
