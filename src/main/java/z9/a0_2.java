package z9;

/**
 * A supplier: b() gives the value.
 */
public interface a0_2 {
    Object b();
}
