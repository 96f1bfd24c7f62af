package nd;

/**
 * The value MultiTypeHolder holds as type 24.
 */
public final class a_2 {
}
