// Stands in for Firebase Crashlytics' (not served) default settings transform, for settings versions other than 3.
package g5;

import cb.SettingsJsonTransform;

import org.json.JSONObject;

public final class c0_2 implements SettingsJsonTransform {
    private final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public cb.d_2 a(r1.b_2 timeProvider, JSONObject json) {
        return new cb.d_2(json, json.optInt("settings_version", 0));
    }
}
