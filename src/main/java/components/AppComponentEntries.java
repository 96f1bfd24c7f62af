package components;

/**
 * Entry points of the activity component; only AppComponentBase names them.
 */
public interface AppComponentEntries {
    interface Entry {
    }
}
