/*
 * Forwards every preference read and write straight to the injected DataStoreSource, adding no
 * caching or type conversion. The one change to data happens on the string setter, where null is
 * replaced before it is written. Getters return the source's Flows unchanged, so emission timing
 * and the absent-key result are whatever DataStoreSource provides.
 */
package com.ralteza.data.repository

import com.ralteza.data.data_sources.DataStoreSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserPreferencesRepositoryImplementation @Inject constructor(
    private val dataStoreSource: DataStoreSource
) : UserPreferencesRepository {

    /**
     * Null becomes an empty string before it is written. Once stored, a cleared value cannot be
     * told apart from an explicitly empty one.
     */
    override suspend fun setString(key: String, value: String?) {
        dataStoreSource.setString(key, value ?: "")
    }

    override fun getString(key: String): Flow<String?> {
        return dataStoreSource.getString(key)
    }

    override suspend fun setInt(key: String, value: Int) {
        dataStoreSource.setInt(key, value)
    }

    override fun getInt(key: String): Flow<Int?> {
        return dataStoreSource.getInt(key)
    }

    override suspend fun setBoolean(key: String, value: Boolean) {
        dataStoreSource.setBoolean(key, value)
    }

    override fun getBoolean(key: String): Flow<Boolean?> {
        return dataStoreSource.getBoolean(key)
    }

    override suspend fun setLong(key: String, value: Long) {
        dataStoreSource.setLong(key, value)
    }

    override fun getLong(key: String): Flow<Long?> {
        return dataStoreSource.getLong(key)
    }

}
