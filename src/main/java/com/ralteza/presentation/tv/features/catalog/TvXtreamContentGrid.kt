/*
 * Shows content cards in a lazy grid with a fixed number of columns and keeps D-pad focus tied to
 * the card at focusedItemIndexState. Callers can pass their own focus states to keep this across
 * screens. Each composed card registers a FocusRequester under its index. When focus enters the
 * grid from outside, requestFocusAt gets that list, the grid state and the stored index. Each card
 * reports its focus changes, with its index and the three states, through
 * ChannelsGridFocusTracker.
 */
package com.ralteza.presentation.tv.features.catalog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.presentation.tv.features.xtream.common.TvXtreamCardItem
import kotlinx.coroutines.launch

/**
 * Poster grid of Xtream movies or series. Like TvChannelsContentGrid, focus entering the grid goes
 * back to the card focused last.
 */
@Composable
fun TvXtreamContentGrid(
    modifier: Modifier = Modifier,
    selectedGroupInfo: List<ContentInfoUi>? = null,
    cellsCount: Int = 4,
    contentPadding: PaddingValues = PaddingValues(),
    onCardClick: ((ContentInfoUi) -> Unit)? = null,
    onLongCardClick: ((ContentInfoUi) -> Unit)? = null,
    focusedItemIndexState: MutableIntState = remember { mutableIntStateOf(-1) },
    isGridFocusedState: MutableState<Boolean> = remember { mutableStateOf(true) },
    isFirstElementSelectedState: MutableState<Boolean> = remember { mutableStateOf(false) },
) {
    // The list is changed in place inside the state holder, so adding or removing pairs does not
    // cause recomposition.
    val focusRequesters = remember { mutableStateOf(mutableListOf<Pair<Int, FocusRequester>>()) }
    // Plain remember keeps the scroll position across recompositions, but not across configuration
    // changes.
    val gridState = remember { LazyGridState() }
    val coroutineScope = rememberCoroutineScope()

    // A null list draws nothing; an empty list draws an empty grid.
    selectedGroupInfo?.let { contents ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(cellsCount),
            modifier = modifier.onFocusChanged { focusState ->
                // Focus is restored only when it enters the grid from outside.
                if (focusState.hasFocus && !isGridFocusedState.value) {
                    // The index is read now, before the coroutine runs, so focus changes that
                    // happen meanwhile do not change the target.
                    val focusedIndex = focusedItemIndexState.intValue
                    isFirstElementSelectedState.value = false
                    coroutineScope.launch {
                        requestFocusAt(gridState, focusedIndex, isFirstElementSelectedState, focusRequesters)
                    }
                }
                // This is updated after the check, so the check sees the state from before this
                // focus event. Moving between cards keeps hasFocus true and does not restore focus
                // again.
                isGridFocusedState.value = focusState.hasFocus
            },
            contentPadding = contentPadding,
            state = gridState
        ) {
            itemsIndexed(items = contents, key = ChannelsGridItemKey) { index, content ->
                val focusRequester = remember { FocusRequester() }
                // Removing before adding keeps at most one pair per index. When item 3 recomposes,
                // its old pair is replaced instead of duplicated.
                focusRequesters.value.removeAll { it.first == index }
                focusRequesters.value.add(index to focusRequester)
                // canFocus calls canBeFocus() each time focus properties are queried, so it
                // follows the current state values.
                val canBeFocus = ChannelsGridCanBeFocus(focusedItemIndexState, index, isGridFocusedState)
                TvXtreamCardItem(
                    modifier = Modifier
                        .focusProperties { canFocus = canBeFocus() }
                        .focusRequester(focusRequester)
                        .onFocusChanged(
                            ChannelsGridFocusTracker(
                                isGridFocusedState, isFirstElementSelectedState, focusedItemIndexState, index
                            )
                        ),
                    contentInfoUi = content,
                    onClick = ChannelsGridCardClick(onCardClick, content),
                    onLongClick = ChannelsGridLongCardClick(onLongCardClick, content),
                )
            }

            // This block runs when the grid's item list is declared, not when cards compose. Item
            // content composes later, during layout. Each declaration therefore launches a scroll
            // restore for the current index.
            val focusedIndex = focusedItemIndexState.intValue
            coroutineScope.launch {
                restoreScrollToTop(focusedIndex, gridState)
            }
            // The list is cleared before cards compose, so cards that compose afterwards add
            // themselves back.
            focusRequesters.value.clear()
        }
    }
}
