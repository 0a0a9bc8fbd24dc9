/*
 * Implements XtreamDao with four read queries (categories filtered by content type, series,
 * episodes and movies) and four deletes that each empty a whole table. Reads acquire a pooled
 * statement, bind the content-type argument where needed, and run a Callable through
 * CoroutinesRoom.execute with a cancellation signal. That Callable maps cursor rows to entities
 * and releases the cursor and statement in finally. Deletes reuse one SharedSQLiteStatement per
 * table, created in the constructor, and run inside a transaction. The content type is stored as
 * text through two private converters, so the contentType column must hold one of the three names
 * they recognise.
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

import com.ralteza.data.data.SearchContentType;
import com.ralteza.data.entity.db.xtream.XtreamCategoryEntity;
import com.ralteza.data.entity.db.xtream.XtreamEpisodeEntity;
import com.ralteza.data.entity.db.xtream.XtreamMovieEntity;
import com.ralteza.data.entity.db.xtream.XtreamSeriesEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the Xtream tables; contentType is stored as the enum name.
 */
public final class XtreamDao_Impl implements XtreamDao {
  /**
   * Database every query and delete runs against; it is passed to each SharedSQLiteStatement as
   * well.
   */
  private final RoomDatabase __db;

  /**
   * SharedSQLiteStatement compiles its SQL once and hands out the same statement; each acquire
   * must be matched by a release, which the delete methods do in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSeries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMovies;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChannels;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategories;

  public XtreamDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous subclass only supplies SQL text; with no WHERE clause, each statement clears
    // its entire table.
    this.__preparedStmtOfDeleteSeries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM xtream_series";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMovies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM xtream_movie";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChannels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM xtream_channels";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM xtream_categories";
        return _query;
      }
    };
  }

  @Override
  public Object getContentCategories(final SearchContentType contentType, final Continuation<? super List<XtreamCategoryEntity>> $completion) {
    // The single placeholder is filled with the content type's text form.
    final String _sql = "SELECT * FROM xtream_categories WHERE contentType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    // Binds the enum as its name, e.g. MOVIES is bound as "MOVIES"; a null contentType would make
    // the switch in the converter throw a NullPointerException.
    _statement.bindString(_argIndex, __SearchContentType_enumToString(contentType));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<XtreamCategoryEntity>>() {
      @Override
      public List<XtreamCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These column names are capitalised, unlike the categoryId column in the series and
          // movie tables, and each lookup must match its own table.
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfMostViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "mostViewed");
          final int _cursorIndexOfPinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pinNumber");
          final List<XtreamCategoryEntity> _result = new ArrayList<XtreamCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final XtreamCategoryEntity _item;
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final SearchContentType _tmpContentType;
            // Stored text is converted back to the enum; any text other than the three known names
            // throws IllegalArgumentException, which aborts the whole query, while finally still
            // releases the cursor and statement.
            _tmpContentType = __SearchContentType_stringToEnum(_cursor.getString(_cursorIndexOfContentType));
            final int _tmpMostViewed;
            _tmpMostViewed = _cursor.getInt(_cursorIndexOfMostViewed);
            final String _tmpPinNumber;
            _tmpPinNumber = _cursor.getString(_cursorIndexOfPinNumber);
            _item = new XtreamCategoryEntity(_tmpCategoryId,_tmpCategoryName,_tmpParentId,_tmpContentType,_tmpMostViewed,_tmpPinNumber);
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
  public Object getSeries(final Continuation<? super List<XtreamSeriesEntity>> $completion) {
    final String _sql = "SELECT * FROM xtream_series";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<XtreamSeriesEntity>>() {
      @Override
      public List<XtreamSeriesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          // The column is literally named index; it is looked up by name like the others.
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfEpgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "epgTitle");
          final int _cursorIndexOfEpgStop = CursorUtil.getColumnIndexOrThrow(_cursor, "epgStop");
          final int _cursorIndexOfEpgStart = CursorUtil.getColumnIndexOrThrow(_cursor, "epgStart");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfMostViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "mostViewed");
          final int _cursorIndexOfLocalFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "localFavorites");
          final int _cursorIndexOfPinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pinNumber");
          final int _cursorIndexOfCurrentSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSeason");
          final int _cursorIndexOfCurrentEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "currentEpisode");
          final List<XtreamSeriesEntity> _result = new ArrayList<XtreamSeriesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final XtreamSeriesEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpImg;
            // img is checked with isNull before reading, so an SQL NULL becomes a null image
            // string; this is the only column read this way in this method.
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Booleans are stored as integers, and any nonzero value counts as true, e.g. 1 and 2
            // both give true and 0 gives false.
            _tmpIsFavorite = _tmp != 0;
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpEpgTitle;
            _tmpEpgTitle = _cursor.getString(_cursorIndexOfEpgTitle);
            final String _tmpEpgStop;
            _tmpEpgStop = _cursor.getString(_cursorIndexOfEpgStop);
            final String _tmpEpgStart;
            _tmpEpgStart = _cursor.getString(_cursorIndexOfEpgStart);
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final int _tmpMostViewed;
            _tmpMostViewed = _cursor.getInt(_cursorIndexOfMostViewed);
            final boolean _tmpLocalFavorites;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocalFavorites);
            // localFavorites is decoded the same way as isFavorite, as integer not equal to 0.
            _tmpLocalFavorites = _tmp_1 != 0;
            final String _tmpPinNumber;
            _tmpPinNumber = _cursor.getString(_cursorIndexOfPinNumber);
            final String _tmpCurrentSeason;
            _tmpCurrentSeason = _cursor.getString(_cursorIndexOfCurrentSeason);
            final String _tmpCurrentEpisode;
            _tmpCurrentEpisode = _cursor.getString(_cursorIndexOfCurrentEpisode);
            // This constructor takes sixteen positional arguments whose order must match
            // XtreamSeriesEntity exactly; swapping two string fields such as epgStop and epgStart
            // would compile but store them in the wrong properties.
            _item = new XtreamSeriesEntity(_tmpId,_tmpTitle,_tmpImg,_tmpIndex,_tmpUrl,_tmpIsFavorite,_tmpCategoryId,_tmpEpgTitle,_tmpEpgStop,_tmpEpgStart,_tmpRating,_tmpMostViewed,_tmpLocalFavorites,_tmpPinNumber,_tmpCurrentSeason,_tmpCurrentEpisode);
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
  public Object getSeriesEpisodes(final Continuation<? super List<XtreamEpisodeEntity>> $completion) {
    // Returns the episodes of all series together; the seriesId on each row is what tells them
    // apart.
    final String _sql = "SELECT * FROM xtream_episodes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<XtreamEpisodeEntity>>() {
      @Override
      public List<XtreamEpisodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSavedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "savedPosition");
          final int _cursorIndexOfWatchProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "watchProgress");
          final List<XtreamEpisodeEntity> _result = new ArrayList<XtreamEpisodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final XtreamEpisodeEntity _item;
            final int _tmpSeriesId;
            _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpSavedPosition;
            // The saved position is read as a long, and the progress is read as a float from the
            // stored real value.
            _tmpSavedPosition = _cursor.getLong(_cursorIndexOfSavedPosition);
            final float _tmpWatchProgress;
            _tmpWatchProgress = _cursor.getFloat(_cursorIndexOfWatchProgress);
            // Positional order is series id, episode id, saved position, watch progress.
            _item = new XtreamEpisodeEntity(_tmpSeriesId,_tmpId,_tmpSavedPosition,_tmpWatchProgress);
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
  public Object getMovies(final Continuation<? super List<XtreamMovieEntity>> $completion) {
    // This follows the same path as getSeries, over the movie table; its rows carry playback
    // position and progress instead of season and episode.
    final String _sql = "SELECT * FROM xtream_movie";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<XtreamMovieEntity>>() {
      @Override
      public List<XtreamMovieEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfEpgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "epgTitle");
          final int _cursorIndexOfEpgStop = CursorUtil.getColumnIndexOrThrow(_cursor, "epgStop");
          final int _cursorIndexOfEpgStart = CursorUtil.getColumnIndexOrThrow(_cursor, "epgStart");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfMostViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "mostViewed");
          final int _cursorIndexOfLocalFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "localFavorites");
          final int _cursorIndexOfSavedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "savedPosition");
          final int _cursorIndexOfWatchProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "watchProgress");
          final List<XtreamMovieEntity> _result = new ArrayList<XtreamMovieEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final XtreamMovieEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpImg;
            _tmpImg = _cursor.getString(_cursorIndexOfImg);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpEpgTitle;
            _tmpEpgTitle = _cursor.getString(_cursorIndexOfEpgTitle);
            final String _tmpEpgStop;
            _tmpEpgStop = _cursor.getString(_cursorIndexOfEpgStop);
            final String _tmpEpgStart;
            _tmpEpgStart = _cursor.getString(_cursorIndexOfEpgStart);
            final String _tmpRating;
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
            final int _tmpMostViewed;
            _tmpMostViewed = _cursor.getInt(_cursorIndexOfMostViewed);
            final boolean _tmpLocalFavorites;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocalFavorites);
            _tmpLocalFavorites = _tmp_1 != 0;
            final long _tmpSavedPosition;
            _tmpSavedPosition = _cursor.getLong(_cursorIndexOfSavedPosition);
            final float _tmpWatchProgress;
            _tmpWatchProgress = _cursor.getFloat(_cursorIndexOfWatchProgress);
            // Fifteen positional arguments, which must stay in step with the XtreamMovieEntity
            // constructor order.
            _item = new XtreamMovieEntity(_tmpId,_tmpTitle,_tmpImg,_tmpIndex,_tmpUrl,_tmpIsFavorite,_tmpCategoryId,_tmpEpgTitle,_tmpEpgStop,_tmpEpgStart,_tmpRating,_tmpMostViewed,_tmpLocalFavorites,_tmpSavedPosition,_tmpWatchProgress);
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
  public Object deleteSeries(final Continuation<? super Unit> $completion) {
    // true marks the work as transactional, so Room runs it on its transaction path before the
    // explicit begin and end below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released in the outer finally, so the shared
        // statement is returned even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSeries.acquire();
        try {
          // setTransactionSuccessful is reached only if the delete does not throw, so
          // endTransaction commits on success and rolls back on an exception.
          __db.beginTransaction();
          try {
            // The row count returned by executeUpdateDelete is discarded; callers only learn
            // whether the call completed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSeries.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMovies(final Continuation<? super Unit> $completion) {
    // The transaction and statement handling here is identical to deleteSeries, applied to the
    // movie table.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMovies.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMovies.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteChannels(final Continuation<? super Unit> $completion) {
    // The same pattern clears xtream_channels, a table that has no read method in this DAO.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannels.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteChannels.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCategories(final Continuation<? super Unit> $completion) {
    // The same pattern clears the categories table for all content types at once, since no type
    // filter is applied.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategories.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteCategories.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Maps each enum constant to its name for storage; the default branch throws for any constant
   * added to the enum without a matching case here.
   */
  private String __SearchContentType_enumToString(final SearchContentType _value) {
    switch (_value) {
      case CHANNELS: return "CHANNELS";
      case MOVIES: return "MOVIES";
      case SERIES: return "SERIES";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * This is the reverse mapping, and the match is case-sensitive, so stored text such as movies
   * throws IllegalArgumentException instead of mapping to MOVIES.
   */
  private SearchContentType __SearchContentType_stringToEnum(final String _value) {
    switch (_value) {
      case "CHANNELS": return SearchContentType.CHANNELS;
      case "MOVIES": return SearchContentType.MOVIES;
      case "SERIES": return SearchContentType.SERIES;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
