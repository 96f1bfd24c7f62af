package q2;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Glide's ArrayPool under its short name: e is get, d is put.
 */
public interface b_2 extends ArrayPool {
    default <T> T e(int size, Class<T> arrayClass) {
        return get(size, arrayClass);
    }

    default <T> void d(T array) {
        put(array);
    }
}
