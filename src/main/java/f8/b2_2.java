package f8;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * A content provider of key/value flags: k the resolver, l the uri, r the columns (key, value).
 */
public final class b2_2 {
    public static final String[] r = {"key", "value"};

    public final ContentResolver k;
    public final Uri l;

    public b2_2(ContentResolver resolver, Uri uri) {
        this.k = resolver;
        this.l = uri;
    }
}
