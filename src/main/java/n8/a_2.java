package n8;

/**
 * Play services' Continuation: k(task) is then(task).
 */
public interface a_2 {
    Object k(i_2 task) throws Exception;
}
