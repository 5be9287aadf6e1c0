/*
 * Stores ArticleTemplateGroupDto objects in the table `template_group` and reads them back through
 * a shared RoomDatabase. Inserts bind four columns through an INSERT OR REPLACE adapter inside one
 * transaction per batch. getAll returns the rows newest id first and fills each DTO through its
 * no-argument constructor and setters. Neither method may run inside a suspending transaction.
 */
package com.callerix.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callerix.dto.ArticleTemplateGroupDto;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleTemplateGroupDao_Impl implements ArticleTemplateGroupDao {
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<ArticleTemplateGroupDto> __insertionAdapterOfArticleTemplateGroupDto;

  public ArticleTemplateGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleTemplateGroupDto = new EntityInsertionAdapter<ArticleTemplateGroupDto>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a key or unique constraint replaces the existing row. The column
        // order sets bind indexes 1 to 4.
        return "INSERT OR REPLACE INTO `template_group` (`id`,`groupId`,`title`,`bgFixed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleTemplateGroupDto value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getGroupId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // bgFixed is a primitive int, so it is never written as NULL.
        stmt.bindLong(4, value.getBgFixed());
      }
    };
  }

  @Override
  public void insert(final ArticleTemplateGroupDto... articleTemplateGroupDtoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleTemplateGroupDto.insert(articleTemplateGroupDtoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ArticleTemplateGroupDto> getAll() {
    // ORDER BY id DESC returns the highest id first; for ids 1, 2 and 3 the list order is 3, 2, 1.
    final String _sql = "SELECT * FROM template_group ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBgFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "bgFixed");
      final List<ArticleTemplateGroupDto> _result = new ArrayList<ArticleTemplateGroupDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleTemplateGroupDto _item;
        // The DTO is built empty and then filled by setters, so a field added to the table needs
        // its own setter call here.
        _item = new ArticleTemplateGroupDto();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpBgFixed;
        // A NULL bgFixed would be read as 0, because getInt is called without a null check.
        _tmpBgFixed = _cursor.getInt(_cursorIndexOfBgFixed);
        _item.setBgFixed(_tmpBgFixed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
