/*
 * Wraps a long press as a no-argument function that notifies the home screen view model, passing
 * no category.
 */
package com.ralteza.presentation.mobile.features.catalog

import com.ralteza.domain.viewmodel.HomeScreenViewModel

class ContentCategoryLongClickAction(private val homeScreenViewModel: HomeScreenViewModel) : () -> Unit {

    override fun invoke() {
        onLongClick()
    }

    fun onLongClick() {
        homeScreenViewModel.onContentCategoryLongClick()
    }
}
