package di;

import app.di.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application's view of ComponentSupplier. It is also Hilt's GeneratedComponentManager, so
 * hilt-android's runtime (EntryPoints, the activity component manager) finds the component.
 */
public interface ComponentHolder extends ComponentSupplier, GeneratedComponentManager<Object> {
    @Override
    default Object generatedComponent() {
        return getComponent();
    }
}
