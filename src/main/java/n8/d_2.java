package n8;

/**
 * Play services' OnCompleteListener: l(task) is onComplete(task).
 */
public interface d_2 {
    void l(i_2 task);
}
