package n8;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs callbacks on a pool of the given number of background threads.
 */
public final class q_2 implements Executor {
    private final ExecutorService pool;

    public q_2(int threads) {
        pool = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, "tasks-background");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }
}
