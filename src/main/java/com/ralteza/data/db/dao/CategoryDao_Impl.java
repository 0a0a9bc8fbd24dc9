/*
 * Reads every M3U category row into CategoryEntity objects and empties the table, both as suspend
 * calls that run through CoroutinesRoom on one RoomDatabase. getAllItem maps each cursor row to an
 * entity column by column. deleteAll reuses one prepared DELETE statement inside its own write
 * transaction. The two calls share only the database and that cached statement, and neither
 * depends on the other being called first.
 */
package com.ralteza.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralteza.data.entity.db.CategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the M3U category table; the rows are read once to move them into ObjectBox.
 */
public final class CategoryDao_Impl implements CategoryDao {
  /**
   * Database that every query and statement here runs against. It is passed in once and kept for
   * the object's lifetime.
   */
  private final RoomDatabase __db;

  /**
   * Holds the reusable DELETE. deleteAll takes it with acquire and hands it back with release, so
   * repeated calls reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category";
        return _query;
      }
    };
  }

  @Override
  public Object getAllItem(final Continuation<? super List<CategoryEntity>> $completion) {
    // Ordering by Id returns ids 7, 2 and 5 as 2, 5, 7. An empty table yields an empty list rather
    // than null.
    final String _sql = "SELECT * FROM category ORDER BY Id ASC";
    // The query has no arguments, so zero bind slots are requested from the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        // Both the cursor and the pooled query object are released in the finally block, even when
        // mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop. A missing column throws
          // IllegalArgumentException instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfMostViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "mostViewed");
          final int _cursorIndexOfNewName = CursorUtil.getColumnIndexOrThrow(_cursor, "newName");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfPinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pinNumber");
          // Sized to the row count so the list does not need to grow while it is filled.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpPlaylistName;
            _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final boolean _tmpIsPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPinned);
            // SQLite keeps booleans as integers. Any nonzero value, such as 1 or 2, becomes true,
            // and only 0 becomes false.
            _tmpIsPinned = _tmp != 0;
            final int _tmpMostViewed;
            _tmpMostViewed = _cursor.getInt(_cursorIndexOfMostViewed);
            final String _tmpNewName;
            // newName is the only nullable field, so its NULL is checked explicitly and kept as
            // null rather than being read as text.
            if (_cursor.isNull(_cursorIndexOfNewName)) {
              _tmpNewName = null;
            } else {
              _tmpNewName = _cursor.getString(_cursorIndexOfNewName);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpPinNumber;
            _tmpPinNumber = _cursor.getString(_cursorIndexOfPinNumber);
            // Arguments follow the CategoryEntity constructor order. Adding or reordering a column
            // means changing this call and the index lookups above together.
            _item = new CategoryEntity(_tmpId,_tmpCategoryName,_tmpPlaylistName,_tmpCount,_tmpIsPinned,_tmpMostViewed,_tmpNewName,_tmpIsDeleted,_tmpPinNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true flag makes Room treat this callable as a transaction on its write path.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared DELETE statement. The outer finally returns it even if the delete or
        // the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row of the category table. The returned count of deleted rows is
            // discarded.
            _stmt.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back and the rows stay.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }
}
