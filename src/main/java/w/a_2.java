package w;

import androidx.collection.ArrayMap;

/**
 * androidx ArrayMap under its short name.
 */
public class a_2<K, V> extends ArrayMap<K, V> {
    public a_2(int capacity) {
        super(capacity);
    }
}
