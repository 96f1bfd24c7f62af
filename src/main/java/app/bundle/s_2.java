package app.bundle;

/**
 * The messaging RPC whose reply bundle MultiTypeHolder (its default type) reads.
 */
public final class s_2 {
}
