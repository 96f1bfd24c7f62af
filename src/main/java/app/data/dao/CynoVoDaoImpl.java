package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import i1.q_2;
import i1.s_2;
import i1.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model2.CynoVo;
import jg.m_2;
import lg.d_2;
import m1.e_2;

/**
 * Reads and writes the FoodSets table; delete and single-row lookup find a row by title, month and
 * day, not by id.
 */
public final class CynoVoDaoImpl implements CynoVoDao {
    public final q_2 __db;
    public final i1.j_2<CynoVo> __insertionAdapterOfCynoVo;
    public final w_2 __preparedStmtOfDeleteByKey;

    public CynoVoDaoImpl(q_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfCynoVo = new i1.j_2<CynoVo>(__db) {
            @Override
            public String c() {
                // OR ABORT makes a conflicting insert fail with an error instead of replacing the
                // existing row.
                return "INSERT OR ABORT INTO `FoodSets` (`id`,`month`,`day`,`title`,`pieces`,`units`,`isChecked`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void e(e_2 statement, CynoVo value) {
                // Bind indexes 1 to 7 follow the column list in the INSERT above, so reordering
                // either one breaks the mapping.
                Integer id = value.id;
                // Null id, title and units values go through B with their index, and non-null
                // values are bound by value.
                if (id == null) {
                    statement.B(1);
                } else {
                    statement.a0(1, id.intValue());
                }
                statement.a0(2, value.month);
                statement.a0(3, value.day);
                String title = value.title;
                if (title == null) {
                    statement.B(4);
                } else {
                    statement.p(4, title);
                }
                // pieces is bound with E and read back with getDouble.
                statement.E(5, value.pieces);
                String units = value.units;
                if (units == null) {
                    statement.B(6);
                } else {
                    statement.p(6, units);
                }
                // Stored as 1 or 0, and the readers treat any non-zero value as checked.
                statement.a0(7, value.checked ? 1 : 0);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteByKey = new w_2(__db) {
            @Override // i1.w_2
            public String c() {
                return "DELETE FROM FoodSets WHERE title = ? AND month = ? AND day = ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object insert(CynoVo cynoVo, d_2<? super m_2> continuation) {
        return i1.f_2.b(this.__db, true, new Callable<m_2>() {
            @Override // java.util.concurrent.Callable
            public m_2 call() {
                // l() is reached only if the insert does not throw, while h() in the finally block
                // runs either way.
                CynoVoDaoImpl.this.__db.a();
                CynoVoDaoImpl.this.__db.g();
                try {
                    CynoVoDaoImpl.this.__insertionAdapterOfCynoVo.g(cynoVo);
                    CynoVoDaoImpl.this.__db.l();
                    return m_2.a;
                } finally {
                    CynoVoDaoImpl.this.__db.h();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByKey(String title, int month, int day, d_2<? super m_2> continuation) {
        return i1.f_2.b(this.__db, true, new Callable<m_2>() {
            @Override // java.util.concurrent.Callable
            public m_2 call() {
                // All three arguments are bound before a() and g() are called.
                e_2 acquire = CynoVoDaoImpl.this.__preparedStmtOfDeleteByKey.a();
                String str = title;
                // With a null title the WHERE clause becomes title = NULL, which is never true in
                // SQL, so no row is deleted.
                if (str == null) {
                    acquire.B(1);
                } else {
                    acquire.p(1, str);
                }
                // month and day are widened to long for a0, and no range check is made.
                acquire.a0(2, (long) month);
                acquire.a0(3, (long) day);
                CynoVoDaoImpl.this.__db.a();
                CynoVoDaoImpl.this.__db.g();
                try {
                    acquire.v();
                    CynoVoDaoImpl.this.__db.l();
                    return m_2.a;
                } finally {
                    CynoVoDaoImpl.this.__db.h();
                    w_2 statement = CynoVoDaoImpl.this.__preparedStmtOfDeleteByKey;
                    // Hand the shared statement back if it is the cached one
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(d_2<? super List<CynoVo>> continuation) {
        // Built before the Callable and used for one query; the finally block calls m() on it
        // after the cursor closes.
        s_2 acquire = s_2.a("SELECT * FROM FoodSets", 0);
        return i1.f_2.a(this.__db, false, new CancellationSignal(), new Callable<List<CynoVo>>() {
            @Override // java.util.concurrent.Callable
            public List<CynoVo> call() {
                Cursor cursor = k1.c_2.b(CynoVoDaoImpl.this.__db, acquire, false, null);
                try {
                    int idIndex = k1.b_2.a(cursor, "id");
                    int monthIndex = k1.b_2.a(cursor, "month");
                    int dayIndex = k1.b_2.a(cursor, "day");
                    int titleIndex = k1.b_2.a(cursor, "title");
                    int piecesIndex = k1.b_2.a(cursor, "pieces");
                    int unitsIndex = k1.b_2.a(cursor, "units");
                    int checkedIndex = k1.b_2.a(cursor, "isChecked");
                    ArrayList<CynoVo> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL id becomes a null Integer, and isChecked maps any non-zero value
                        // to true.
                        arrayList.add(new CynoVo(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)), cursor.getInt(monthIndex), cursor.getInt(dayIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getDouble(piecesIndex), cursor.isNull(unitsIndex) ? null : cursor.getString(unitsIndex), cursor.getInt(checkedIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    acquire.m();
                }
            }
        }, continuation);
    }

    /**
     * Returns null when no row matches, and if several rows match only the first is read.
     */
    public Object getCynoVo(String title, int month, int day, d_2<? super CynoVo> continuation) {
        s_2 acquire = s_2.a("SELECT * FROM FoodSets WHERE title = ? AND month = ? AND day = ?", 3);
        // A null title turns the filter into title = NULL, which matches nothing, so the result is
        // null.
        if (title == null) {
            acquire.B(1);
        } else {
            acquire.p(1, title);
        }
        acquire.a0(2, (long) month);
        acquire.a0(3, (long) day);
        return i1.f_2.a(this.__db, false, new CancellationSignal(), new Callable<CynoVo>() {
            @Override // java.util.concurrent.Callable
            public CynoVo call() {
                Cursor cursor = k1.c_2.b(CynoVoDaoImpl.this.__db, acquire, false, null);
                try {
                    int idIndex = k1.b_2.a(cursor, "id");
                    int monthIndex = k1.b_2.a(cursor, "month");
                    int dayIndex = k1.b_2.a(cursor, "day");
                    int titleIndex = k1.b_2.a(cursor, "title");
                    int piecesIndex = k1.b_2.a(cursor, "pieces");
                    int unitsIndex = k1.b_2.a(cursor, "units");
                    int checkedIndex = k1.b_2.a(cursor, "isChecked");
                    CynoVo cynoVo = null;
                    if (cursor.moveToFirst()) {
                        cynoVo = new CynoVo(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)), cursor.getInt(monthIndex), cursor.getInt(dayIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getDouble(piecesIndex), cursor.isNull(unitsIndex) ? null : cursor.getString(unitsIndex), cursor.getInt(checkedIndex) != 0);
                    }
                    return cynoVo;
                } finally {
                    cursor.close();
                    acquire.m();
                }
            }
        }, continuation);
    }

    @Override // app.data.dao.CynoVoDao
    public Object update(CynoVo cynoVo, d_2<? super m_2> continuation) {
        // Goes through the interface's insertOrUpdate default instead of issuing an UPDATE
        // statement here.
        return CynoVoDao.DefaultImpls.insertOrUpdate(this, cynoVo, continuation);
    }
}
