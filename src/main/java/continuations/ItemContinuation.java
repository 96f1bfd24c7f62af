package continuations;

import app.tasks.ListItem;
import app.tasks.TaskRunner;

import n8.h_2;
import n8.i_2;
import n8.l_2;

/**
 * After an item is saved: with updateCache it becomes the runner's cached task; the item is the
 * result either way.
 */
public final class ItemContinuation implements h_2 {
    private final TaskRunner runner;
    private final boolean updateCache;
    private final ListItem item;

    public ItemContinuation(TaskRunner runner, boolean updateCache, ListItem item) {
        this.runner = runner;
        this.updateCache = updateCache;
        this.item = item;
    }

    @Override
    public i_2 v(Object unused) {
        if (updateCache) {
            synchronized (runner) {
                runner.cachedTask = l_2.e(item);
            }
        }
        return l_2.e(item);
    }
}
