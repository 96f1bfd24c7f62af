package lb;

/**
 * The instance-id RPC whose reply bundle MultiTypeHolder (type 18) reads.
 */
public final class f_2 {
}
