/*
 * Shows a list of channel content in a fixed-column lazy grid, restores focus when the grid
 * regains it, and asks for EPG data for the channel range on screen. A debounced update runs on
 * first composition, whenever the group list changes and on each lifecycle resume, using the first
 * and last visible indices. Focus state is shared through the hoisted index and flag states, which
 * the item content reads and writes along with the focus requester list. The grid builder launches
 * a scroll restore for the stored index and empties that list on each rebuild.
 */
package com.ralteza.presentation.tv.features.catalog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ralteza.data.state.ContentInfoUi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Nothing is drawn while selectedGroupInfo is null. The three state parameters default to
 * remembered local state, so callers pass their own to share focus and selection with other
 * composables.
 */
@Composable
fun TvChannelsContentGrid(
    modifier: Modifier = Modifier,
    selectedGroupInfo: List<ContentInfoUi>? = null,
    cellsCount: Int = 3,
    contentPadding: PaddingValues = PaddingValues(),
    onCardClick: ((ContentInfoUi) -> Unit)? = null,
    onLongCardClick: ((ContentInfoUi) -> Unit)? = null,
    updateXtreamChannelsEpg: ((Int, Int) -> Job?)? = null,
    focusedItemIndexState: MutableIntState = remember { mutableIntStateOf(-1) },
    isFromSearch: Boolean = false,
    isGridFocusedState: MutableState<Boolean> = remember { mutableStateOf(true) },
    isFirstElementSelectedState: MutableState<Boolean> = remember { mutableStateOf(false) },
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Holds index and FocusRequester pairs that the item content writes to and requestFocusAt
    // reads when focus re-enters the grid.
    val focusRequesters = remember { mutableStateOf(mutableListOf<Pair<Int, FocusRequester>>()) }

    val gridState = remember { LazyGridState() }
    val coroutineScope = rememberCoroutineScope()
    // debounceJob holds the pending 300 ms wait and updateJob holds the EPG request it started;
    // both are cancelled before a new wait begins.
    val debounceJob = remember { mutableStateOf<Job?>(null) }
    val updateJob = remember { mutableStateOf<Job?>(null) }

    // Refreshes the EPG of the visible Xtream channels once scrolling has settled
    fun launchDebouncedUpdate() {
        updateJob.value?.cancel()
        debounceJob.value?.cancel()

        // Returns only when the first item is known not to be Xtream; a null or empty list
        // compares null to false and carries on.
        if (selectedGroupInfo?.firstOrNull()?.isXtreamChannel() == false) return

        debounceJob.value = coroutineScope.launch {
            delay(300L)
            // For example, if items 6 to 14 are visible, updateXtreamChannelsEpg is called with 6
            // and 14.
            val visibleIndices = gridState.layoutInfo.visibleItemsInfo.map { it.index }
            if (visibleIndices.isEmpty()) return@launch
            updateJob.value = updateXtreamChannelsEpg?.invoke(visibleIndices.first(), visibleIndices.last())
        }
    }


    // The observer below is added once per lifecycleOwner, so it calls through this state to reach
    // the function from the latest composition with current arguments.
    val latestLaunchDebouncedUpdate = rememberUpdatedState { launchDebouncedUpdate() }

    // Refresh EPG when the screen resumes
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                latestLaunchDebouncedUpdate.value()
            }
        }

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            // Only the started request is cancelled here; the debounce coroutine belongs to the
            // composition's scope, which is cancelled when the grid leaves composition.
            updateJob.value?.cancel()
        }
    }

    LaunchedEffect(selectedGroupInfo) {
        launchDebouncedUpdate()
    }

    // On first composition both effects run, and the second call cancels the first one's wait, so
    // only one update follows.
    LaunchedEffect(Unit) {
        launchDebouncedUpdate()
    }


    selectedGroupInfo?.let {
        LazyVerticalGrid(
            columns = GridCells.Fixed(cellsCount),
            modifier = modifier.onFocusChanged { focusState ->
                if (focusState.hasFocus) {
                    // Reacts only when focus enters from outside the grid; moves between cells
                    // keep the flag true and skip this.
                    if (!isGridFocusedState.value) {
                        val focusedIndex = focusedItemIndexState.intValue
                        isFirstElementSelectedState.value = false

                        coroutineScope.launch {
                            requestFocusAt(
                                gridState = gridState,
                                focusIndex = focusedIndex,
                                isFirstElementSelectedState = isFirstElementSelectedState,
                                focusRequestersState = focusRequesters
                            )
                        }
                    }
                }

                // Written after the check so that the check sees the state from before this focus
                // event.
                isGridFocusedState.value = focusState.hasFocus

            },
            contentPadding = contentPadding,
            state = gridState

        ) {
            itemsIndexed(
                items = it,
                key = { index, item ->
                    ChannelsGridItemKey(index, item)
                },
                itemContent = { index, _ ->
                    TvChannelsGridItemContent(
                        items = it,
                        isGridFocusedState = isGridFocusedState,
                        isFirstElementSelectedState = isFirstElementSelectedState,
                        focusedItemIndexState = focusedItemIndexState,
                        focusRequestersDelegate = focusRequesters,
                        onCardClick = { content -> onCardClick?.invoke(content) },
                        onLongCardClick = { content -> onLongCardClick?.invoke(content) },
                    )(this, index)
                }
            )

            // Runs each time the grid content lambda is rebuilt: a scroll restore is launched for
            // the stored index and the stored requesters are dropped.
            val focusedIndex = focusedItemIndexState.intValue
            coroutineScope.launch {
                restoreScrollToTop(focusedIndex, gridState)
            }
            focusRequesters.value.clear()
        }

    }
}
