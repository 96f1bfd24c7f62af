package gg;

/**
 * A generated component (Hilt's GeneratedComponent): unwrapComponent casts it to an entry point.
 */
public interface Component extends dagger.hilt.internal.GeneratedComponent {
}
