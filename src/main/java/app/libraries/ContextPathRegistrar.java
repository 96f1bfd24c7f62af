/*
 * Component factory that pairs a fixed key with a path worked out at creation time: create fetches
 * the Context from the container, passes it to the resolver and wraps key and result in a new
 * LibraryVersion.
 */
package app.libraries;

import android.content.Context;

import pa.ComponentContainer;
import pa.ComponentFactory;

public final class ContextPathRegistrar implements ComponentFactory {
    public final String key;
    public final CacheRegistrar.PathResolver pathResolver;

    public ContextPathRegistrar(String str, CacheRegistrar.PathResolver pathResolver) {
        this.key = str;
        this.pathResolver = pathResolver;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        String str = this.key;
        String resolve = this.pathResolver.resolve((Context) componentContainer.get(Context.class));
        return new LibraryVersion(str, resolve);
    }
}
