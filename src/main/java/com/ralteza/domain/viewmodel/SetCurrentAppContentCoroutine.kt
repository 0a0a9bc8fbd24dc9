/*
 * Suspending view-model extension that makes a piece of content current, branching on its content
 * type. Movies and series record their id and the selected content, push a VOD/series player
 * state, stop the loading animation and return early. Any other type takes the channel path, then
 * runs the shared steps at the end.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.AppContentType
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentInfoUi

internal suspend fun HomeScreenViewModel.setCurrentAppContentCoroutine(content: ContentInfoUi) {
    when (content.contentType) {
        SearchContentType.MOVIES -> {
            currentMovieId = content.id
            selectedContent = content
            updateState { state ->
                state.copy(
                    appContentType = AppContentType.VOD_SERIES_PLAYER,
                    currentAppContent = null,
                    currentContentInfoUi = content
                )
            }

            stopLoadingAnimation()
            // Returning here skips the xtream counter, the updateData call and the player start
            // below, so only the channel branch reaches them.
            return
        }

        SearchContentType.SERIES -> {
            currentSeriesId = content.id
            selectedContent = content
            updateState { state ->
                state.copy(
                    appContentType = AppContentType.VOD_SERIES_PLAYER,
                    currentAppContent = null,
                    currentContentInfoUi = null,
                    currentVodSeriesInfoUi = content
                )
            }

            stopLoadingAnimation()
            return
        }

        else -> {
            selectedContent = content
            updateState(SetCurrentAppContentChannelUpdate(content))
            // The existing player is torn down only when a home screen view is attached; a null
            // view skips this step.
            homeScreenView?.destroyPlayer()
            mostViewedCounterIncrementUseCase.invoke(
                contentId = content.id,
                categoryName = content.categoryName
            )
        }
    }

    xtreamMostViewedCounterIncrementUseCase.invoke(content.id, content.categoryId)
    homeAppContentViewModel?.updateData()
    setSelectedPlayerContentUseCase.invoke(content)
    playerViewModel.startChannelFromHomeScreen(content)
    stopLoadingAnimation()
}
