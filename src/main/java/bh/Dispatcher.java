/*
 * Forwards both dispatch decisions to a wrapped dispatcher. A subclass therefore runs its blocks
 * where the target runs them, while carrying its own type.
 */
package bh;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher that hands each call to another one.
 */
public abstract class Dispatcher extends CoroutineDispatcher {
    private final CoroutineDispatcher target;

    protected Dispatcher(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Forwarded as well, so the target's own rule for running in place still holds.
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }
}
