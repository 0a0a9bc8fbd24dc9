/*
 * Flips a content item's favorite status, choosing add or remove from its current localFavorite
 * flag, then updates UI state, stores, player and home content in that order.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.framework.base.updateState
import com.ralteza.data.rateus.RateUsDisplayLogic
import com.ralteza.data.state.ContentInfoUi

internal suspend fun HomeScreenViewModel.runContentFavoriteButtonClick(content: ContentInfoUi) {
    // The flag is read before the toggle, so false leads to adding and true to removing, and only
    // adding shows the rate-us prompt.
    if (!content.localFavorite) {
        updateState(LocalFavoriteAddedUpdate(content))
        addLocalFavoriteUseCase(content)
        addFavoriteUseCase(content)
        updateFavorite(content, true)
        playerViewModel.onContentFavoriteButtonClick(content, true)
        rateUsViewModel.callRateUsScreen(displayLogic = RateUsDisplayLogic.FAVORITES)
    } else {
        updateState(LocalFavoriteRemovedUpdate(content))
        removeLocalFavoriteUseCase(content)
        removeFavoriteUseCase(content)
        updateFavorite(content, false)
        playerViewModel.onContentFavoriteButtonClick(content, false)
    }
    stopLoadingAnimation()
    homeAppContentViewModel?.updateData()
}
