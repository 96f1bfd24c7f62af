package bh;

/**
 * The state an ElementBinding is in while it waits to be resumed.
 */
public final class StateMarkers {
    public static final Object ACTIVE = new Object() {
        @Override
        public String toString() {
            return "Active";
        }
    };

    private StateMarkers() {}
}
