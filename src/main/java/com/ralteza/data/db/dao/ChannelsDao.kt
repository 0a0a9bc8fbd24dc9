package com.ralteza.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralteza.data.entity.db.ChannelEntity

/**
 * Access to ChannelEntity for channels table operations
 */
@Dao
interface ChannelsDao {

    /**
     * Get all items
     */
    @Query("select * from channels")
    suspend fun getAllChannels(): List<ChannelEntity>

    /**
     * Delete all items
     */
    @Query("delete from channels")
    suspend fun deleteAll()
}
