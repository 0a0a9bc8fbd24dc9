/*
 * Shows the items of the selected group from the HomeScreenViewModel UI state. Channels appear in
 * a vertical list; any other content type appears in a two-column card grid. GroupScreen collects
 * the state and passes view-model method references to GroupScreenContent. Scrolling writes the
 * first visible index back through setFirstVisibleChannelIndex, and both lazy states start from
 * that stored index, so the position returns when the screen is recomposed from fresh state. Only
 * the channel list also asks for EPG data for its visible range, once scrolling pauses.
 */
package com.ralteza.presentation.mobile.features.group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.HomeScreenUiState
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.xtream.ContentCardXtream
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun GroupScreen(
    modifier: Modifier,
    model: HomeScreenViewModel = viewModel()
) {
    // collectAsState recomposes this screen on each new state, so GroupScreenContent always
    // receives the latest snapshot.
    val uiState = model.uiState.collectAsState()
    GroupScreenContent(modifier,
        uiState.value,
        model::onGroupContentClick,
        model::onContentFavoriteButtonClick,
        model::updateXtreamChannelsEpgs,
        model::setFirstVisibleChannelIndex)
}

@Composable
internal fun GroupScreenContent(
    modifier: Modifier = Modifier,
    state: HomeScreenUiState = HomeScreenUiState(),
    onGroupContentClick: ((ContentInfoUi) -> Unit)? = null,
    onContentFavoriteButtonClick: ((ContentInfoUi) -> Unit)? = null,
    updateXtreamChannelsEpgs: ((firstIndex: Int?, lastIndex: Int?) -> Unit)? = null,
    setFirstVisibleChannelIndex: ((index:Int) -> Unit)? = null
) {
    // An empty selectedGroup composes nothing at all, not even the heading or the scroll tracking
    // below.
    if (state.selectedGroup.isNotEmpty()) {
        // Both states are created even though only one container is shown, and each starts at the
        // same saved index.
        val listState = rememberLazyListState(state.firstVisibleChannelIndex)
        val gridState = rememberLazyGridState(state.firstVisibleChannelIndex)
        val coroutineScope = rememberCoroutineScope()
        // Held in composition state so each new scroll index can cancel the EPG request still
        // waiting from the previous index.
        var debounceJob by remember { mutableStateOf<Job?>(null) }
        LaunchedEffect(listState) {
            snapshotFlow {
                listState.firstVisibleItemIndex
            }.collect { index ->
                // Debounce EPG updates while the list is scrolling
                debounceJob?.cancel()
                // A new first index cancels the pending job, so the EPG update runs only after 300
                // ms without a change. For example, indices 5, 6, 7 arriving quickly give a single
                // update after 7. The job runs in the composition scope, so collect keeps
                // receiving indices during the delay.
                debounceJob = coroutineScope.launch {
                    delay(300)
                    // Visible items are read after the delay, so the range reflects where
                    // scrolling settled. An empty layout passes null for both ends.
                    val firstVisibleIndices = listState.layoutInfo.visibleItemsInfo.map { it.index }
                    updateXtreamChannelsEpgs?.invoke(firstVisibleIndices.firstOrNull(), firstVisibleIndices.lastOrNull())
                }
                // The position is saved at once for every index, without the debounce applied to
                // EPG requests.
                setFirstVisibleChannelIndex?.invoke(index)
            }
        }
        // The grid only records its position and never requests EPG data.
        LaunchedEffect(gridState) {
            snapshotFlow {
                gridState.firstVisibleItemIndex
            }.collect { index ->
                setFirstVisibleChannelIndex?.invoke(index)
            }
        }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.normal_padding),
                    end = dimensionResource(R.dimen.normal_padding),
                    top = dimensionResource(R.dimen.half_padding),
                    bottom = dimensionResource(R.dimen.half_padding)
                ),
                text = state.selectedGroup,
                color = Color.White,
                style = MaterialTheme.typography.headlineLarge
            )
            // The layout is chosen by the first item alone. An empty group gives null here and
            // falls through to the grid.
            val type = state.selectedGroupInfo.firstOrNull()?.contentType
            if (type == SearchContentType.CHANNELS) {
                LazyColumn(state = listState) {
                    // Keys come from each item's id, so ids must be unique within the group,
                    // because lazy lists reject duplicate keys.
                    items(state.selectedGroupInfo.size, key = { state.selectedGroupInfo[it].id }) {
                        ContentListChannel(
                            content = state.selectedGroupInfo[it],
                            onContentClick = { onGroupContentClick?.invoke(it) },
                            onContentFavoriteButtonClick = { onContentFavoriteButtonClick?.invoke(it) }
                        )
                    }
                }
            } else {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    state = gridState,
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.half_padding),
                        end = dimensionResource(R.dimen.half_padding),
                    )
                    ) {
                    // Same keying as the channel list, so cards keep their identity when the group
                    // contents change.
                    items(state.selectedGroupInfo.size, key = { state.selectedGroupInfo[it].id }) {
                        ContentCardXtream(
                            ui = state.selectedGroupInfo[it],
                            onContentClick = { onGroupContentClick?.invoke(it) },
                            onContentFavoriteButtonClick = { onContentFavoriteButtonClick?.invoke(it) })
                    }
                }
            }

        }
    }
}

@Preview
@Composable
fun GroupScreenContentPreview() {

    MobileAppMainTheme {
        GroupScreenContent()
    }
}
