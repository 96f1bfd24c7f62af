/*
 * Builds component registrations for CacheKey in two ways: keyComponent binds a LibraryVersion
 * built once from two fixed strings, while contextComponent hands creation to
 * ContextPathRegistrar, which computes the second string from a Context when the container creates
 * the instance.
 */
package app.libraries;

import android.content.Context;

import pa.Component;
import pa.Dependency;
import pa.InstanceFactory;

public class CacheRegistrar {
    public interface PathResolver<T> {
        String resolve(T t);
    }

    public static Component<?> keyComponent(String str, String str2) {
        LibraryVersion libraryVersion = new LibraryVersion(str, str2);
        Component.Builder builder = Component.builder(CacheKey.class);
        builder.type = 1;
        builder.factory = new InstanceFactory(libraryVersion, 1);
        return builder.build();
    }

    public static Component<?> contextComponent(String str, PathResolver<Context> pathResolver) {
        Component.Builder builder = Component.builder(CacheKey.class);
        builder.type = 1;
        // Declaring the Context dependency lets the container supply the Context that
        // ContextPathRegistrar.create asks for.
        builder.add(new Dependency(Context.class, 1, 0));
        builder.factory = new ContextPathRegistrar(str, pathResolver);
        return builder.build();
    }
}
