/*
 * Loads every row of the articles table as a list of Article objects. The query is taken from
 * Room's pool and run inside a Callable that CoroutinesRoom.execute schedules, so the caller
 * suspends instead of blocking. The cursor and the pooled query are both released in a finally
 * block once the rows are mapped.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model2.Article;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ArticleDaoImpl implements ItemListDao {
    /**
     * The database handle is used both to schedule the work and, inside the Callable, to open the
     * cursor.
     */
    public final RoomDatabase __db;

    public ArticleDaoImpl (RoomDatabase __db) {
        this.__db = __db;
    }

    @Override // app.data.dao.ItemListDao
    public Object getAll(Continuation<? super List<Article>> $completion) {
        // The SQL has no placeholders, so zero bind arguments are reserved. The pooled query must
        // be released exactly once, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM articles", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false argument runs the read outside a transaction. The mapped list reaches the
        // caller through $completion.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<Article>>() {
            @Override // java.util.concurrent.Callable
            public List<Article> call() {
                Cursor _cursor;
                _cursor = DBUtil.query(ArticleDaoImpl.this.__db, _statement, false, null);
                try {
                    // Each lookup throws if its column is missing. A table lacking any of the
                    // seven columns therefore fails before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    // The list is sized to the row count, so it does not grow while the loop fills
                    // it.
                    ArrayList<Article> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // id and number are read as plain ints. Each of the five text columns goes
                        // through isNull first, so a SQL NULL becomes a Java null rather than a
                        // string.
                        _result.add(new Article(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfNumber), _cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage), _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle), _cursor.isNull(_cursorIndexOfSubtitle) ? null : _cursor.getString(_cursorIndexOfSubtitle), _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText), _cursor.isNull(_cursorIndexOfPreview) ? null : _cursor.getString(_cursorIndexOfPreview)));
                    }
                    // An empty table returns an empty list, never null.
                    return _result;
                } finally {
                    // The cursor is closed before the query goes back to the pool, and both happen
                    // even when mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
