package collections;

import java.util.AbstractList;

/** An array seen as a read-only collection, as Kotlin's ArrayAsCollection; isVarargs is kept. */
public final class ArrayAsCollection<T> extends AbstractList<T> {
    private final T[] values;
    public final boolean isVarargs;

    public ArrayAsCollection(T[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public T get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
