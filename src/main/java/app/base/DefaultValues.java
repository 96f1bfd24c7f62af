package app.base;

public final class DefaultValues {

    /**
     * Boxed Integer; 2 lies in Integer's cache, so valueOf(2) returns this instance.
     */
    public static final Integer defaultValue = 2;

    /**
     * The app's id on the server, sent with every user request.
     */
    public static final Integer APP_ID = defaultValue;
}
