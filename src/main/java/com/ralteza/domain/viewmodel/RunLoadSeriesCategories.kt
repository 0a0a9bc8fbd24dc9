/*
 * Suspending wrapper that forwards countItems to the view model's loadSeriesCategories.
 */
package com.ralteza.domain.viewmodel

internal suspend fun CatalogViewModel.runLoadSeriesCategories(countItems: Boolean) {
    loadSeriesCategories(countItems)
}
