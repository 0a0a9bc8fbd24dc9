/*
 * Restores the list position by jumping, without animation, to the group index saved in the home
 * screen view model, with zero offset.
 */
package com.ralteza.presentation.mobile.features.catalog

import androidx.compose.foundation.lazy.LazyListState
import com.ralteza.domain.viewmodel.HomeScreenViewModel

suspend fun scrollToFirstVisibleGroup(
    lazyListState: LazyListState,
    homeScreenViewModel: HomeScreenViewModel) {
    val firstVisibleGroupIndex = homeScreenViewModel.uiState.value.firstVisibleGroupIndex
    lazyListState.scrollToItem(firstVisibleGroupIndex, 0)
}
