/*
 * AutoValue value type pairing a name with a path, compared by both.
 */
package app.libraries;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CacheKey {
    public abstract String name();

    public abstract String path();
}
