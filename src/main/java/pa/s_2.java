package pa;

import nb.b_2;

/**
 * a: the provider an OptionalProvider holds until one is installed; it provides nothing.
 */
public final class s_2 {
    public static final b_2<Object> a = () -> null;

    private s_2() {}
}
