/*
 * Reads and writes MusicDto rows in the music table through Room. Inserts go through an INSERT OR
 * REPLACE adapter and fav through a shared UPDATE statement, each inside its own transaction; the
 * four queries bind their arguments into a pooled statement, read the cursor and turn every row
 * into a MusicDto with the same column mapping. Boolean fields are stored as 1 for true and 0 for
 * false, which is why the favourite queries filter on fav = 1.
 */
package com.callerix.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callerix.dto.MusicDto;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicDao_Impl implements MusicDao {
  // The database every statement and query runs against; besides it the DAO holds only the two
  // reusable statements.
  private final RoomDatabase __db;

  // Compiles the insert statement once and rebinds it for each entity it is given.
  private final EntityInsertionAdapter<MusicDto> __insertionAdapterOfMusicDto;

  // One UPDATE statement shared across fav calls; each call acquires it and must release it.
  private final SharedSQLiteStatement __preparedStmtOfFav;

  public MusicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO on the same database and used only by insert.
    this.__insertionAdapterOfMusicDto = new EntityInsertionAdapter<MusicDto>(__db) {
      @Override
      public String createQuery() {
        // REPLACE resolves an id clash by deleting the old row and inserting the new one, so
        // inserting a MusicDto whose id already exists overwrites every column, fav included.
        return "INSERT OR REPLACE INTO `music` (`id`,`groupId`,`title`,`music`,`img`,`singer`,`duration`,`vip`,`fav`,`playing`,`state`,`select`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDto value) {
        // Indexes 1 to 12 follow the column list in createQuery; reordering either side without
        // the other stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroupId());
        // String fields are bound as NULL when absent, otherwise as text.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getMusic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMusic());
        }
        if (value.getImg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImg());
        }
        if (value.getSinger() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSinger());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDuration());
        }
        final int _tmp;
        // Booleans become integers: vip true binds 1, false binds 0; fav, playing and select below
        // follow the same rule.
        _tmp = value.getVip() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getFav() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getPlaying() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // state is an int and is stored unchanged.
        stmt.bindLong(11, value.getState());
        final int _tmp_3;
        _tmp_3 = value.getSelect() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
      }
    };
    // Created with the DAO; fav is its only user.
    this.__preparedStmtOfFav = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the fav flag of the row with the given id; other columns are left as they
        // are.
        final String _query = "UPDATE music SET fav = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MusicDto... template) {
    // Rejects this blocking call when it runs inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities in the varargs array are written in one transaction: a failure on any of them
      // rolls back the ones before it, and an empty array commits nothing.
      __insertionAdapterOfMusicDto.insert(template);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int fav(final int id, final boolean fav) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and handed back in the finally block, so it is
    // returned even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfFav.acquire();
    int _argIndex = 1;
    final int _tmp;
    // fav binds first and id second, matching the placeholders in SET fav = ? WHERE id = ?; fav
    // true with id 7 binds 1 then 7.
    _tmp = fav ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns the number of rows changed: 1 when a music row has that id, 0 when none does,
      // since id is the primary key.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release follows endTransaction, so the statement goes back for reuse only after the
      // transaction is closed.
      __preparedStmtOfFav.release(_stmt);
    }
  }

  @Override
  public List<MusicDto> getAll() {
    final String _sql = "SELECT * FROM music";
    // A pooled query with no arguments; it is released in the finally block once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; with no cancellation signal passed it runs to
    // completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, and a missing column throws, so the
      // mapping does not depend on the table's column order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfSinger = CursorUtil.getColumnIndexOrThrow(_cursor, "singer");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
      final int _cursorIndexOfPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "playing");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      // Sized from the row count; an empty table yields an empty list, not null.
      final List<MusicDto> _result = new ArrayList<MusicDto>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and ends when
      // rows run out.
      while(_cursor.moveToNext()) {
        final MusicDto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final String _tmpTitle;
        // Text columns are read as strings and passed to MusicDto unchanged.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpMusic;
        _tmpMusic = _cursor.getString(_cursorIndexOfMusic);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        final String _tmpSinger;
        _tmpSinger = _cursor.getString(_cursorIndexOfSinger);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final boolean _tmpVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVip);
        // Any nonzero stored value reads as true, so 1 becomes true and 0 false, undoing the
        // conversion done at insert.
        _tmpVip = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        final boolean _tmpPlaying;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPlaying);
        _tmpPlaying = _tmp_2 != 0;
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final boolean _tmpSelect;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSelect);
        _tmpSelect = _tmp_3 != 0;
        // Arguments follow the MusicDto constructor order: id, groupId, title, music, img, singer,
        // duration, vip, fav, playing, state, select.
        _item = new MusicDto(_tmpId,_tmpGroupId,_tmpTitle,_tmpMusic,_tmpImg,_tmpSinger,_tmpDuration,_tmpVip,_tmpFav,_tmpPlaying,_tmpState,_tmpSelect);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled statement are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MusicDto> findByGroupId(final int id) {
    // Returns every music row whose groupId equals the argument; an unknown group gives an empty
    // list.
    final String _sql = "SELECT * FROM music WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as getAll: indices by name, one MusicDto per row, cursor and statement
    // freed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfSinger = CursorUtil.getColumnIndexOrThrow(_cursor, "singer");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
      final int _cursorIndexOfPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "playing");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      // Rows come back in the order SQLite returns them; the query sets no ORDER BY.
      final List<MusicDto> _result = new ArrayList<MusicDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicDto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpMusic;
        _tmpMusic = _cursor.getString(_cursorIndexOfMusic);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        final String _tmpSinger;
        _tmpSinger = _cursor.getString(_cursorIndexOfSinger);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final boolean _tmpVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVip);
        _tmpVip = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        final boolean _tmpPlaying;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPlaying);
        _tmpPlaying = _tmp_2 != 0;
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final boolean _tmpSelect;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSelect);
        _tmpSelect = _tmp_3 != 0;
        _item = new MusicDto(_tmpId,_tmpGroupId,_tmpTitle,_tmpMusic,_tmpImg,_tmpSinger,_tmpDuration,_tmpVip,_tmpFav,_tmpPlaying,_tmpState,_tmpSelect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MusicDto> findMusicByGroupIdKeywords(final int groupId, final String keywords) {
    // Matches one group and then title or singer against the same pattern. LIKE uses the string as
    // given, so wildcards must come from the caller: keywords "%rain%" matches any title or singer
    // containing rain, while "rain" matches only an exact value, ignoring ASCII case.
    final String _sql = "SELECT * FROM music WHERE groupId = ? AND (title LIKE ? OR singer LIKE ?)";
    // Three placeholders: group id, then the keywords twice, once for each LIKE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    // A null keywords binds NULL to both LIKE clauses; LIKE NULL is never true, so the query
    // returns no rows for that group.
    if (keywords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keywords);
    }
    _argIndex = 3;
    if (keywords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keywords);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs with all three arguments bound; the mapping below matches the other queries
    // column for column.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfSinger = CursorUtil.getColumnIndexOrThrow(_cursor, "singer");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
      final int _cursorIndexOfPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "playing");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      // An empty result, such as no title or singer matching, yields an empty list.
      final List<MusicDto> _result = new ArrayList<MusicDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicDto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpMusic;
        _tmpMusic = _cursor.getString(_cursorIndexOfMusic);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        final String _tmpSinger;
        _tmpSinger = _cursor.getString(_cursorIndexOfSinger);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final boolean _tmpVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVip);
        _tmpVip = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        final boolean _tmpPlaying;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPlaying);
        _tmpPlaying = _tmp_2 != 0;
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final boolean _tmpSelect;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSelect);
        _tmpSelect = _tmp_3 != 0;
        // Each matching row is mapped exactly as in getAll.
        _item = new MusicDto(_tmpId,_tmpGroupId,_tmpTitle,_tmpMusic,_tmpImg,_tmpSinger,_tmpDuration,_tmpVip,_tmpFav,_tmpPlaying,_tmpState,_tmpSelect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MusicDto> findByFav() {
    // fav = 1 relies on the 1-for-true encoding written by insert and fav.
    final String _sql = "SELECT * FROM music WHERE fav = 1";
    // No arguments are bound, so the pooled query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfSinger = CursorUtil.getColumnIndexOrThrow(_cursor, "singer");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
      final int _cursorIndexOfPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "playing");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      final List<MusicDto> _result = new ArrayList<MusicDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicDto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpMusic;
        _tmpMusic = _cursor.getString(_cursorIndexOfMusic);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        final String _tmpSinger;
        _tmpSinger = _cursor.getString(_cursorIndexOfSinger);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final boolean _tmpVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVip);
        _tmpVip = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        final boolean _tmpPlaying;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPlaying);
        _tmpPlaying = _tmp_2 != 0;
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final boolean _tmpSelect;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSelect);
        _tmpSelect = _tmp_3 != 0;
        _item = new MusicDto(_tmpId,_tmpGroupId,_tmpTitle,_tmpMusic,_tmpImg,_tmpSinger,_tmpDuration,_tmpVip,_tmpFav,_tmpPlaying,_tmpState,_tmpSelect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MusicDto> findByFavLike(final String keywords) {
    // Only favourite rows, and only the title is matched, not the singer as in
    // findMusicByGroupIdKeywords; wildcards again come from the caller.
    final String _sql = "SELECT * FROM music WHERE fav = 1 AND title LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keywords binds NULL, which no title matches, so the result is empty.
    if (keywords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keywords);
    }
    __db.assertNotSuspendingTransaction();
    // Cursor reading and row mapping match findByFav.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfSinger = CursorUtil.getColumnIndexOrThrow(_cursor, "singer");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
      final int _cursorIndexOfPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "playing");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      // One MusicDto per favourite whose title matches; none gives an empty list.
      final List<MusicDto> _result = new ArrayList<MusicDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicDto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpMusic;
        _tmpMusic = _cursor.getString(_cursorIndexOfMusic);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        final String _tmpSinger;
        _tmpSinger = _cursor.getString(_cursorIndexOfSinger);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final boolean _tmpVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVip);
        _tmpVip = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        final boolean _tmpPlaying;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPlaying);
        _tmpPlaying = _tmp_2 != 0;
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final boolean _tmpSelect;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSelect);
        _tmpSelect = _tmp_3 != 0;
        _item = new MusicDto(_tmpId,_tmpGroupId,_tmpTitle,_tmpMusic,_tmpImg,_tmpSinger,_tmpDuration,_tmpVip,_tmpFav,_tmpPlaying,_tmpState,_tmpSelect);
        _result.add(_item);
      }
      // The caller owns the returned list; each call builds a new ArrayList.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
