/*
 * Declares a key-value store for ad settings, where suspend setters write an Int or a Boolean
 * under a string key and getters return a Flow of nullable values.
 */
package com.ralteza.framework.ads.repository

import kotlinx.coroutines.flow.Flow

interface AdsPreferencesRepository {
    companion object {
        const val ADS_INTERVAL = "ads_interval"
        const val ADS_CAN_SHOW = "ads_can_show"
    }

    suspend fun setInt(key: String, value: Int)
    suspend fun getInt(key: String): Flow<Int?>

    suspend fun setBool(key: String, value: Boolean)
    suspend fun getBool(key: String): Flow<Boolean?>
}
