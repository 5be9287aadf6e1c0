/*
 * Stores ArticleTemplateDto objects in the SQLite table `template` and reads them back through a
 * shared RoomDatabase. Writes use one insertion adapter that binds fifteen columns in a fixed
 * order, and one reusable UPDATE statement that changes the fav flag by templateId; each write
 * runs in its own transaction. The three reads run a SELECT, look up every column by name once,
 * and build a new DTO per cursor row. Nullable integers keep SQL NULL as Java null, and the three
 * boolean columns are stored as 1/0. Every method first asserts that it is not inside a suspending
 * transaction.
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

import com.callerix.dto.ArticleTemplateDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Beyond the database, the only state is two statement helpers built once in the constructor and
 * reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleTemplateDao_Impl implements ArticleTemplateDao {
  // Every method runs its transaction or cursor query on this database after calling
  // assertNotSuspendingTransaction.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that clashes with an existing row on a key or unique
  // constraint replaces that row instead of failing the insert.
  private final EntityInsertionAdapter<ArticleTemplateDto> __insertionAdapterOfArticleTemplateDto;

  // Holds the fav UPDATE; fav() acquires it and releases it on each call so that later calls can
  // reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfFav;

  public ArticleTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleTemplateDto = new EntityInsertionAdapter<ArticleTemplateDto>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list sets the placeholder indexes 1 to 15 used in bind, so a
        // column added or moved here must also be changed there.
        return "INSERT OR REPLACE INTO `template` (`id`,`templateId`,`groupId`,`title`,`image`,`bg`,`type`,`textColor`,`headerImg`,`decorate`,`style`,`vip`,`select`,`fav`,`bgFixed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleTemplateDto value) {
        // Each boxed field is tested for null and bound as SQL NULL, because unboxing a null
        // Integer would throw a NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTemplateId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGroupId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getBg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBg());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getType());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTextColor());
        }
        if (value.getHeaderImg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeaderImg());
        }
        if (value.getDecorate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDecorate());
        }
        if (value.getStyle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStyle());
        }
        // Nullable Boolean becomes an integer: true gives 1, false gives 0, and null stays NULL.
        // The reads below turn any non-zero value back into true.
        final Integer _tmp;
        if (value.getVip() == null) {
          _tmp = null;
        } else {
          _tmp = value.getVip() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        final Integer _tmp_1;
        if (value.getSelect() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSelect() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getFav() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFav() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        // bgFixed is a primitive int, so it is bound directly and is never written as NULL.
        stmt.bindLong(15, value.getBgFixed());
      }
    };
    this.__preparedStmtOfFav = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new fav value and placeholder 2 is the templateId. Every row with
        // that templateId is updated, not only the first.
        final String _query = "UPDATE template SET fav = ? WHERE templateId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ArticleTemplateDto... articleTemplateDtoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleTemplateDto.insert(articleTemplateDtoList);
      // Marking success before endTransaction commits the work; if this is skipped, for example
      // because insert threw, endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int fav(final int templateId, final boolean fav) {
    __db.assertNotSuspendingTransaction();
    // A fresh bind on each call replaces the values left on the shared statement by the previous
    // call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfFav.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, fav ? 1 : 0);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, templateId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released in finally so that the shared statement is returned even when executeUpdateDelete
      // throws; the transaction is ended before this happens.
      __preparedStmtOfFav.release(_stmt);
    }
  }

  @Override
  public List<ArticleTemplateDto> getAll() {
    final String _sql = "SELECT * FROM template";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument reads the cursor without copying it first, and the null argument passes
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop. A missing column throws
      // IllegalArgumentException instead of quietly reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfHeaderImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headerImg");
      final int _cursorIndexOfDecorate = CursorUtil.getColumnIndexOrThrow(_cursor, "decorate");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
      final int _cursorIndexOfBgFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "bgFixed");
      // The list is sized to the cursor's row count up front, so adding rows never triggers a
      // resize.
      final List<ArticleTemplateDto> _result = new ArrayList<ArticleTemplateDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleTemplateDto _item;
        final Integer _tmpId;
        // isNull is checked before getInt because getInt returns 0 for NULL, and a null id could
        // not then be told apart from 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpTemplateId;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getInt(_cursorIndexOfTemplateId);
        }
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        final String _tmpTitle;
        // The text columns need no null check, since getString returns null for a SQL NULL.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpBg;
        _tmpBg = _cursor.getString(_cursorIndexOfBg);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpTextColor;
        _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        final String _tmpHeaderImg;
        _tmpHeaderImg = _cursor.getString(_cursorIndexOfHeaderImg);
        final String _tmpDecorate;
        _tmpDecorate = _cursor.getString(_cursorIndexOfDecorate);
        final Integer _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
        }
        final Boolean _tmpVip;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfVip)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfVip);
        }
        // Any non-zero integer counts as true, so a stored 2 reads as true. 0 reads as false and
        // NULL reads as null.
        _tmpVip = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpSelect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSelect);
        }
        _tmpSelect = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpFav;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFav)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFav);
        }
        _tmpFav = _tmp_2 == null ? null : _tmp_2 != 0;
        final int _tmpBgFixed;
        // bgFixed has no null check, so a NULL in this column would be read as 0.
        _tmpBgFixed = _cursor.getInt(_cursorIndexOfBgFixed);
        // The constructor arguments are positional and must stay in the DTO's parameter order; two
        // Integers or two Strings swapped here would still compile.
        _item = new ArticleTemplateDto(_tmpId,_tmpTemplateId,_tmpGroupId,_tmpTitle,_tmpImage,_tmpBg,_tmpType,_tmpTextColor,_tmpHeaderImg,_tmpDecorate,_tmpStyle,_tmpVip,_tmpSelect,_tmpFav,_tmpBgFixed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both, even if the
      // mapping throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ArticleTemplateDto> findByGroupId(final int groupId) {
    final String _sql = "SELECT * FROM template WHERE groupId = ?";
    // The argument count of 1 must match the single placeholder in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound with bindLong, and SQLite compares it with the stored integer column.
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfHeaderImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headerImg");
      final int _cursorIndexOfDecorate = CursorUtil.getColumnIndexOrThrow(_cursor, "decorate");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
      final int _cursorIndexOfBgFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "bgFixed");
      // Sized from the count of matching rows only.
      final List<ArticleTemplateDto> _result = new ArrayList<ArticleTemplateDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleTemplateDto _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpTemplateId;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getInt(_cursorIndexOfTemplateId);
        }
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpBg;
        _tmpBg = _cursor.getString(_cursorIndexOfBg);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpTextColor;
        _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        final String _tmpHeaderImg;
        _tmpHeaderImg = _cursor.getString(_cursorIndexOfHeaderImg);
        final String _tmpDecorate;
        _tmpDecorate = _cursor.getString(_cursorIndexOfDecorate);
        final Integer _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
        }
        final Boolean _tmpVip;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfVip)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfVip);
        }
        // Uses the same 1/0 decoding as getAll.
        _tmpVip = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpSelect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSelect);
        }
        _tmpSelect = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpFav;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFav)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFav);
        }
        _tmpFav = _tmp_2 == null ? null : _tmp_2 != 0;
        final int _tmpBgFixed;
        _tmpBgFixed = _cursor.getInt(_cursorIndexOfBgFixed);
        // Uses the same positional constructor as getAll, so a change to the DTO's parameters must
        // be made in all three read methods.
        _item = new ArticleTemplateDto(_tmpId,_tmpTemplateId,_tmpGroupId,_tmpTitle,_tmpImage,_tmpBg,_tmpType,_tmpTextColor,_tmpHeaderImg,_tmpDecorate,_tmpStyle,_tmpVip,_tmpSelect,_tmpFav,_tmpBgFixed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released after the cursor is closed, just as in getAll.
      _statement.release();
    }
  }

  @Override
  public List<ArticleTemplateDto> findByFav() {
    // The literal takes no arguments, so the query below is acquired with an argument count of 0.
    final String _sql = "SELECT * FROM template WHERE fav = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfHeaderImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headerImg");
      final int _cursorIndexOfDecorate = CursorUtil.getColumnIndexOrThrow(_cursor, "decorate");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
      final int _cursorIndexOfBgFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "bgFixed");
      // An empty result, when no template has fav set, gives an empty list rather than null.
      final List<ArticleTemplateDto> _result = new ArrayList<ArticleTemplateDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleTemplateDto _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpTemplateId;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getInt(_cursorIndexOfTemplateId);
        }
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpBg;
        _tmpBg = _cursor.getString(_cursorIndexOfBg);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpTextColor;
        _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        final String _tmpHeaderImg;
        _tmpHeaderImg = _cursor.getString(_cursorIndexOfHeaderImg);
        final String _tmpDecorate;
        _tmpDecorate = _cursor.getString(_cursorIndexOfDecorate);
        final Integer _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
        }
        final Boolean _tmpVip;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfVip)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfVip);
        }
        _tmpVip = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpSelect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSelect);
        }
        _tmpSelect = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpFav;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFav)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFav);
        }
        // Rows reaching this point have fav = 1, so _tmpFav is always true here.
        _tmpFav = _tmp_2 == null ? null : _tmp_2 != 0;
        final int _tmpBgFixed;
        _tmpBgFixed = _cursor.getInt(_cursorIndexOfBgFixed);
        _item = new ArticleTemplateDto(_tmpId,_tmpTemplateId,_tmpGroupId,_tmpTitle,_tmpImage,_tmpBg,_tmpType,_tmpTextColor,_tmpHeaderImg,_tmpDecorate,_tmpStyle,_tmpVip,_tmpSelect,_tmpFav,_tmpBgFixed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The finally block closes the cursor and releases the statement, as in the other reads.
      _statement.release();
    }
  }
}
