package common;

/**
 * Holds the base that binder helpers in this package extend.
 */
public final class ElementBinding {
    private ElementBinding() {}

    public static class BaseConstants {
        public BaseConstants() {}
    }
}
