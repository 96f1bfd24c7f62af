package di;

/**
 * Marks the hand-written components (every base in app.base implements it) as Hilt's generated
 * components, which is what hilt-android's EntryPoints accepts.
 */
public interface ComponentMarker extends dagger.hilt.internal.GeneratedComponent {
}
