package pa;

/**
 * Gives a component the instances it declared as dependencies.
 */
public interface ComponentContainer extends d_2 {
    <T> T get(Class<T> type);
}
