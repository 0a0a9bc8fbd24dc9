/*
 * Debounces Int emissions and then asks SearchViewModel to load EPG data for the channel rows
 * currently on screen. The shared MutableState holds the pending Job, so each emission replaces
 * the previous one.
 */
package com.ralteza.presentation.mobile.features.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.ralteza.domain.viewmodel.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class DebouncedEpgUpdateCollector(
    private val coroutineScope: CoroutineScope,
    private val debounceJob: MutableState<Job?>,
    private val lazyChannelsPageState: LazyListState,
    private val searchViewModel: SearchViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Cancelling the pending job first means only an emission followed by 300 ms of quiet
        // triggers a request.
        debounceJob.value?.cancel()
        debounceJob.value = coroutineScope.launch {
            // Debounce before requesting EPG data for the visible channels
            delay(300)

            // The emitted value is not used; the range is read from the list layout after the
            // delay ends.
            val indices: List<Int> = lazyChannelsPageState.layoutInfo.visibleItemsInfo.map { it.index }
            if (indices.isEmpty()) return@launch

            // Example: rows 4 to 11 visible gives updateXtreamChannelsEpgs(4, 11).
            searchViewModel.updateXtreamChannelsEpgs(indices.first(), indices.last())
        }
    }
}
