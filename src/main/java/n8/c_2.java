package n8;

/**
 * Play services' OnCanceledListener: d() is onCanceled().
 */
public interface c_2 {
    void d();
}
