// Stands in for Firebase Remote Config's (not served) config container.
package xb;

import org.json.JSONObject;

public class c_2 {
    public final JSONObject configs;

    public c_2(JSONObject configs) {
        this.configs = configs;
    }
}
