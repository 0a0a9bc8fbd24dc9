/*
 * Implements TvItemDao on a RoomDatabase against the tvItem table: insert one row, delete by id,
 * read every row, and test whether any row exists. Every operation goes through
 * CoroutinesRoom.execute, which suspends the calling coroutine until the Callable finishes; the
 * two writes pass true to mark them transactional, and the two reads pass false with a
 * cancellation signal. The insertion adapter and the shared delete statement are built once in the
 * constructor and reused by every call. The INSERT column list and the bind indices 1 to 5 must
 * stay in the same order.
 */
package com.ralteza.data.db.dao;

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

import com.ralteza.data.entity.tv.TvItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TvItemDao_Impl implements TvItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TvItemEntity> __insertionAdapterOfTvItemEntity;

  /**
   * A single compiled DELETE statement shared by all calls; each use must acquire it and then
   * release it so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  public TvItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTvItemEntity = new EntityInsertionAdapter<TvItemEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT, as the dao declares: inserting an entity whose id already exists fails and
        // leaves that row as it was.
        return "INSERT OR ABORT INTO `tvItem` (`id`,`isDefault`,`tvName`,`tvId`,`tvPass`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final TvItemEntity entity) {
        // Bind order follows the column list: id at 1, isDefault at 2, then tvName, tvId and
        // tvPass at 3 to 5.
        statement.bindLong(1, entity.getId());
        // SQLite has no boolean type, so isDefault is stored as 1 for true and 0 for false;
        // getAllTvItem maps any non-zero value back to true.
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // A null string is bound as SQL NULL explicitly instead of being passed to bindString.
        if (entity.getTvName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTvName());
        }
        if (entity.getTvId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTvId());
        }
        if (entity.getTvPass() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTvPass());
        }
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tvItem WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertTvItem(final TvItemEntity tvItem,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert runs in an explicit transaction; if insert throws, for example on a duplicate
        // id, setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTvItemEntity.insert(tvItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteItem(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The id is bound before the transaction starts, and the outer finally releases the
        // statement even when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Deleting an id that has no row changes nothing and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteItem.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllTvItem(final Continuation<? super List<TvItemEntity>> continuation) {
    final String _sql = "SELECT * FROM tvItem";
    // The argument count is 0 because the SQL has no placeholders; the query object is released
    // only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TvItemEntity>>() {
      @Override
      public List<TvItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once, before the loop, and a missing column throws
          // rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfTvName = CursorUtil.getColumnIndexOrThrow(_cursor, "tvName");
          final int _cursorIndexOfTvId = CursorUtil.getColumnIndexOrThrow(_cursor, "tvId");
          final int _cursorIndexOfTvPass = CursorUtil.getColumnIndexOrThrow(_cursor, "tvPass");
          // Sized to the row count, so an empty table yields an empty list, never null.
          final List<TvItemEntity> _result = new ArrayList<TvItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TvItemEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final String _tmpTvName;
            if (_cursor.isNull(_cursorIndexOfTvName)) {
              _tmpTvName = null;
            } else {
              _tmpTvName = _cursor.getString(_cursorIndexOfTvName);
            }
            final String _tmpTvId;
            if (_cursor.isNull(_cursorIndexOfTvId)) {
              _tmpTvId = null;
            } else {
              _tmpTvId = _cursor.getString(_cursorIndexOfTvId);
            }
            final String _tmpTvPass;
            if (_cursor.isNull(_cursorIndexOfTvPass)) {
              _tmpTvPass = null;
            } else {
              _tmpTvPass = _cursor.getString(_cursorIndexOfTvPass);
            }
            // For a row (7, 1, "Living", NULL, NULL) this builds TvItemEntity(7, true, "Living",
            // null, null).
            _item = new TvItemEntity(_tmpId,_tmpIsDefault,_tmpTvName,_tmpTvId,_tmpTvPass);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object isExists(final Continuation<? super Boolean> continuation) {
    // EXISTS returns a single row holding 1 if tvItem has at least one row and 0 if it is empty.
    final String _sql = "SELECT EXISTS(SELECT * FROM tvItem)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // An empty table gives false and any rows give true; null comes back only when no row
            // or a NULL column is returned, which this EXISTS query does not produce.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed because every column maps directly to a long, int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
