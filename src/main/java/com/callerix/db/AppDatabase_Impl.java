/*
 * Opens and checks the SQLite database behind AppDatabase, with its four tables template,
 * template_group, music and music_group. createOpenHelper gives Room a delegate that creates,
 * drops and validates those tables at schema version 2 and stores the schema's identity hash; the
 * open helper is then built from that delegate through the configured factory. The invalidation
 * tracker watches the same four tables, so the table names must stay in step across both methods.
 * The DAO getters create each DAO at most once per database instance, and clearAllTables empties
 * all four tables in one transaction.
 */
package com.callerix.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its getter first runs; volatile lets the unlocked check in the
  // getter see an instance that another thread published under the lock.
  private volatile ArticleTemplateGroupDao _articleTemplateGroupDao;

  private volatile ArticleTemplateDao _articleTemplateDao;

  private volatile MusicDao _musicDao;

  private volatile MusicGroupDao _musicGroupDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version and must equal the @Database version; the
    // two strings after the delegate are the identity hashes RoomOpenHelper checks against the one
    // stored in room_master_table, and the first must equal the value written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS leaves an existing table untouched. In template only bgFixed is NOT NULL
        // and id is an AUTOINCREMENT key, so a row inserted with a null id gets a new id; select
        // is backquoted because it is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `template` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `templateId` INTEGER, `groupId` INTEGER, `title` TEXT, `image` TEXT, `bg` TEXT, `type` INTEGER, `textColor` TEXT, `headerImg` TEXT, `decorate` TEXT, `style` INTEGER, `vip` INTEGER, `select` INTEGER, `fav` INTEGER, `bgFixed` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `template_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `groupId` INTEGER, `title` TEXT, `bgFixed` INTEGER NOT NULL)");
        // Unlike the template tables, music and music_group declare every column NOT NULL and use
        // a plain integer id key without AUTOINCREMENT, so ids come from the inserted data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `music` (`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `title` TEXT NOT NULL, `music` TEXT NOT NULL, `img` TEXT NOT NULL, `singer` TEXT NOT NULL, `duration` TEXT NOT NULL, `vip` INTEGER NOT NULL, `fav` INTEGER NOT NULL, `playing` INTEGER NOT NULL, `state` INTEGER NOT NULL, `select` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `music_group` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row holding the schema's identity hash; INSERT OR
        // REPLACE overwrites that row instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1d2c8b4e0a7d3915c2b8e4a06f7d21')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped; room_master_table stays, and callbacks hear of
        // the destructive migration after the drops.
        _db.execSQL("DROP TABLE IF EXISTS `template`");
        _db.execSQL("DROP TABLE IF EXISTS `template_group`");
        _db.execSQL("DROP TABLE IF EXISTS `music`");
        _db.execSQL("DROP TABLE IF EXISTS `music_group`");
        // mCallbacks is null when no callbacks were registered, hence the check before each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Only forwards the event to registered callbacks; table creation happens in
        // createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker set up before user callbacks
        // run, so a callback's queries go through a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migration steps and removes FTS synchronisation triggers from the database.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column gives its name, SQL type, whether it is NOT NULL, its position in
        // the primary key (1 for id, 0 for the rest) and no default; for example bgFixed is
        // INTEGER with notNull true, matching its CREATE TABLE clause.
        final HashMap<String, TableInfo.Column> _columnsTemplate = new HashMap<String, TableInfo.Column>(15);
        _columnsTemplate.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("templateId", new TableInfo.Column("templateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("bg", new TableInfo.Column("bg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("headerImg", new TableInfo.Column("headerImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("decorate", new TableInfo.Column("decorate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("style", new TableInfo.Column("style", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("vip", new TableInfo.Column("vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("select", new TableInfo.Column("select", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("fav", new TableInfo.Column("fav", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("bgFixed", new TableInfo.Column("bgFixed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplate = new TableInfo("template", _columnsTemplate, _foreignKeysTemplate, _indicesTemplate);
        // The live table's schema is read and compared with the expected one; on the first
        // mismatch the method returns at once with both descriptions, so later tables are not
        // checked.
        final TableInfo _existingTemplate = TableInfo.read(_db, "template");
        if (! _infoTemplate.equals(_existingTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "template(com.callerix.dto.ArticleTemplateDto).\n"
                  + " Expected:\n" + _infoTemplate + "\n"
                  + " Found:\n" + _existingTemplate);
        }
        // template_group expects four columns with only bgFixed NOT NULL, like the template table.
        final HashMap<String, TableInfo.Column> _columnsTemplateGroup = new HashMap<String, TableInfo.Column>(4);
        _columnsTemplateGroup.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGroup.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGroup.put("bgFixed", new TableInfo.Column("bgFixed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateGroup = new TableInfo("template_group", _columnsTemplateGroup, _foreignKeysTemplateGroup, _indicesTemplateGroup);
        final TableInfo _existingTemplateGroup = TableInfo.read(_db, "template_group");
        if (! _infoTemplateGroup.equals(_existingTemplateGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "template_group(com.callerix.dto.ArticleTemplateGroupDto).\n"
                  + " Expected:\n" + _infoTemplateGroup + "\n"
                  + " Found:\n" + _existingTemplateGroup);
        }
        // Every music column is expected NOT NULL, mirroring its CREATE TABLE statement; a
        // database whose music table allows nulls fails here.
        final HashMap<String, TableInfo.Column> _columnsMusic = new HashMap<String, TableInfo.Column>(12);
        _columnsMusic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusic.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusic.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusic.put("music", new TableInfo.Column("music", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusic.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusic.put("singer", new TableInfo.Column("singer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusic.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusic.put("vip", new TableInfo.Column("vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusic.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusic.put("playing", new TableInfo.Column("playing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusic.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusic.put("select", new TableInfo.Column("select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusic = new TableInfo("music", _columnsMusic, _foreignKeysMusic, _indicesMusic);
        final TableInfo _existingMusic = TableInfo.read(_db, "music");
        if (! _infoMusic.equals(_existingMusic)) {
          return new RoomOpenHelper.ValidationResult(false, "music(com.callerix.dto.MusicDto).\n"
                  + " Expected:\n" + _infoMusic + "\n"
                  + " Found:\n" + _existingMusic);
        }
        // music_group expects three NOT NULL columns with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsMusicGroup = new HashMap<String, TableInfo.Column>(3);
        _columnsMusicGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicGroup.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicGroup.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicGroup = new TableInfo("music_group", _columnsMusicGroup, _foreignKeysMusicGroup, _indicesMusicGroup);
        final TableInfo _existingMusicGroup = TableInfo.read(_db, "music_group");
        if (! _infoMusicGroup.equals(_existingMusicGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "music_group(com.callerix.dto.MusicGroupDto).\n"
                  + " Expected:\n" + _infoMusicGroup + "\n"
                  + " Found:\n" + _existingMusicGroup);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f1d2c8b4e0a7d3915c2b8e4a06f7d21", "a39c5e1f7b2d48e60c91f3a7d5b28e4c");
    // The helper opens the database named in the Room configuration and routes its create, upgrade
    // and open events to the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory decides which SQLite helper is used; the database itself is opened
    // when first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty; the table names listed must
    // match the ones created above for change notifications to fire.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "template","template_group","music","music_group");
  }

  @Override
  public void clearAllTables() {
    // Clearing is refused on the main thread unless the builder allowed it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction: if any fails, setTransactionSuccessful is skipped
      // and endTransaction rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `template`");
      _db.execSQL("DELETE FROM `template_group`");
      _db.execSQL("DELETE FROM `music`");
      _db.execSQL("DELETE FROM `music_group`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint writes pending pages into the main file; the
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ArticleTemplateGroupDao groupDao() {
    // Double-checked creation: the fast path returns an existing DAO without locking, and the
    // second check under the lock stops two threads from each building one. The other three
    // getters follow the same pattern.
    if (_articleTemplateGroupDao != null) {
      return _articleTemplateGroupDao;
    } else {
      synchronized(this) {
        if(_articleTemplateGroupDao == null) {
          _articleTemplateGroupDao = new ArticleTemplateGroupDao_Impl(this);
        }
        return _articleTemplateGroupDao;
      }
    }
  }

  @Override
  public ArticleTemplateDao articleTemplateDao() {
    if (_articleTemplateDao != null) {
      return _articleTemplateDao;
    } else {
      synchronized(this) {
        if(_articleTemplateDao == null) {
          _articleTemplateDao = new ArticleTemplateDao_Impl(this);
        }
        return _articleTemplateDao;
      }
    }
  }

  @Override
  public MusicDao musicDao() {
    if (_musicDao != null) {
      return _musicDao;
    } else {
      synchronized(this) {
        if(_musicDao == null) {
          _musicDao = new MusicDao_Impl(this);
        }
        return _musicDao;
      }
    }
  }

  @Override
  public MusicGroupDao musicGroupDao() {
    if (_musicGroupDao != null) {
      return _musicGroupDao;
    } else {
      synchronized(this) {
        if(_musicGroupDao == null) {
          _musicGroupDao = new MusicGroupDao_Impl(this);
        }
        return _musicGroupDao;
      }
    }
  }
}
