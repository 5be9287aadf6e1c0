/*
 * Room data access for the music_group table, whose rows hold a MusicGroupDto's id, type and
 * title. The constructor compiles one insert adapter against the given database. insert runs that
 * adapter for every passed group inside one transaction. getAll maps each row of an id-descending
 * query back into a new MusicGroupDto. Both methods share the one RoomDatabase and run
 * synchronously on the calling thread.
 */
package com.callerix.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callerix.dto.MusicGroupDto;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicGroupDao_Impl implements MusicGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MusicGroupDto> __insertionAdapterOfMusicGroupDto;

  public MusicGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicGroupDto = new EntityInsertionAdapter<MusicGroupDto>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, inserting a group whose id already exists overwrites that row, so
        // inserting id 5 twice leaves one row with the second title.
        return "INSERT OR REPLACE INTO `music_group` (`id`,`type`,`title`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicGroupDto value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        // A null title is bound as SQL NULL because bindString does not take null, and getAll
        // reads it back as null.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
      }
    };
  }

  @Override
  public void insert(final MusicGroupDto... template) {
    __db.assertNotSuspendingTransaction();
    // All passed groups commit together: if one insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls every one back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMusicGroupDto.insert(template);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MusicGroupDto> getAll() {
    final String _sql = "SELECT * FROM music_group ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter, and a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<MusicGroupDto> _result = new ArrayList<MusicGroupDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicGroupDto _item;
        _item = new MusicGroupDto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
