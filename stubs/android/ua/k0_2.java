// Stands in for Firebase Crashlytics' (not served) common worker pool, under its short name.
package ua;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class k0_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool();

    private k0_2() {}
}
