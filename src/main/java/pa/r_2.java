package pa;

import nb.a_2;
import nb.b_2;

/**
 * The handler an OptionalProvider starts with: nothing waits for the provider yet.
 */
public final class r_2<T> implements a_2<T> {
    @Override
    public void a(b_2<T> provider) {
    }
}
