/*
 * Suspending wrapper that forwards countItems to the view model's loadMoviesCategories.
 */
package com.ralteza.domain.viewmodel

internal suspend fun CatalogViewModel.runLoadMoviesCategories(countItems: Boolean) {
    loadMoviesCategories(countItems)
}
