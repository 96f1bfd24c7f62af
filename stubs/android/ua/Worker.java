// Stands in for Firebase Crashlytics' (not served) background worker: b(task) runs it in order.
package ua;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Worker {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void b(Runnable task) {
        executor.execute(task);
    }
}
