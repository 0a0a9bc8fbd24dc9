/*
 * Passes each Int emitted into this collector to onSearchPageChanged. When the callback is null,
 * emissions are dropped.
 */
package com.ralteza.presentation.mobile.features.favorites

import kotlinx.coroutines.flow.FlowCollector

private class FavoritesContentResultsPageListener<T>(private val onSearchPageChanged: ((Int) -> Unit)?): FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        onSearchPageChanged?.invoke(value)
    }

}
