package common;

import android.content.Context;

/**
 * Looks up the availability value for a required Play services version.
 */
public interface VersionSource {
    int resolve(Context context, int requiredVersion);
}
