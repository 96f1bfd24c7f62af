package components;

/**
 * Entry points shared by the application and activity components; only the bases' implements
 * lists name them.
 */
public interface SharedEntries {
    interface AppEntry {
    }

    interface ActivityEntry {
    }
}
