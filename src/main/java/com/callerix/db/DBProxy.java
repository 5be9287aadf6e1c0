/*
 * Keeps one process-wide holder for the Room AppDatabase and opens it through SafeHelperFactory
 * with a fixed passphrase. init must be called before getDbHelper, which returns null until then.
 */
package com.callerix.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.commonsware.cwac.saferoom.SafeHelperFactory;

public class DBProxy {

    /**
     * Created eagerly when the class loads; the private constructor stops other code from making
     * more instances.
     */
    private static final DBProxy instance = new DBProxy();
    private AppDatabase mAppDatabase;

    // Migration后不进行数据转移，丢弃所有数据
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DELETE FROM template;");
            database.execSQL("DELETE FROM template_group;");
            database.execSQL("DELETE FROM music_group;");
            database.execSQL("DELETE FROM music;");
        }
    };

    private DBProxy() {
    }

    public static DBProxy getInstance() {
        return instance;
    }

    /**
     * Each call builds a new database and replaces the reference held here.
     */
    public void init(Context context, String dbName) {
        mAppDatabase = Room.databaseBuilder
                (context, AppDatabase.class, dbName)
                .addMigrations(MIGRATION_1_2)
                .openHelperFactory(new SafeHelperFactory("PLACEHOLDER_PASSPHRASE".toCharArray()))
                .allowMainThreadQueries().build();
    }

    /**
     * Returns null if init has not been called yet.
     */
    public AppDatabase getDbHelper() {
        return mAppDatabase;
    }
}
