package og;

import exceptions.ExceptionSuppressor;
import platform.Suppressor;

/**
 * The platform's way of adding a suppressed exception.
 */
public final class SuppressStrategy {
    public static final Suppressor IMPLEMENTATIONS = new ExceptionSuppressor();

    private SuppressStrategy() {}
}
