package gh;

import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' Dispatchers.Unconfined: runs work on whatever thread resumes it.
 */
public final class Unconfined extends bh.Dispatcher {
    public static final Unconfined INSTANCE = new Unconfined();

    private Unconfined() {
        super(Dispatchers.getUnconfined());
    }
}
