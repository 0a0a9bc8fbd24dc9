package com.ralteza.domain.viewmodel

import com.ralteza.data.state.ContentInfoUi

suspend fun TvHomeViewModel.favoriteButtonClickJob(isFavorite: Boolean, content: ContentInfoUi) {
    // isFavorite is the state before the click: true removes, false adds.
    if (isFavorite) {
        // State is updated before either use case runs.
        updateState(stateUpdate = TvHomeViewModelFavoriteContentStateUpdate(content))
        removeLocalFavoriteUseCase.invoke(liveChannel = content)
        removeFavoriteUseCase.invoke(liveChannel = content)
        updateFavorite(liveChannel = content, isFavorite = false)
        stopLoadingAnimation()
    } else {
        updateState(stateUpdate = TvHomeViewModelFavoriteContentAddStateUpdate(content))
        addLocalFavoriteUseCase.invoke(liveChannel = content)
        addFavoriteUseCase.invoke(liveChannel = content)
        updateFavorite(liveChannel = content, isFavorite = true)
        stopLoadingAnimation()
    }

}
