package n8;

/**
 * Play services' SuccessContinuation: v(result) is then(result).
 */
public interface h_2 {
    i_2 v(Object result) throws Exception;
}
