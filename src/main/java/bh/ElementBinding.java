package bh;

import kotlin.coroutines.Continuation;

/**
 * A cancellable continuation around a delegate: _state is StateMarkers.ACTIVE until it is
 * resumed, _decision whether it was suspended or resumed first. A reusable one is reset before
 * its next use.
 */
public class ElementBinding<T> {
    public final Continuation<? super T> delegate;
    public final int resumeMode;
    public volatile Object _state = StateMarkers.ACTIVE;
    public volatile int _decision = 0;

    public ElementBinding(Continuation<? super T> delegate, int resumeMode) {
        this.delegate = delegate;
        this.resumeMode = resumeMode;
    }

    public void resetState() {
        _decision = 0;
        _state = StateMarkers.ACTIVE;
    }
}
