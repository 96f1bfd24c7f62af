package components;

/**
 * Hilt's GeneratedComponentManager, as the Hilt_ fragments name it.
 */
public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
