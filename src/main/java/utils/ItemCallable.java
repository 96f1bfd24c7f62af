/*
 * A Callable that overwrites the runner's private config file with the item's configs as UTF-8
 * text, returning null as Void requires.
 */
package utils;

import android.content.Context;

import app.tasks.ListItem;
import app.tasks.TaskRunner;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * Writes an item to the runner's config file.
 */
public final class ItemCallable implements Callable<Void> {
    private final TaskRunner runner;
    private final ListItem item;

    public ItemCallable(TaskRunner runner, ListItem item) {
        this.runner = runner;
        this.item = item;
    }

    @Override
    public Void call() throws Exception {
        // MODE_PRIVATE replaces an existing file, and try-with-resources closes the stream even
        // when write throws.
        try (FileOutputStream out = runner.config.context.openFileOutput(runner.config.name, Context.MODE_PRIVATE)) {
            out.write(item.configs.toString().getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }
}
