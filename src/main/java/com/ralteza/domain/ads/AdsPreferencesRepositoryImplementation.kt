/*
 * Stores and reads ad preferences by handing every int and boolean get or set straight to
 * DataStoreSource under the same key. Reads return that source's Flow, so a key can yield null
 * values.
 */
package com.ralteza.domain.ads

import com.ralteza.data.data_sources.DataStoreSource
import com.ralteza.framework.ads.repository.AdsPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class AdsPreferencesRepositoryImplementation @Inject constructor(
    private val dataStoreSource: DataStoreSource
) : AdsPreferencesRepository {

    override suspend fun setInt(key: String, value: Int) {
        dataStoreSource.setInt(key, value)
    }

    override suspend fun getInt(key: String): Flow<Int?> =
        dataStoreSource.getInt(key)

    override suspend fun setBool(key: String, value: Boolean) {
        dataStoreSource.setBoolean(key, value)
    }

    override suspend fun getBool(key: String): Flow<Boolean?> =
        dataStoreSource.getBoolean(key)
}
