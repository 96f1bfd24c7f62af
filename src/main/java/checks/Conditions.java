package checks;

import dagger.hilt.internal.Preconditions;

/** Hilt's Preconditions under the name the Hilt_ files use. */
public final class Conditions {
    private Conditions() {
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... args) {
        Preconditions.checkState(expression, errorMessageTemplate, args);
    }
}
