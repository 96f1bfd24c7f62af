package n8;

/**
 * Play services' OnFailureListener: a(e) is onFailure(e).
 */
public interface e_2 {
    void a(Exception e);
}
