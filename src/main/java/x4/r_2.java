/*
 * Abstract SQLite open helper built from a context, database name and version, passing no cursor
 * factory.
 */
package x4;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The event store's SQLite helper.
 */
public abstract class r_2 extends SQLiteOpenHelper {
    protected r_2(Context context, String name, int version) {
        super(context, name, null, version);
    }
}
