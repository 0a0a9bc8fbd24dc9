/*
 * Returns up to ten channels drawn from categories that are both most viewed and unlocked, ranked
 * by view count. On Android O and above, each channel that has a matching EPG entry gets its
 * epgTitle replaced with that entry's short annotation.
 */
package com.ralteza.domain.most_viewed.usecase

import android.os.Build
import com.ralteza.data.data.Channel
import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.repository.TvProgramRepository
import javax.inject.Inject

class GetMostViewedChannelsUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val tvProgramRepository: TvProgramRepository
) {
    suspend operator fun invoke(): List<Channel> {
        val viewedNamesSet = clientRepository.getMostViewedCategoriesNames().toSet()
        val allUnlockedNames = clientRepository.getUnlockedCategoriesNames()
        // This keeps the unlocked list's order, and the set turns each membership test into a hash
        // lookup.
        val filteredNames = allUnlockedNames.filter { it in viewedNamesSet }

        val mostViewedDisplayItems = mutableListOf<Channel>()

        filteredNames.forEach {
            mostViewedDisplayItems += clientRepository.getMostViewedChannels(it)
        }
        // Capping the end index at 10 keeps subList in range: 4 items give an end of 4, and 25
        // give 10.
        val result = mostViewedDisplayItems.sortedByDescending { it.mostViewed }.subList(0, mostViewedDisplayItems.size.coerceIn(0, 10))

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return result
        }

        //Read EPG short annotation and return modified channel item
        val epgInfoMap = tvProgramRepository.getEpgInfoMap(result.map { it.epgName })
        return result.map { channel ->
            epgInfoMap[channel.epgName]?.let{
                channel.copy(epgTitle = it.shortAnnotation())
            } ?: channel
        }
    }
}
