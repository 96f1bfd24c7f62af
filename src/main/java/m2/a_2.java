package m2;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Glide's Encoder under its short name: h(data, file, options) writes data to the file; encode
 * hands on to it.
 */
public interface a_2 extends Encoder<Object> {
    boolean h(Object data, File file, f_2 options);

    @Override
    default boolean encode(Object data, File file, Options options) {
        return h(data, file, new f_2(options));
    }
}
