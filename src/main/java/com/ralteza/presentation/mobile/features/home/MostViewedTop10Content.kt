/*
 * Renders the most-viewed list from HomeAppContentViewModel's state as a scrolling column and
 * passes row and favorite-button clicks to HomeScreenViewModel.
 */
package com.ralteza.presentation.mobile.features.home

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.domain.viewmodel.HomeAppContentViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.presentation.mobile.features.group.ContentListChannel

@Composable
fun MostViewedTop10Content(
    modifier: Modifier = Modifier,
    homeAppContentViewModel: HomeAppContentViewModel = viewModel(),
    homeScreenViewModel: HomeScreenViewModel = viewModel()
) {
    // Collecting the flow here makes this composable recompose, and the list rebuild, whenever
    // uiState emits a new value.
    val uiState = homeAppContentViewModel.uiState.collectAsState().value
    val mostViewedTop10 = uiState.mostViewedTop10
    LazyColumn(modifier = modifier) {
        // Keying by id lets Compose keep each row's state when items move; LazyColumn rejects
        // duplicate keys, so ids must be unique.
        items(
            count = mostViewedTop10.size,
            key = { index -> mostViewedTop10[index].id }) { index ->
            val contentUi = mostViewedTop10[index]
            // Each callback captures this row's contentUi, so a click reports the item that was
            // tapped.
            ContentListChannel(
                content = contentUi,
                onContentClick = {
                    homeScreenViewModel.onFavoritesContentClick(contentUi)
                },
                onContentFavoriteButtonClick = {
                    homeScreenViewModel.onContentFavoriteButtonClick(contentUi)
                }
            )
        }
    }
}
