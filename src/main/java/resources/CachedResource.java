package resources;

/**
 * A loaded resource kept in app.graphics.ImageCache under its id.
 */
public class CachedResource {
}
