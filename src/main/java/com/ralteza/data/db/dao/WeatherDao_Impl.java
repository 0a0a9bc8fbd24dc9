/*
 * Implements WeatherDao's two read-only queries, each returning all rows of one table as entity
 * objects. Each method acquires a pooled query statement, then passes a Callable and a
 * cancellation signal to CoroutinesRoom.execute, which suspends the caller until the list is
 * ready. Inside the Callable, column indexes are resolved by name once, each row is copied field
 * by field into an entity constructor, and the cursor and statement are released in a finally
 * block. The only shared state is the database handle given to the constructor.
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

import com.ralteza.data.entity.db.CityDbEntity;
import com.ralteza.data.entity.db.CountryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the weather cities and countries tables.
 */
public final class WeatherDao_Impl implements WeatherDao {
  /**
   * Database both queries run against; it is set once in the constructor and never reassigned.
   */
  private final RoomDatabase __db;

  public WeatherDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getAllCities(final Continuation<? super List<CityDbEntity>> $completion) {
    final String _sql = "SELECT * FROM cities";
    // The bind count is 0 because the SQL has no placeholders; the pooled statement must be
    // released after use, which the finally block in call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened, since a single SELECT needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CityDbEntity>>() {
      @Override
      public List<CityDbEntity> call() throws Exception {
        // false asks for no copy of the cursor, so rows are read straight from the open cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once before the loop; if a column was renamed in the schema,
          // getColumnIndexOrThrow fails here instead of returning bad data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // Presized from the row count, so an empty table yields an empty list rather than null.
          final List<CityDbEntity> _result = new ArrayList<CityDbEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CityDbEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCountryId;
            _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            // The arguments are positional, so their order must match the CityDbEntity
            // constructor: id, country id, name, latitude, longitude.
            _item = new CityDbEntity(_tmpId,_tmpCountryId,_tmpCityName,_tmpLatitude,_tmpLongitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exception, closing the cursor and then returning the statement
          // to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllCountries(final Continuation<? super List<CountryEntity>> $completion) {
    // This follows the same acquire, execute, map and release path as getAllCities, over the
    // countries table.
    final String _sql = "SELECT * FROM countries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CountryEntity>>() {
      @Override
      public List<CountryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          // This column name is camelCase while the others use underscores, and the lookup string
          // must match the table definition exactly.
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final List<CountryEntity> _result = new ArrayList<CountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            // Positional order is id, name, code.
            _item = new CountryEntity(_tmpId,_tmpCountryName,_tmpCountryCode);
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
}
