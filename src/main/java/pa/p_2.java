package pa;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import nb.b_2;

/**
 * Firebase's LazySet: providers wait in a until the set of values b is made.
 */
public final class p_2<T> {
    public final Set<b_2<T>> a = ConcurrentHashMap.newKeySet();
    public volatile Set<T> b;
}
