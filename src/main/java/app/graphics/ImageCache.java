/*
 * Keeps string-keyed cached resources in one shared instance; put ignores null ids and otherwise
 * hands the pair to the backing store.
 */
package app.graphics;

import resources.CachedResource;

public class ImageCache {
    public final w.f_2<String, CachedResource> cache = new w.f_2<String, CachedResource>(20);

    public static final ImageCache shared = new ImageCache();

    public void put(String id, CachedResource drawable) {
        if (id == null) {
            return;
        }
        cache.b(id, drawable);
    }
}
