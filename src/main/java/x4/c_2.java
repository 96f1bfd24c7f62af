package x4;

/**
 * A source of a value read inside a transaction: i() reads it.
 */
public interface c_2 {
    Object i();
}
