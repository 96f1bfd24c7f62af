package gg;

/**
 * Holds a component (Hilt's GeneratedComponentManager): getComponent() is generatedComponent().
 */
public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object getComponent();

    @Override
    default Object generatedComponent() {
        return getComponent();
    }
}
