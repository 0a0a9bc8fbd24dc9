/*
 * Room DAO for fire_tv_subscriptions_table that looks up subscriptions by user ID or by receipt ID
 * and writes them back. Both insert methods replace on conflict, so a row whose key is already
 * stored overwrites the old one instead of failing.
 */
package com.ralteza.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ralteza.data.entity.fire_tv.Subscription

/**
 * Access to Subscription for fire TV subscriptions table operations
 */
@Dao
interface SubscriptionDao {

    /**
     * The whole list goes through the same replace rule, so duplicates within the list leave the
     * last one written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(subscriptions: List<Subscription>)

    @Query("SELECT * FROM fire_tv_subscriptions_table WHERE user_id = :amazonUserId")
    suspend fun getSubscriptionsByUserId(amazonUserId: String): List<Subscription>

    /**
     * Returns null when no row has this receipt ID.
     */
    @Query("SELECT * FROM fire_tv_subscriptions_table WHERE amazon_receipt_id = :amazonReceiptId")
    suspend fun getSubscriptionByReceipt(amazonReceiptId: String): Subscription?

    @Update
    suspend fun update(subscription: Subscription): Int

    /**
     * Unlike update, which changes only existing rows and returns how many it changed, this also
     * adds rows that are not yet stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(subscription: Subscription)

}
