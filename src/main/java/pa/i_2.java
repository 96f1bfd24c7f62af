package pa;

/**
 * Firebase's ComponentRuntime constants; g is read to load the class first.
 */
public final class i_2 {
    public static final int g = 0;

    private i_2() {}
}
