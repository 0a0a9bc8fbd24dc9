/*
 * Room DAO over tv_table that inserts rows, deletes one by id, reads every row and reports whether
 * any row exists.
 */
package com.ralteza.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralteza.data.entity.tv.TvItemEntity

@Dao
interface TvItemDao {

    /**
     * With ABORT, inserting an entity whose primary key is already present throws instead of
     * replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertTvItem(tvItem: TvItemEntity)

    @Query("DELETE FROM tv_table WHERE id = :id")
    suspend fun deleteItem(id: Long)

    @Query("SELECT * FROM tv_table")
    suspend fun getAllTvItem(): List<TvItemEntity>

    /**
     * Room maps the 1 or 0 to true when tv_table has at least one row, false when empty.
     */
    @Query("SELECT CASE WHEN EXISTS (SELECT * FROM tv_table) THEN 1 ELSE 0 END")
    suspend fun isExists(): Boolean
}
