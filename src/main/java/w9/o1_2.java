package w9;

/**
 * a(value) hands back a provided value, which must not be null.
 */
public final class o1_2 {
    private o1_2() {}

    public static Object a(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
