/*
 * Stores and reads CynoVo rows in the FoodSets table, where a row is found by its title, month and
 * day together. Writes (insert, delete by that key) run inside a database transaction, and reads
 * run without one. All of them go through CoroutinesRoom.execute, so callers suspend instead of
 * blocking. The insert adapter and the shared delete statement are built once in the constructor
 * and reused on every call. insertOrUpdate forwards to the default implementation that CynoVoDao
 * supplies.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model2.CynoVo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CynoVoDaoImpl implements CynoVoDao {
    public final RoomDatabase __db;
    /**
     * The adapter compiles the INSERT once and, for each entity, binds its fields in the column
     * order given by createQuery.
     */
    public final EntityInsertionAdapter<CynoVo> __insertionAdapterOfCynoVo;
    /**
     * One compiled DELETE shared across calls; each deleteByKey acquires it and releases it
     * afterwards.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

    public CynoVoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCynoVo = new EntityInsertionAdapter<CynoVo>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict abort the statement and throw, so a
                // clashing row is never silently replaced. Placeholders 1 to 7 follow the column
                // list in order.
                return "INSERT OR ABORT INTO `FoodSets` (`id`,`month`,`day`,`title`,`pieces`,`units`,`isChecked`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CynoVo value) {
                Integer id = value.id;
                // A null id binds NULL at index 1 instead of a number.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.intValue());
                }
                statement.bindLong(2, value.month);
                statement.bindLong(3, value.day);
                String title = value.title;
                if (title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, title);
                }
                // pieces is stored as a double, and getAll reads it back with getDouble.
                statement.bindDouble(5, value.pieces);
                String units = value.units;
                if (units == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, units);
                }
                // The boolean is stored as 1 or 0. Reads treat any nonzero value as true.
                statement.bindLong(7, value.checked ? 1 : 0);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes every row that matches all three values, and no match is not an error.
                return "DELETE FROM FoodSets WHERE title = ? AND month = ? AND day = ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object insert(CynoVo cynoVo, Continuation<? super Unit> continuation) {
        // The true argument runs the Callable in Room's transaction context.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Room's guard is checked first, so a blocking transaction is never opened while a
                // suspending one is active on this thread.
                CynoVoDaoImpl.this.__db.assertNotSuspendingTransaction();
                CynoVoDaoImpl.this.__db.beginTransaction();
                try {
                    CynoVoDaoImpl.this.__insertionAdapterOfCynoVo.insert(cynoVo);
                    // Marking the transaction successful before endTransaction commits the insert.
                    // If the insert throws, this line is skipped and endTransaction rolls back.
                    CynoVoDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CynoVoDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByKey(String title, int month, int day, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // The bind indexes 1, 2 and 3 match the title, month and day placeholders in the
                // DELETE.
                SupportSQLiteStatement acquire = CynoVoDaoImpl.this.__preparedStmtOfDeleteByKey.acquire();
                String str = title;
                // A null title binds NULL, and in SQL title = NULL is never true, so a null title
                // deletes no rows.
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                acquire.bindLong(2, (long) month);
                acquire.bindLong(3, (long) day);
                CynoVoDaoImpl.this.__db.assertNotSuspendingTransaction();
                CynoVoDaoImpl.this.__db.beginTransaction();
                try {
                    // The count of deleted rows that executeUpdateDelete returns is not used.
                    acquire.executeUpdateDelete();
                    CynoVoDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CynoVoDaoImpl.this.__db.endTransaction();
                    // The release runs after endTransaction and in the finally block, so the
                    // shared statement is handed back even when the delete fails.
                    SharedSQLiteStatement statement = CynoVoDaoImpl.this.__preparedStmtOfDeleteByKey;
                    // Hand the shared statement back if it is the cached one
                    statement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<CynoVo>> continuation) {
        // The query takes no arguments and reads the whole table, with no ordering.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM FoodSets", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<CynoVo>>() {
            @Override // java.util.concurrent.Callable
            public List<CynoVo> call() {
                Cursor cursor = DBUtil.query(CynoVoDaoImpl.this.__db, acquire, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "month");
                    int dayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int piecesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pieces");
                    int unitsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "units");
                    int checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
                    ArrayList<CynoVo> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id is read as a nullable Integer. isChecked maps 0 to false and any
                        // other stored value, such as 1, to true.
                        arrayList.add(new CynoVo(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)), cursor.getInt(monthIndex), cursor.getInt(dayIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getDouble(piecesIndex), cursor.isNull(unitsIndex) ? null : cursor.getString(unitsIndex), cursor.getInt(checkedIndex) != 0));
                    }
                    // With no rows the result is an empty list.
                    return arrayList;
                } finally {
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up a single row by the same title, month and day key that deleteByKey uses. The
     * arguments are bound before the work is scheduled, and a null title matches nothing, so the
     * result is null.
     */
    public Object getCynoVo(String title, int month, int day, Continuation<? super CynoVo> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM FoodSets WHERE title = ? AND month = ? AND day = ?", 3);
        if (title == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, title);
        }
        acquire.bindLong(2, (long) month);
        acquire.bindLong(3, (long) day);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<CynoVo>() {
            @Override // java.util.concurrent.Callable
            public CynoVo call() {
                Cursor cursor = DBUtil.query(CynoVoDaoImpl.this.__db, acquire, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "month");
                    int dayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int piecesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pieces");
                    int unitsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "units");
                    int checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
                    CynoVo cynoVo = null;
                    // Only the first matching row is mapped. If several rows share the key the
                    // rest are ignored, and with no match the method yields null.
                    if (cursor.moveToFirst()) {
                        cynoVo = new CynoVo(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)), cursor.getInt(monthIndex), cursor.getInt(dayIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getDouble(piecesIndex), cursor.isNull(unitsIndex) ? null : cursor.getString(unitsIndex), cursor.getInt(checkedIndex) != 0);
                    }
                    return cynoVo;
                } finally {
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // app.data.dao.CynoVoDao
    public Object insertOrUpdate(CynoVo cynoVo, Continuation<? super Unit> continuation) {
        // Passes this DAO to the interface's default implementation, which can then call insert
        // and the other methods above.
        return CynoVoDao.DefaultImpls.insertOrUpdate(this, cynoVo, continuation);
    }

    @Override // app.data.dao.CynoVoDao
    public Object update(CynoVo cynoVo, Continuation<? super Unit> continuation) {
        return CynoVoDao.DefaultImpls.insertOrUpdate(this, cynoVo, continuation);
    }
}
