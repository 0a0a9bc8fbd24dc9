/*
 * Suspending EPG lookups, one nullable by stream id, many mapped by name.
 */
package com.ralteza.data.repository

import com.ralteza.data.data.EpgInfo

interface TvProgramRepository {
    suspend fun getXtreamEpgInfo(streamId: String): EpgInfo?
    suspend fun getEpgInfoMap(epgNames: List<String>): Map<String, EpgInfo>
}
