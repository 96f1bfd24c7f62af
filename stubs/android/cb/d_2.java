// Stands in for Firebase Crashlytics' (not served) settings data, parsed from the settings JSON.
package cb;

import org.json.JSONObject;

public final class d_2 {
    public final JSONObject json;
    public final int settingsVersion;

    public d_2(JSONObject json, int settingsVersion) {
        this.json = json;
        this.settingsVersion = settingsVersion;
    }
}
