package pa;

import nb.a_2;
import nb.b_2;

/**
 * Firebase's OptionalProvider: a is the handler waiting for a provider, b the provider (s_2.a
 * until one is installed).
 */
public final class t_2<T> {
    public a_2<T> a;
    public volatile b_2<T> b;

    public t_2(a_2<T> handler, b_2<T> provider) {
        this.a = handler;
        this.b = provider;
    }
}
