package spec;

/** A filter on a query's source. */
public class FilterSpec {
    public final Object source;
    public final boolean flag;

    public FilterSpec(Object source, boolean flag) {
        this.source = source;
        this.flag = flag;
    }
}
