package app.generated;

/**
 * Hilt's GeneratedComponentManager, as some Hilt_ fragments name it.
 */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
