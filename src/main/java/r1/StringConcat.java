package r1;

/**
 * Joins a message and a value, as Kotlin's string templates do.
 */
public final class StringConcat {
    private StringConcat() {}

    public static String concat(String message, Object value) {
        return message + value;
    }
}
