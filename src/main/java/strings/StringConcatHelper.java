/*
 * Returns the given builder so calls chain; StringBuilder appends a null part as "null".
 */
package strings;

/** Appends each part in turn. */
public final class StringConcatHelper {
    private StringConcatHelper() {
    }

    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
