/*
 * Static forwards to CoroutinesRoom.execute for suspend DAO code. a passes a CancellationSignal,
 * so cancelling the coroutine cancels the query; b has none. With inTransaction true, the callable
 * runs inside a transaction, and each method returns either the result or COROUTINE_SUSPENDED, as
 * suspend calls from Java do.
 */
package i1;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** Room's CoroutinesRoom under its short name: a runs a query, b a write. */
public final class f_2 {
    private f_2() {
    }

    public static <R> Object a(RoomDatabase db, boolean inTransaction, CancellationSignal signal,
                               Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation);
    }

    public static <R> Object b(RoomDatabase db, boolean inTransaction, Callable<R> callable,
                               Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, callable, continuation);
    }
}
