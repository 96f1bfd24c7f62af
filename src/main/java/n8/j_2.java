package n8;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Play services' TaskCompletionSource: a is the task it completes.
 */
public final class j_2<TResult> {
    public final i_2<TResult> a = new i_2<>(new TaskCompletionSource<TResult>());
}
