package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementUtil {
    /**
     * Binds NULL at each of the four indexes, in the order given.
     */
    public static void bindNulls(SupportSQLiteStatement statement, int month, int day, int os, int pieces) {
        statement.bindNull(month);
        statement.bindNull(day);
        statement.bindNull(os);
        statement.bindNull(pieces);
    }
}
