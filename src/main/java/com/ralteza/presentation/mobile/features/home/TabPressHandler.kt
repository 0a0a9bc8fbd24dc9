/*
 * Forwards a tab press with its content type to the home screen view model's onTabPressed.
 */
package com.ralteza.presentation.mobile.features.home

import com.ralteza.data.data.AppContentType
import com.ralteza.domain.viewmodel.HomeScreenViewModel

internal fun TabPressHandler(homeScreenViewModel: HomeScreenViewModel, appContentType: AppContentType) {
    homeScreenViewModel.onTabPressed(appContentType)
}
