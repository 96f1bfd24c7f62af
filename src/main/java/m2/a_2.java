package m2;

import java.io.File;

/**
 * Glide's Encoder under its short name: h(data, file, options) writes data to the file.
 */
public interface a_2 {
    boolean h(Object data, File file, f_2 options);
}
