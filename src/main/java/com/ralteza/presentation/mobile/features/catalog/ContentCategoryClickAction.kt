/*
 * Wraps a category click as a no-argument function: invoking it passes the captured category to
 * the home screen view model's category click handler.
 */
package com.ralteza.presentation.mobile.features.catalog

import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.domain.viewmodel.HomeScreenViewModel

class ContentCategoryClickAction(
    private val homeScreenViewModel: HomeScreenViewModel,
    private val category: ContentCategoryInfoUI
) : () -> Unit {

    override fun invoke() {
        onClick()
    }

    fun onClick() {
        homeScreenViewModel.onContentCategoryClick(category)
    }
}
