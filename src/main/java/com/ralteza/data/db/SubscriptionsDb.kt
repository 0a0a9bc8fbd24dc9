package com.ralteza.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Fire TV subscriptions; a to of -1 marks an open-ended one.
 */
@Entity(tableName = "fire_tv_subscriptions_table")
data class SubscriptionsDb(
    @ColumnInfo(name = "user_id") val amazonUserId: String,
    @PrimaryKey @ColumnInfo(name = "amazon_receipt_id") val amazonReceiptId: String,
    val from: Long,
    val to: Long,
    val sku: String
)
