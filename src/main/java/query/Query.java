package query;

/** A query over a source, as AppExtensionsKt's spec builders read it. */
public class Query {
    public final Object source;

    public Query(Object source) {
        this.source = source;
    }
}
