// Stands in for Firebase Crashlytics' (not served) version-3 settings transform.
package c0;

import cb.SettingsJsonTransform;

import org.json.JSONObject;

public final class d_2 implements SettingsJsonTransform {
    private final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public cb.d_2 a(r1.b_2 timeProvider, JSONObject json) {
        return new cb.d_2(json, 3);
    }
}
