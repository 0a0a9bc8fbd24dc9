/*
 * Refreshes current EPG data for visible Xtream channels of the selected group and stores the
 * updated list in view model state.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.framework.base.updateState

internal suspend fun HomeScreenViewModel.loadXtreamEpgs(firstVisibleIndex: Int?, lastVisibleIndex: Int?) {
    // Both bounds are needed; the range is inclusive, so 3 and 5 refresh items 3 to 5.
    if (firstVisibleIndex == null || lastVisibleIndex == null) return
    // Nothing to load unless the selected group holds at least one Xtream channel
    if (state.selectedGroupInfo.none { it.isXtreamChannel() }) return
    val updatedList = uiState.value.selectedGroupInfo.mapIndexed { index, item ->
        if (index in firstVisibleIndex..lastVisibleIndex && item.isXtreamChannel()) {
            // A null result clears the EPG fields to empty text and zero seconds.
            val epg = xtreamCodesApiRepository.loadEpg("${item.streamId}")
            item.copy(
                currentEpg = epg?.title ?: "",
                currentEpgBeginSec = epg?.beginSec ?: 0,
                currentEpgEndSec = epg?.endSec ?: 0,
                currentEpgBeginTime = epg?.beginTime ?: "",
                currentEpgEndTime = epg?.endTime ?: ""
            )
        } else {
            item
        }
    }
    updateState(UpdateXtreamChannelsEpgsUpdate(updatedList))
}
