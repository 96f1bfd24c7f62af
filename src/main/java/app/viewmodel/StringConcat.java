package app.viewmodel;

/** Appends each part in turn and gives the text. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
