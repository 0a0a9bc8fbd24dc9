/*
 * Reads every M3U channel row into ChannelEntity objects and empties the channels table, both as
 * suspend calls run through CoroutinesRoom on one RoomDatabase. getAllChannels resolves twenty
 * column indexes by name, then converts each row field by field into the entity constructor.
 * deleteAll executes one cached DELETE statement inside a write transaction. The calls share only
 * the database and that cached statement, and they can be made in either order.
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

import com.ralteza.data.entity.db.ChannelEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the M3U channels table.
 */
public final class ChannelsDao_Impl implements ChannelsDao {
  /**
   * Database that every query and statement in this object runs against, set once in the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Reusable DELETE. It is borrowed with acquire and returned with release so repeated deleteAll
   * calls reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChannelsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM channels";
        return _query;
      }
    };
  }

  @Override
  public Object getAllChannels(final Continuation<? super List<ChannelEntity>> $completion) {
    // There is no ORDER BY, so the row order is whatever SQLite returns and callers must not rely
    // on it. An empty table gives an empty list.
    final String _sql = "SELECT * FROM channels";
    // No bind arguments, so the pooled query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Ties the running query to the calling coroutine so cancelling that coroutine stops the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        // The cursor and the pooled query are both released in the finally block, including when a
        // row fails to map.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All indexes are found by name once, before the loop. If the table lacks any of these
          // twenty columns, the call throws IllegalArgumentException before reading a single row.
          final int _cursorIndexOfChannelsID = CursorUtil.getColumnIndexOrThrow(_cursor, "channelsID");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
          final int _cursorIndexOfEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "Epg");
          final int _cursorIndexOfHistoryMin = CursorUtil.getColumnIndexOrThrow(_cursor, "HistoryMin");
          final int _cursorIndexOfHistoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "HistoryType");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "Index");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "Logo");
          final int _cursorIndexOfChannelsName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelsName");
          final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentCode");
          final int _cursorIndexOfTimeShift = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeShift");
          final int _cursorIndexOfURL = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfEpgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "epgTitle");
          final int _cursorIndexOfEpgStart = CursorUtil.getColumnIndexOrThrow(_cursor, "epgStart");
          final int _cursorIndexOfEpgStop = CursorUtil.getColumnIndexOrThrow(_cursor, "epgStop");
          final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "own");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfMostViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "mostViewed");
          final int _cursorIndexOfLocalFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "localFavorites");
          // Presized to the cursor's row count so filling it needs no growth.
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final int _tmpChannelsID;
            _tmpChannelsID = _cursor.getInt(_cursorIndexOfChannelsID);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpPlayListName;
            _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
            final String _tmpEpg;
            _tmpEpg = _cursor.getString(_cursorIndexOfEpg);
            final int _tmpHistoryMin;
            _tmpHistoryMin = _cursor.getInt(_cursorIndexOfHistoryMin);
            final int _tmpHistoryType;
            _tmpHistoryType = _cursor.getInt(_cursorIndexOfHistoryType);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpChannelsName;
            _tmpChannelsName = _cursor.getString(_cursorIndexOfChannelsName);
            final String _tmpParentCode;
            _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode);
            final int _tmpTimeShift;
            _tmpTimeShift = _cursor.getInt(_cursorIndexOfTimeShift);
            final String _tmpURL;
            _tmpURL = _cursor.getString(_cursorIndexOfURL);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Integer columns stand for booleans: 0 becomes false and any other value, for example
            // 1, becomes true. The same rule applies to own and localFavorites below.
            _tmpIsFavorite = _tmp != 0;
            final String _tmpEpgTitle;
            // epgTitle, epgStart, epgStop and content are the nullable columns, so each is tested
            // for NULL and kept as null instead of being read as text.
            if (_cursor.isNull(_cursorIndexOfEpgTitle)) {
              _tmpEpgTitle = null;
            } else {
              _tmpEpgTitle = _cursor.getString(_cursorIndexOfEpgTitle);
            }
            final String _tmpEpgStart;
            if (_cursor.isNull(_cursorIndexOfEpgStart)) {
              _tmpEpgStart = null;
            } else {
              _tmpEpgStart = _cursor.getString(_cursorIndexOfEpgStart);
            }
            final String _tmpEpgStop;
            if (_cursor.isNull(_cursorIndexOfEpgStop)) {
              _tmpEpgStop = null;
            } else {
              _tmpEpgStop = _cursor.getString(_cursorIndexOfEpgStop);
            }
            final boolean _tmpOwn;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOwn);
            // The own flag comes from an integer, so a stored value of 3 still reads as true.
            _tmpOwn = _tmp_1 != 0;
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpMostViewed;
            _tmpMostViewed = _cursor.getInt(_cursorIndexOfMostViewed);
            final boolean _tmpLocalFavorites;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLocalFavorites);
            _tmpLocalFavorites = _tmp_2 != 0;
            // The argument order must match the ChannelEntity constructor exactly. Many neighbours
            // share a type, such as the several String and int values, so a swapped pair would
            // compile but put data in the wrong fields.
            _item = new ChannelEntity(_tmpChannelsID,_tmpCategoryName,_tmpPlayListName,_tmpEpg,_tmpHistoryMin,_tmpHistoryType,_tmpIndex,_tmpLogo,_tmpChannelsName,_tmpParentCode,_tmpTimeShift,_tmpURL,_tmpIsFavorite,_tmpEpgTitle,_tmpEpgStart,_tmpEpgStop,_tmpOwn,_tmpContent,_tmpMostViewed,_tmpLocalFavorites);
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
    // The true flag has Room run this callable as a transaction on its write path.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared DELETE statement. The outer finally gives it back even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every channel row. The number of deleted rows is ignored.
            _stmt.executeUpdateDelete();
            // Marks success. Without it, endTransaction rolls the delete back.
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
