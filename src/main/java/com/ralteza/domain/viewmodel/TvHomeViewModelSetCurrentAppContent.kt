/*
 * Stores the chosen content in UI state through one of three state updates picked by content type,
 * then stops the loading animation. Movies record currentMovieId, series record currentSeriesId,
 * and every other type sets selectedContentAppContentType to CHANNEL_PLAYER. All three store
 * selectedContent and fromSearchScreen.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.framework.base.updateState

suspend fun TvHomeViewModel.setCurrentAppContentJob(
    content: ContentInfoUi,
    fromSearchScreen: Boolean
) {
    when (content.contentType) {
        SearchContentType.MOVIES -> {
            updateState(
                TvHomeViewModelSetCurrentAppContentMoviesUpdate(
                    content = content, fromSearchScreen = fromSearchScreen
                )
            )
        }

        SearchContentType.SERIES -> {
            updateState(
                TvHomeViewModelSetCurrentAppContentSeriesUpdate(
                    content = content, fromSearchScreen = fromSearchScreen
                )
            )
        }

        else -> {
            updateState(
                TvHomeViewModelSetCurrentAppContentDefaultUpdate(
                    fromSearchScreen = fromSearchScreen,
                    content = content
                )
            )
        }
    }
    stopLoadingAnimation()
}
