/*
 * Debounces scroll-position emissions and then asks the favorites view model to update channel
 * EPGs for the rows on screen. Each emitted index cancels the job held in the shared debounceJob
 * state and launches a replacement, so only a 300 ms pause in emissions lets an update through.
 */
package com.ralteza.presentation.mobile.features.favorites

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.ralteza.domain.viewmodel.FavoritesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FavoritesScrollCollector(
    private val coroutineScope: CoroutineScope,
    private val debounceJob: MutableState<Job?>,
    private val lazyListState: LazyListState,
    private val favoritesViewModel: FavoritesViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(firstVisibleItem: Int) {
        // Cancelling first keeps at most one pending update per collector, even during fast
        // scrolling.
        debounceJob.value?.cancel()
        debounceJob.value = coroutineScope.launch {
            delay(300L)
            // The layout is read after the delay, not from firstVisibleItem, so the range reflects
            // where scrolling settled.
            val visibleItems = lazyListState.layoutInfo.visibleItemsInfo
            val visibleItemsIndexes = visibleItems
                .map { it.index }
            // With no items laid out there is no range, so the update is skipped.
            if (visibleItemsIndexes.isEmpty()) return@launch
            with(favoritesViewModel) {
                // Visible rows 4 through 11 pass 4 and 11.
                updateXtreamChannelsEpgs(
                    visibleItemsIndexes.first(),
                    visibleItemsIndexes.last()
                )
            }
        }
    }
}
