package components;

/**
 * Entry points of the application component; only FragmentComponentBase's implements list names
 * them.
 */
public interface SingletonEntries {
    interface Entry {
    }
}
