/*
 * Answers EPG lookups by name, serving names already held in a local map and requesting only the
 * others through a use case, then merging both; a single Xtream channel's EPG is fetched
 * separately, with failure turned into null.
 */
package com.ralteza.domain.playback

import com.ralteza.data.data.EpgInfo
import com.ralteza.data.repository.TvProgramRepository
import com.ralteza.domain.client.usecase.GetEpgInfoMapUseCase
import com.ralteza.domain.xtream.usecase.GetFullXtreamChannelEpgUseCase
import javax.inject.Inject

class TvProgramRepositoryImplementation @Inject constructor(
    val getEpgInfoMapUseCase: GetEpgInfoMapUseCase,
    val getFullXtreamChannelEpgUseCase: GetFullXtreamChannelEpgUseCase
) : TvProgramRepository {

    // EPG info by name; entries found here are not requested again
    private val epgCache = mutableMapOf<String, EpgInfo>()

    override suspend fun getEpgInfoMap(epgNames: List<String>): Map<String, EpgInfo> {
        val result = mutableMapOf<String, EpgInfo>()
        val missingEpgNames = mutableListOf<String>()

        for(epgName in epgNames) {
            if(epgCache.keys.contains(epgName)){
                epgCache[epgName]?.let {
                    result[epgName] = it
                }
            }else{
                missingEpgNames.add(epgName)
            }
        }

        // Runs even if nothing is missing, in which case it gets an empty list; a returned name
        // overwrites a local entry with the same key.
        getEpgInfoMapUseCase(
            epgNames = missingEpgNames,
            before = 5760,
            after = 2160,
        ).forEach { (name, epgInfo) ->
            result[name] = epgInfo
        }
        return result
    }

    override suspend fun getXtreamEpgInfo(streamId : String): EpgInfo? {
        // getOrNull maps a failed result to null instead of throwing.
        return getFullXtreamChannelEpgUseCase(streamId).getOrNull()
    }
}
