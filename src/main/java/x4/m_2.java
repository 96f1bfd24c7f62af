package x4;

/**
 * The event store: d_2 produces a value for it (w()).
 */
public final class m_2 {
    private m_2() {}

    public interface d_2 {
        Object w();
    }
}
