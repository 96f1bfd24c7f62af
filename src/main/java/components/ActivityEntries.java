package components;

/**
 * Entry points of the activity-retained component; only ActivityComponentBase names them.
 */
public interface ActivityEntries {
    interface Entry {
    }
}
