/*
 * Supplies a country list Flow, the 24-hour clock flag and a TV id.
 */
package com.ralteza.data.repository

import com.ralteza.data.entity.Country
import kotlinx.coroutines.flow.Flow

interface SystemInfoRepository {
    fun discoverCountriesList(): Flow<List<Country>>
    fun discoverTimeFormat24(): Boolean
    fun discoverTvId(): String
}
