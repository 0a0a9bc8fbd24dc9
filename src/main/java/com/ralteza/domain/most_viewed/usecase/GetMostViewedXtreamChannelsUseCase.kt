/*
 * Returns up to ten Xtream channel UI items from categories whose ids are both most viewed and
 * unlocked, ranked by view count. On Android O and above, an item that has a matching EPG entry
 * gets its currentEpg set to that entry's short annotation.
 */
package com.ralteza.domain.most_viewed.usecase

import android.os.Build
import com.ralteza.data.repository.TvProgramRepository
import com.ralteza.data.repository.XtreamCodesApiRepository
import com.ralteza.data.state.ContentInfoUi
import javax.inject.Inject

class GetMostViewedXtreamChannelsUseCase @Inject constructor(
    private val clientRepository: XtreamCodesApiRepository,
    private val tvProgramRepository: TvProgramRepository
) {
    suspend operator fun invoke(): List<ContentInfoUi> {
        val viewedIdsSet = clientRepository.getMostViewedCategoriesIds().toSet()
        val allUnlockedIds = clientRepository.getUnlockedCategoriesIds()
        // The unlocked ids keep their order, and the set makes each check a hash lookup.
        val filteredIds = allUnlockedIds.filter { it in viewedIdsSet }

        val mostViewedDisplayItems = mutableListOf<ContentInfoUi>()

        filteredIds.forEach{
            mostViewedDisplayItems += clientRepository.getMostViewedChannels(it)
        }
        // Ties keep their merged order because the sort is stable; with 12 items, the cap of 10
        // drops the two least viewed.
        val result = mostViewedDisplayItems.sortedByDescending { it.mostViewed }
            .subList(0, mostViewedDisplayItems.size.coerceIn(0, 10))

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return result
        }

        //Read EPG short annotation and return modified channel item
        val epgInfoMap = tvProgramRepository.getEpgInfoMap(result.map { it.epgName })
        return result.map { ui ->
            epgInfoMap[ui.epgName]?.let{
                ui.copy(currentEpg = it.shortAnnotation())
            } ?: ui
        }
    }
}
