package bh;

/**
 * The state of an ElementBinding resumed with result; idempotentResume marks a resume that may
 * be repeated.
 */
public final class CompletedContinuation {
    public final Object result;
    public final Object idempotentResume;

    public CompletedContinuation(Object result, Object idempotentResume) {
        this.result = result;
        this.idempotentResume = idempotentResume;
    }
}
