/*
 * Pairs an Android Context with a name, and exposes a static, unsynchronized HashMap keyed by name
 * that holds AppConfig instances.
 */
package app.tasks;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AppConfig {
    public final static Map<String, AppConfig> instances = new HashMap<>();

    public final Context context;
    public final String name;

    public AppConfig(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
