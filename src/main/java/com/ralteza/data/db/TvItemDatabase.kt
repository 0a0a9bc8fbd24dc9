/*
 * Wraps the Room DAO from ApplicationDatabase and passes each insert, delete-by-id and full-table
 * read straight through to it.
 */
package com.ralteza.data.db

import com.ralteza.data.db.dao.TvItemDao
import com.ralteza.data.entity.tv.TvItemEntity
import javax.inject.Inject

class TvItemDatabase @Inject constructor(
    applicationDatabase: ApplicationDatabase
) {

    val dao: TvItemDao = applicationDatabase.tvItemDao()

    suspend fun insertTvItem(tvItem: TvItemEntity) {
        dao.insertTvItem(tvItem)
    }

    suspend fun deleteTvItem(tvItem: Long) {
        // Deletes by primary key; an id with no matching row removes nothing.
        return dao.deleteItem(tvItem)
    }

    suspend fun getAllTvItem() : List<TvItemEntity> {
        return dao.getAllTvItem()
    }

}
