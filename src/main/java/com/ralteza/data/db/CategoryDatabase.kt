/*
 * Wraps the Room category DAO: getAllCategories maps every returned row through
 * toChannelCategoryBoxEntity, and deleteAll forwards to the DAO's deleteAll.
 */
package com.ralteza.data.db

import com.ralteza.data.db.dao.CategoryDao
import com.ralteza.data.db.entity.ChannelCategoryBoxEntity
import javax.inject.Inject

class CategoryDatabase @Inject constructor(applicationDatabase: ApplicationDatabase) {

    private val dao: CategoryDao =  applicationDatabase.categoryDao()

    suspend fun getAllCategories(): List<ChannelCategoryBoxEntity> {
        return dao.getAllItem().map {
            it.toChannelCategoryBoxEntity()
        }
    }

    suspend fun deleteAll() {
        dao.deleteAll()
    }
}
