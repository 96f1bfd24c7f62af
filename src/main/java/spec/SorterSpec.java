package spec;

/** A sort order on a query's source. */
public class SorterSpec {
    public final Object source;
    public final int value;

    public SorterSpec(Object source, int value) {
        this.source = source;
        this.value = value;
    }
}
