package com.ralteza.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralteza.data.entity.db.CategoryEntity

/**
 * Access to CategoryEntity for m3u_categories table operations
 */
@Dao
interface CategoryDao {
    /**
     * Get all items
     */
    @Query("select * from m3u_categories order by category_id asc")
    suspend fun getAllItem(): List<CategoryEntity>

    /**
     * Delete all items
     */
    @Query("delete from m3u_categories")
    suspend fun deleteAll()

}
