package gh;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A dispatched continuation: _reusableCancellableContinuation is the slot for the cancellable
 * continuation it lends out again (null, Markers.REUSABLE_CLAIMED or a bh.ElementBinding).
 */
public class ErrorClass {
    public volatile Object _reusableCancellableContinuation;

    public static final AtomicReferenceFieldUpdater<ErrorClass, Object> REUSABLE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ErrorClass.class, Object.class, "_reusableCancellableContinuation");
}
