package com.google.android.gms.common.api;

/**
 * Api under its short name; f_2 is Api.Client with e() = requiresGooglePlayServices() and
 * f() = getMinApkVersion().
 */
public final class a_2 {
    private a_2() {}

    public interface f_2 extends Api.Client {
        default boolean e() {
            return requiresGooglePlayServices();
        }

        default int f() {
            return getMinApkVersion();
        }
    }
}
