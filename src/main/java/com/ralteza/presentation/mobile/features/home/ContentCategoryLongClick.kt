/*
 * Long-click callback without arguments that only notifies the home screen view model of a
 * category long-press.
 */
package com.ralteza.presentation.mobile.features.home

import com.ralteza.domain.viewmodel.HomeScreenViewModel

class ContentCategoryLongClick(private val homeScreenViewModel: HomeScreenViewModel) : () -> Unit {
    override fun invoke() {
        homeScreenViewModel.onContentCategoryLongClick()
    }
}
