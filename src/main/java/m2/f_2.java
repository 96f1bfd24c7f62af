package m2;

import com.bumptech.glide.load.Options;

/**
 * Glide's Options under its short name: a holds them.
 */
public final class f_2 {
    public final Options a;

    public f_2(Options options) {
        this.a = options;
    }
}
