package w;

import androidx.collection.LruCache;

/** androidx's LruCache under its short name: b(key, value) is put. */
public class f_2<K, V> extends LruCache<K, V> {
    public f_2(int maxSize) {
        super(maxSize);
    }

    public V b(K key, V value) {
        return put(key, value);
    }
}
