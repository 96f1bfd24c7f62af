/*
 * Resolves a version value for an API and memoises it in a SparseIntArray keyed by that API's
 * required version. A lookup checks the cache, then a zero shortcut, and only then asks the
 * VersionSource, caching whatever comes back.
 */
package common;

import android.content.Context;
import android.util.SparseIntArray;

import common.VersionSource;

import java.util.Objects;

public final class ServiceVersionResolver {

    public final SparseIntArray cache = new SparseIntArray();

    public VersionSource loader;

    public ServiceVersionResolver(VersionSource loader) {
        this.loader = Objects.requireNonNull(loader, "null reference");
    }

    public final int resolveVersion(Context context, com.google.android.gms.common.api.a_2.f_2 api) {
        Objects.requireNonNull(context, "null reference");
        Objects.requireNonNull(api, "null reference");
        // When api.e() is false, 0 is returned and nothing is cached.
        if (!api.e()) return 0;
        int requiredVersion = api.f();
        int sValue = this.cache.get(requiredVersion, -1);
        // -1 is the miss sentinel, so a loader result of -1 is stored but resolved again on every
        // later call.
        if (sValue != -1) return sValue;
        int result = -1;
        // a higher version already cached as 0 gives 0 here too
        for (int i = 0; i < this.cache.size(); ++i) {
            int key = this.cache.keyAt(i);
            if (key > requiredVersion && this.cache.get(key) == 0) {
                result = 0;
                break;
            }
        }
        int value = result;
        // Example: with cache {12: 0}, required 10 yields 0 without the loader, while required 14
        // calls it.
        if (value == -1) {
            value = this.loader.resolve(context, requiredVersion);
        }
        this.cache.put(requiredVersion, value);
        return value;
    }
}
