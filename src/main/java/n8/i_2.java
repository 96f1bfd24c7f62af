package n8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * Play services' Task under its short name; each call is handed to the wrapped task. A task made
 * by a completion source (j_2) is completed with r (result) or q (exception).
 */
public final class i_2<TResult> {
    public final Task<TResult> task;
    private final TaskCompletionSource<TResult> source;

    public i_2(Task<TResult> task) {
        this.task = task;
        this.source = null;
    }

    i_2(TaskCompletionSource<TResult> source) {
        this.task = source.getTask();
        this.source = source;
    }

    public boolean m() {
        return task.isComplete();
    }

    public boolean n() {
        return task.isSuccessful();
    }

    public TResult j() {
        return task.getResult();
    }

    public Exception i() {
        return task.getException();
    }

    public <X extends Throwable> TResult k(Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    public void r(TResult result) {
        source.setResult(result);
    }

    public void q(Exception exception) {
        source.setException(exception);
    }

    /**
     * Continues with the task that the continuation returns (continueWithTask).
     */
    public <R> i_2<R> h(Executor executor, a_2 continuation) {
        return new i_2<>(task.continueWithTask(executor, t -> ((i_2<R>) continuation.k(this)).task));
    }

    /**
     * On success, continues with the task the continuation makes from the result (onSuccessTask).
     */
    public <R> i_2<R> o(Executor executor, h_2 continuation) {
        return new i_2<>(task.onSuccessTask(executor, result -> ((i_2<R>) continuation.v(result)).task));
    }

    public i_2<TResult> e(Executor executor, f_2<? super TResult> listener) {
        task.addOnSuccessListener(executor, listener::b);
        return this;
    }

    public i_2<TResult> d(Executor executor, e_2 listener) {
        task.addOnFailureListener(executor, listener::a);
        return this;
    }

    public i_2<TResult> a(Executor executor, c_2 listener) {
        task.addOnCanceledListener(executor, listener::d);
        return this;
    }

    public i_2<TResult> b(Executor executor, d_2 listener) {
        task.addOnCompleteListener(executor, t -> listener.l(this));
        return this;
    }
}
