/*
 * An Executor that posts each runnable to the main looper's queue, so it runs later and never
 * inline, even when called from the main thread.
 */
package m7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs callbacks on the main thread.
 */
public final class l_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
