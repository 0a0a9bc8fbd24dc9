/*
 * Suspending wrapper that forwards countItems to the view model's loadChannelsCategories.
 */
package com.ralteza.domain.viewmodel

internal suspend fun CatalogViewModel.runLoadChannelsCategories(countItems: Boolean) {
    loadChannelsCategories(countItems)
}
