package androidx.appcompat.widget;

/**
 * Joins a message and a number.
 */
public final class v_2 {
    private v_2() {}

    public static String a(String message, int value) {
        return message + value;
    }
}
