package components;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Creates the application component; BaseApplication supplies the body.
 */
public interface ComponentFactory extends ComponentSupplier {
}
