/*
 * Handlers the home screen's view model exposes for clicks on content, categories, search results
 * and favorites, for the bottom player's controls, and for toast, fullscreen and system UI
 * requests.
 */
package com.ralteza.domain.interfaces

import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.data.state.ContentInfoUi

import kotlinx.coroutines.Job

interface HomeScreenViewModelInterface {
    /**
     * This overload alone returns the coroutine Job it launches, so callers can wait for or cancel
     * it; the category overload below returns nothing.
     */
    fun onContentCategoryClick(content: ContentInfoUi): Job
    fun onContentCategoryClick(contentCategoryInfoUI: ContentCategoryInfoUI)
    fun onGroupsFoundedChannelClick(contentInfoUi: ContentInfoUi)
    fun onSearchSearchGroupClick(contentCategoryInfoUI: ContentCategoryInfoUI)
    fun onSearchSearchContentClick(content: ContentInfoUi)

    fun onContentFavoriteButtonClick(content: ContentInfoUi)

    fun onFavoritesContentClick(content: ContentInfoUi)

    fun onBottomPlayerPlayButton()
    fun onBottomPlayerPauseButton()
    fun onBottomPlayerCloseButton()
    fun closePlayer()
    fun onBottomPlayerTap()
    fun showToast(textResId: Int)
    fun toggleFullscreen(enable: Boolean)
    fun showSystemUi(show: Boolean)
}
