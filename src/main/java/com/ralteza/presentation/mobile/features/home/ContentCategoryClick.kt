/*
 * Click callback that holds one category and hands it to the home screen view model on each
 * invocation.
 */
package com.ralteza.presentation.mobile.features.home

import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.domain.viewmodel.HomeScreenViewModel

class ContentCategoryClick(
    private val homeScreenViewModel: HomeScreenViewModel,
    private val group: ContentCategoryInfoUI,
) : () -> Unit {
    override fun invoke() {
        homeScreenViewModel.onContentCategoryClick(group)
    }
}
