/*
 * Adds a content click handler to TvHomeViewModel. For items that are not channels, it sets the
 * details-screen flags, then passes the item to setCurrentAppContent, then resets the movie
 * screen.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentInfoUi

// Channels start playing right away; movies and series open their details screen.
internal fun TvHomeViewModel.contentClick(
    content: ContentInfoUi,
    isFromSearch: Boolean
) {
    if (content.contentType == SearchContentType.CHANNELS) {
        onContentPlayClick(content)
    } else {
        updateState {
            // Both flags are assigned on every click, so a type that is neither MOVIES nor SERIES
            // closes both screens.
            copy(
                showMovieDetailsScreen = content.contentType == SearchContentType.MOVIES,
                showSeriesDetailsScreen = content.contentType == SearchContentType.SERIES
            )
        }
        setCurrentAppContent(content, isFromSearch)
        // The safe call skips the reset when no homeScreenView is attached.
        homeScreenView?.resetMovieScreen()
    }
}
