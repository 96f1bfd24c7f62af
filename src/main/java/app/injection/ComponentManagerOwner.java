package app.injection;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * An activity that owns its component. It is Hilt's GeneratedComponentManager too, so the
 * fragment component manager and the view-model factories of hilt-android find the component.
 */
public interface ComponentManagerOwner extends GeneratedComponentManager<Object> {
    Object getComponentManager();

    @Override
    default Object generatedComponent() {
        return getComponentManager();
    }
}
