package app.analytics;

import com.google.gson.internal.JavaVersion;

/**
 * Gson's JavaVersion under its short name: a is the major Java version.
 */
public final class p_2 {
    public static final int a = JavaVersion.getMajorJavaVersion();

    private p_2() {}
}
