/*
 * Loads a JSON object from the app's private file that the config names and wraps it in a
 * ListItem, so it can run on an executor as a Callable.
 */
package loaders;

import app.tasks.AppConfig;
import app.tasks.ListItem;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Reads the config file that AppConfig names; null when there is none yet.
 */
public final class ConfigCallable implements Callable<ListItem> {
    private final AppConfig config;

    public ConfigCallable(AppConfig config) {
        this.config = config;
    }

    @Override
    public ListItem call() throws Exception {
        // A missing file means nothing is saved yet and gives null; other I/O or JSON failures
        // propagate out of call.
        try (FileInputStream in = config.context.openFileInput(config.name)) {
            // The buffer is sized from available() and filled by a single read; Math.max turns a
            // -1 end-of-stream result into an empty string.
            byte[] bytes = new byte[in.available()];
            int read = in.read(bytes, 0, bytes.length);
            return new ListItem(new JSONObject(new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8)));
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
