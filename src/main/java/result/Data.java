package result;

import kotlin.Result;

/** Kotlin's Result under its short name, for a result held as a plain object. */
public final class Data {
    private Data() {
    }

    /** The failure's exception, or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
