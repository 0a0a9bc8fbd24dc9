/*
 * Stores and reads Fire TV subscription rows keyed by receipt id. Subscriptions can be inserted
 * singly or as a list, looked up by user or by receipt, and updated. The two insert paths share
 * one INSERT OR REPLACE adapter. update uses a separate adapter that matches the row by receipt
 * id. Every write runs inside its own transaction started here, and the reads run through
 * CoroutinesRoom with a cancellation signal. No call depends on another having run first.
 */
package com.ralteza.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralteza.data.entity.fire_tv.Subscription;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the Fire TV subscriptions table; both inserts replace a row with the same receipt id.
 */
public final class SubscriptionDao_Impl implements SubscriptionDao {
  /**
   * Database that every adapter and query here uses, set once in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll. It binds the five columns of a Subscription in table order.
   */
  private final EntityInsertionAdapter<Subscription> __insertionAdapterOfSubscription;

  /**
   * Used only by update. It binds the new values and then the receipt id that picks the row.
   */
  private final EntityDeletionOrUpdateAdapter<Subscription> __updateAdapterOfSubscription;

  public SubscriptionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscription = new EntityInsertionAdapter<Subscription>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means inserting a receipt id that is already stored replaces the old row. For
        // example, inserting receipt R1 twice with different to values leaves one row holding the
        // second value. The backticks let the keyword-named columns from and to act as
        // identifiers.
        return "INSERT OR REPLACE INTO `fire_tv_subscriptions_table` (`user_id`,`amazon_receipt_id`,`from`,`to`,`sku`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Subscription entity) {
        // Parameter positions are 1-based and follow the column list above: user id, receipt id,
        // from, to, sku.
        statement.bindString(1, entity.getAmazonUserId());
        statement.bindString(2, entity.getAmazonReceiptId());
        statement.bindLong(3, entity.getFrom());
        statement.bindLong(4, entity.getTo());
        statement.bindString(5, entity.getSku());
      }
    };
    // Builds the update path, which locates a row by its primary key.
    this.__updateAdapterOfSubscription = new EntityDeletionOrUpdateAdapter<Subscription>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure abort the statement instead of replacing a row.
        // Changing amazon_receipt_id to one that another row already holds would therefore fail.
        return "UPDATE OR ABORT `fire_tv_subscriptions_table` SET `user_id` = ?,`amazon_receipt_id` = ?,`from` = ?,`to` = ?,`sku` = ? WHERE `amazon_receipt_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Subscription entity) {
        statement.bindString(1, entity.getAmazonUserId());
        statement.bindString(2, entity.getAmazonReceiptId());
        statement.bindLong(3, entity.getFrom());
        statement.bindLong(4, entity.getTo());
        statement.bindString(5, entity.getSku());
        // The sixth parameter fills the WHERE clause, so the entity's own receipt id selects the
        // row to overwrite.
        statement.bindString(6, entity.getAmazonReceiptId());
      }
    };
  }

  @Override
  public Object insertAll(final List<Subscription> subscriptions, final Continuation<? super Unit> $completion) {
    // The true flag has Room run the list insert as a write transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows are inserted in list order inside one transaction. If two entries share a receipt
          // id, the later one is the row that remains. If any insert throws, endTransaction rolls
          // back the whole list.
          __insertionAdapterOfSubscription.insert(subscriptions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSubscriptionsByUserId(final String amazonUserId, final Continuation<? super List<Subscription>> $completion) {
    // Returns every subscription of one user. An unknown user id gives an empty list, not null.
    final String _sql = "SELECT * FROM fire_tv_subscriptions_table WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The user id fills the single placeholder at position 1.
    _statement.bindString(_argIndex, amazonUserId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Subscription>>() {
      @Override
      public List<Subscription> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfAmazonReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, "amazon_receipt_id");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          // Sized to the number of matched rows before they are mapped.
          final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Subscription _item;
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpAmazonReceiptId;
            _tmpAmazonReceiptId = _cursor.getString(_cursorIndexOfAmazonReceiptId);
            final long _tmpFrom;
            _tmpFrom = _cursor.getLong(_cursorIndexOfFrom);
            final long _tmpTo;
            _tmpTo = _cursor.getLong(_cursorIndexOfTo);
            final String _tmpSku;
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
            _item = new Subscription(_tmpUserId,_tmpAmazonReceiptId,_tmpFrom,_tmpTo,_tmpSku);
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
  public Object getSubscriptionByReceipt(final String amazonReceiptId, final Continuation<? super Subscription> $completion) {
    // Looks up by the primary key, so at most one row can match.
    final String _sql = "SELECT * FROM fire_tv_subscriptions_table WHERE amazon_receipt_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, amazonReceiptId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Subscription>() {
      @Override
      public Subscription call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfAmazonReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, "amazon_receipt_id");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final Subscription _result;
          // Only the first row is read. When no row has this receipt id, the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpAmazonReceiptId;
            _tmpAmazonReceiptId = _cursor.getString(_cursorIndexOfAmazonReceiptId);
            final long _tmpFrom;
            _tmpFrom = _cursor.getLong(_cursorIndexOfFrom);
            final long _tmpTo;
            _tmpTo = _cursor.getLong(_cursorIndexOfTo);
            final String _tmpSku;
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
            _result = new Subscription(_tmpUserId,_tmpAmazonReceiptId,_tmpFrom,_tmpTo,_tmpSku);
          } else {
            _result = null;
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
  public Object update(final Subscription subscription, final Continuation<? super Integer> $completion) {
    // The true flag has Room run the update as a write transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows changed. That is 1 when the receipt id is stored and
          // 0 when it is not, so an update of receipt R2 that was never inserted returns 0 and
          // adds no row.
          _total += __updateAdapterOfSubscription.handle(subscription);
          final Integer _result = _total;
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final Subscription subscription, final Continuation<? super Unit> $completion) {
    // The true flag has Room run the single insert as a write transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Follows the same INSERT OR REPLACE rule, so this call also overwrites an existing row
          // with the same receipt id.
          __insertionAdapterOfSubscription.insert(subscription);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
