/*
 * Watches the list's first visible item index as a snapshot flow, drops repeats, and hands each
 * new index to a collector that saves it as the first visible group and re-runs the delayed
 * search. Suspends until the calling coroutine is cancelled, since a snapshot flow does not
 * complete on its own.
 */
package com.ralteza.presentation.mobile.features.catalog

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.ralteza.data.state.CatalogUiState
import com.ralteza.domain.viewmodel.CatalogViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun collectFirstVisibleGroupIndex(
    lazyListState: LazyListState,
    homeScreenViewModel: HomeScreenViewModel,
    catalogViewModel: CatalogViewModel,
    catalogUiState: State<CatalogUiState>
) = snapshotFlow(
    FirstVisibleItemIndexSupplier(lazyListState)
).distinctUntilChanged()
    .collect(
        FirstVisibleGroupCollector(
            homeScreenViewModel,
            catalogViewModel,
            catalogUiState
        )
    )
