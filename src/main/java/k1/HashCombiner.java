package k1;

/**
 * Folds one more field into a running hash: (hash + field's hash) * multiplier.
 */
public final class HashCombiner {
    private HashCombiner() {}

    public static int combine(Object field, int hash, int multiplier) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}
