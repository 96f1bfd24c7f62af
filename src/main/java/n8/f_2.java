package n8;

/**
 * Play services' OnSuccessListener: b(result) is onSuccess(result).
 */
public interface f_2<TResult> {
    void b(TResult result);
}
