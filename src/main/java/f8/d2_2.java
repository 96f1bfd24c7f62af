package f8;

/**
 * Loads a value on demand: a() loads it.
 */
public interface d2_2 {
    Object a();
}
