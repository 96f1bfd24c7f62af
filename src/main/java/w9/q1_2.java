package w9;

/**
 * Provides a value: b() gives it.
 */
public interface q1_2 {
    Object b();
}
