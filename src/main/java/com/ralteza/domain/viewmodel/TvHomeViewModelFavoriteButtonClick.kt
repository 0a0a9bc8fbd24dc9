/*
 * Toggles a favorite, where isFavorite is the current state: true removes and false adds. Each
 * branch first updates selectedContent in UI state, then the local and remote stores, then the
 * favorite flag, and finally stops the loading animation.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi
import com.ralteza.framework.base.updateState

suspend fun TvHomeViewModel.favoriteButtonClickJob(isFavorite: Boolean, content: ContentInfoUi) {
    if (isFavorite) {
        updateState(stateUpdate = TvHomeViewModelFavoriteContentStateUpdate(content))
        removeLocalFavoriteUseCase.invoke(content)
        removeFavoriteUseCase.invoke(content)
        updateFavorite(content = content, isFavorite = false)
        stopLoadingAnimation()
    } else {
        updateState(stateUpdate = TvHomeViewModelFavoriteContentAddStateUpdate(content))
        addLocalFavoriteUseCase.invoke(content)
        addFavoriteUseCase.invoke(content)
        updateFavorite(content = content, isFavorite = true)
        stopLoadingAnimation()
    }

}
