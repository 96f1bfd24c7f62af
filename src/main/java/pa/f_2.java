package pa;

/**
 * Firebase's ComponentFactory as the library-version factory implements it: a(container) is
 * create(container).
 */
public interface f_2 {
    Object a(d_2 container);
}
