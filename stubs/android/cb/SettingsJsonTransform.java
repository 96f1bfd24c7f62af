// Stands in for Firebase Crashlytics' (not served) settings JSON transform: a(timeProvider, json) parses settings.
package cb;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsJsonTransform {
    d_2 a(r1.b_2 timeProvider, JSONObject json) throws JSONException;
}
