// Stands in for Firebase Crashlytics' (not served) report file filter: accepts the files of one report id.
package w9;

import java.io.File;
import java.io.FilenameFilter;

public final class q0_2 implements FilenameFilter {
    private final String reportId;
    private final int kind;

    public q0_2(String reportId, int kind) {
        this.reportId = reportId;
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(reportId);
    }
}
