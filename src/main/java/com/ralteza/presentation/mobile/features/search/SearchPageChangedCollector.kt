/*
 * Flow collector that passes each emitted Int straight to the onSearchPageChanged callback.
 */
package com.ralteza.presentation.mobile.features.search

import kotlinx.coroutines.flow.FlowCollector

private class SearchPageChangedCollector(
    val onSearchPageChanged: (Int) -> Unit
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onSearchPageChanged(value)
    }
}
