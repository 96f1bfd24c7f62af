package bh;

import kotlinx.coroutines.CancellableContinuation;

/**
 * kotlinx.coroutines' CancellableContinuation: k(dispatcher, value) is resumeUndispatched.
 */
public interface i_2<T> extends CancellableContinuation<T> {
    default void k(b0_2 dispatcher, T value) {
        resumeUndispatched(dispatcher, value);
    }
}
