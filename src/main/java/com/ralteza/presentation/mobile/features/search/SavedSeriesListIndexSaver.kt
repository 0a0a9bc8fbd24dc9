/*
 * Flow collector that hands each emitted Int to SearchViewModel as the saved series list index.
 */
package com.ralteza.presentation.mobile.features.search

import com.ralteza.domain.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.FlowCollector

private class SavedSeriesListIndexSaver (
    private val searchViewModel: SearchViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        searchViewModel.setSavedSeriesListIndex(value)
    }
}
