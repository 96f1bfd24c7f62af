/*
 * Static factories that start, complete or join Play services tasks, and wrap each resulting task
 * in i_2.
 */
package n8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Play services' Tasks: c is call, e is forResult, g is whenAllComplete.
 */
public final class l_2 {
    private l_2() {}

    public static <T> i_2<T> c(Executor executor, Callable<T> callable) {
        return new i_2<>(Tasks.call(executor, callable));
    }

    public static <T> i_2<T> e(T result) {
        return new i_2<>(Tasks.forResult(result));
    }

    /**
     * Unwraps each i_2 to its Play task in argument order; the joined task succeeds once every
     * task has finished, failed or not, and holds the finished tasks.
     */
    public static i_2<List<Task<?>>> g(i_2<?>... tasks) {
        List<Task<?>> real = new ArrayList<>();
        for (i_2<?> task : tasks) {
            real.add(task.task);
        }
        return new i_2<>(Tasks.whenAllComplete(real));
    }
}
