package pa;

import java.util.Set;

/**
 * Firebase's ComponentContainer as the library-version factory sees it: b(type) is setOf(type).
 */
public interface d_2 {
    <T> Set<T> b(Class<T> type);
}
