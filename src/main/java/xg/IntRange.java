package xg;

/**
 * The ints from first to last, both included; empty when first > last.
 */
public final class IntRange {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    public Integer getStart() {
        return first;
    }
}
