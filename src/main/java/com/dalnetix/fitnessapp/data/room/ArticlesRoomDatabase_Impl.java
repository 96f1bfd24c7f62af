/*
 * Stores articles in one SQLite table, Articles, keyed by id, with six more non-null number and
 * text columns. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, opens and
 * checks that schema, and hands it to the helper factory from the configuration. onOpen keeps the
 * open database on this instance and starts invalidation tracking for Articles. clearAllTables
 * empties the table in a transaction, and articleDao lazily builds one DAO on this instance and
 * shares it.
 */
package com.dalnetix.fitnessapp.data.room;

import android.content.Context;

import app.data.dao.ArticleDaoImpl;
import app.data.dao.ItemListDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ArticlesRoomDatabase_Impl extends ArticlesRoomDatabase {
    /**
     * Volatile so that the unlocked first check in articleDao sees a DAO fully published by
     * another thread.
     */
    public volatile ItemListDao articlesDao;

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // ItemListDao is listed with an empty list, meaning it needs no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(ItemListDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are passed, so only changes to the Articles table reach
        // observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Articles");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration containerBinding) {
        // The delegate is built with schema version 1, and the two strings after it are the
        // identity hashes handed to the open helper.
        RoomOpenHelper openHelper = new RoomOpenHelper(containerBinding, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Articles` (`id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `language` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `text` TEXT NOT NULL, `preview` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table keeps the identity hash written on the next line, so the same
                // hash given to the open helper is stored in the file.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f276c03d5ba2248511ab2dba10fcf71f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Articles`");
                if (ArticlesRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = ArticlesRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ArticlesRoomDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (ArticlesRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = ArticlesRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ArticlesRoomDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database is stored on this instance before the invalidation tracker is set
                // up on it.
                ArticlesRoomDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                ArticlesRoomDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (ArticlesRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = ArticlesRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ArticlesRoomDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // FTS sync triggers are dropped before a migration, and onPostMigrate rebuilds
                // nothing afterwards.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Expected shape: id is the only primary-key column (position 1), and all seven
                // columns are NOT NULL with no default; both sets given to TableInfo below are
                // empty.
                HashMap map = new HashMap(7);
                map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                map.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
                map.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                map.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                map.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
                map.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                map.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
                TableInfo tableInfo = new TableInfo("Articles", map, new HashSet(0), new HashSet(0));
                TableInfo tableInfoRead = TableInfo.read(supportSQLiteDatabase, "Articles");
                // Any mismatch, for example a title column allowed to be NULL, fails validation,
                // and the message shows the expected table next to the one read from the file.
                if (tableInfo.equals(tableInfoRead)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "Articles(com.dalnetix.fitnessapp.data.room.entities.Articles).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
            }
        }, "f276c03d5ba2248511ab2dba10fcf71f", "ec63726364f0a307dc5762ed1a4ea81e");
        Context context = containerBinding.context;
        String name = containerBinding.name;
        // Without a context the helper configuration cannot be built, so a missing one fails here.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The factory opens the database named in the configuration with openHelper as its
        // callback, so the create, open and validate steps above run through it.
        return containerBinding.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, since the delete, checkpoint and VACUUM block on
        // disk.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Articles`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, even if the delete threw. The checkpoint flushes
            // the write-ahead log, and VACUUM runs only outside any transaction, because SQLite
            // forbids VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ItemListDao articleDao() {
        if (this.articlesDao != null) {
            return this.articlesDao;
        }
        // The second null check under the lock stops two threads that both saw null from each
        // building their own DAO.
        synchronized (this) {
            if (this.articlesDao == null) {
                this.articlesDao = new ArticleDaoImpl(this);
            }
        }
        return this.articlesDao;
    }
}
