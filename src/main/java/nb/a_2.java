package nb;

/**
 * Firebase's Deferred.DeferredHandler: a(provider) is called once the provider is there.
 */
public interface a_2<T> {
    void a(b_2<T> provider);
}
