package jg;

/**
 * The boxed value of a Kotlin Result: a Failure holds the exception, anything else is the value.
 */
public final class Data {
    private Data() {}

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    public static final class Failure implements java.io.Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ')';
        }
    }
}
