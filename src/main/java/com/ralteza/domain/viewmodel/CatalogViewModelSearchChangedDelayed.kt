/*
 * After waiting delayMillis, stores the search text and resets the page to 0 between starting and
 * stopping the loading animation, then clears searchJob.
 */
package com.ralteza.domain.viewmodel

import kotlinx.coroutines.delay

internal suspend fun CatalogViewModelSearchChangedDelayed(delayMillis: Long, model: CatalogViewModel, searchText: String) {
    delay( delayMillis )
    model.startLoadingAnimation()
    model.updateState { state -> state.copy(searchText = searchText, currentPage = 0) }
    model.stopLoadingAnimation()
    model.searchJob = null
}
