package components;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

/**
 * Holds the application component, created once on first use (hilt-android's
 * ApplicationComponentManager).
 */
public final class ComponentManager {
    private final ApplicationComponentManager manager;

    public ComponentManager(ComponentFactory factory) {
        manager = new ApplicationComponentManager(factory);
    }

    public Object getComponent() {
        return manager.generatedComponent();
    }
}
