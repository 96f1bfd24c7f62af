// Stands in for Firebase Crashlytics' (not served) report persistence: c, e and d are its report directories.
package za;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class f_2 {
    public final File c;
    public final File d;
    public final File e;

    public f_2(File root) {
        c = new File(root, "reports");
        d = new File(root, "priority-reports");
        e = new File(root, "native-reports");
    }

    /**
     * The files of dir that the filter accepts; none for a missing dir.
     */
    public static List<File> e(File dir, FilenameFilter filter) {
        File[] files = dir.listFiles(filter);
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    @SafeVarargs
    public static List<File> a(List<File>... lists) {
        ArrayList<File> all = new ArrayList<>();
        for (List<File> list : lists) {
            all.addAll(list);
        }
        return all;
    }
}
