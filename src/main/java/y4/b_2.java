package y4;

/**
 * A synchronization guard: a_2 is the critical section it runs (m()).
 */
public final class b_2 {
    private b_2() {}

    public interface a_2 {
        Object m();
    }
}
