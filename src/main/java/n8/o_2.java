package n8;

import java.util.ArrayDeque;
import java.util.Queue;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * The listener queue of a tasks.Task: a adds a listener, b hands the completed task to every
 * queued listener once.
 */
public final class o_2<TResult> {
    private final Object lock = new Object();
    private final Queue<OnCompleteListener<TResult>> queue;

    public o_2(int capacity) {
        queue = new ArrayDeque<>(capacity);
    }

    public void a(OnCompleteListener<TResult> listener) {
        synchronized (lock) {
            queue.add(listener);
        }
    }

    public void b(Task<TResult> task) {
        while (true) {
            OnCompleteListener<TResult> listener;
            synchronized (lock) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(task);
        }
    }
}
