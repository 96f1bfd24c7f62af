package gh;

/**
 * Marks the reusable-continuation slot of an ErrorClass as taken.
 */
public final class Markers {
    public static final Object REUSABLE_CLAIMED = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };

    private Markers() {}
}
