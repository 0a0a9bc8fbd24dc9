/*
 * Renders one channel card in a lazy grid and ties it into focus bookkeeping shared across the
 * grid. Each call registers the card's focus requester under its index in a shared list. The card
 * may take focus only when it is the remembered index or the grid already has focus. When it gains
 * focus it records grid focus, its index and whether it is the first card. Clicks forward the
 * card's data to the two callbacks.
 */
package com.ralteza.presentation.tv.features.catalog

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

import com.ralteza.data.state.ContentInfoUi
import com.ralteza.presentation.tv.features.channels.TvChannelsCardItem

class TvChannelsGridItemContent(
    private val items: List<ContentInfoUi>,
    private val isGridFocusedState: MutableState<Boolean>,
    private val isFirstElementSelectedState: MutableState<Boolean>,
    private val focusedItemIndexState: MutableIntState,
    private val focusRequestersDelegate: MutableState<MutableList<Pair<Int, FocusRequester>>>,
    private val onCardClick: (ContentInfoUi) -> Unit,
    private val onLongCardClick: (ContentInfoUi) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie in 0 until items.size, since any other value throws from the list
        // lookup.
        val itemData = items[index]

        // Remembered so the same requester survives recompositions and stays the one registered in
        // the shared list.
        val focusRequester = remember { FocusRequester() }

        // Registers the card's requester so the grid can move focus to it by index
        with(focusRequestersDelegate.value) {
            // This block runs on every recomposition, so removing the old entry first keeps
            // exactly one requester per index instead of piling up duplicates.
            removeAll { it.first == index }
            add(
                Pair(
                    first = index,
                    second = focusRequester
                )
            )
        }

        // While the grid has no focus only the last focused card may receive it
        val canBeFocus = remember {
            derivedStateOf {
                // Example: with the grid unfocused and focused index 3, only card 3 can take
                // focus, so entering the grid lands there. Once the grid is focused, every card
                // can.
                focusedItemIndexState.intValue == index || isGridFocusedState.value
            }
        }

        TvChannelsCardItem(
            modifier = Modifier
                .focusProperties(remember<FocusProperties.() -> Unit> { { canFocus = canBeFocus.value } })
                .focusRequester(focusRequester)
                .onFocusChanged(
                    remember(isGridFocusedState, isFirstElementSelectedState, focusedItemIndexState, index) {
                        { focusState: FocusState ->
                            if (focusState.isFocused) {
                                // These states are written only when focus is gained; losing focus
                                // changes none of them here.
                                isGridFocusedState.value = true
                                // True for card 0 only, and focusing any other card resets it to
                                // false.
                                isFirstElementSelectedState.value = index == 0
                                focusedItemIndexState.intValue = index
                            }
                        }
                    }
                ),
            contentInfoUi = itemData,
            onClick = { onCardClick(itemData) },
            onLongClick = { onLongCardClick(itemData) }
        )
    }
}
