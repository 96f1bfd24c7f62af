package app.tasks;

import org.json.JSONObject;

/**
 * The stored config that TaskRunner loads and saves, as JSON.
 */
public class ListItem extends xb.c_2 {
    public ListItem(JSONObject configs) {
        super(configs);
    }
}
