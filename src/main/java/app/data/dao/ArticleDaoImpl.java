package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import i1.q_2;
import i1.s_2;

import app.model2.Article;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import lg.d_2;

/**
 * Reads every row of the articles table into Article objects; this class has no write methods.
 */
public final class ArticleDaoImpl implements ItemListDao {
    public final q_2 __db;

    public ArticleDaoImpl (q_2 __db) {
        this.__db = __db;
    }

    @Override // app.data.dao.ItemListDao
    public Object getAll(d_2<? super List<Article>> $completion) {
        // There is no WHERE or ORDER BY, so all rows come back in whatever order SQLite returns
        // them.
        final s_2 _statement = s_2.a("SELECT * FROM articles", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return i1.f_2.a(this.__db, false, _cancellationSignal, new Callable<List<Article>>() {
            @Override // java.util.concurrent.Callable
            public List<Article> call() {
                Cursor _cursor;
                _cursor = k1.c_2.b(ArticleDaoImpl.this.__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop, so the table's
                    // column order does not matter.
                    int _cursorIndexOfId = k1.b_2.a(_cursor, "id");
                    int _cursorIndexOfNumber = k1.b_2.a(_cursor, "number");
                    int _cursorIndexOfLanguage = k1.b_2.a(_cursor, "language");
                    int _cursorIndexOfTitle = k1.b_2.a(_cursor, "title");
                    int _cursorIndexOfSubtitle = k1.b_2.a(_cursor, "subtitle");
                    int _cursorIndexOfText = k1.b_2.a(_cursor, "text");
                    int _cursorIndexOfPreview = k1.b_2.a(_cursor, "preview");
                    ArrayList<Article> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // id and number are read without a null check; the five text columns turn
                        // SQL NULL into a Java null.
                        _result.add(new Article(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfNumber), _cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage), _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle), _cursor.isNull(_cursorIndexOfSubtitle) ? null : _cursor.getString(_cursorIndexOfSubtitle), _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText), _cursor.isNull(_cursorIndexOfPreview) ? null : _cursor.getString(_cursorIndexOfPreview)));
                    }
                    return _result;
                } finally {
                    // Runs even if building an Article throws, so the cursor is still closed and
                    // m() is still called on the statement.
                    _cursor.close();
                    _statement.m();
                }
            }
        }, $completion);
    }
}
