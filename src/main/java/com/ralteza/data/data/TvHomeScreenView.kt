/*
 * Callbacks a TV home screen implements so callers can show a toast from a string resource, copy
 * text, confirm erasing everything, start channel, movie or series playback, refresh favorites,
 * reset the movie screen, and restart or terminate the app.
 */
package com.ralteza.data.data

import com.ralteza.data.state.ContentInfoUi

interface TvHomeScreenView{
    fun showToast(textResId: Int)
    fun copyClipboard(text: String)
    fun showEraseAllConfirmation()
    fun startChannelPlayer(content: ContentInfoUi)
    fun startPlayer(contentInfoUi: ContentInfoUi)
    fun startPlayerSeries(contentInfoUi: ContentInfoUi, episodeUrls: List<String>, currentNum: Int)
    fun updateFavorites()
    fun resetMovieScreen()
    fun restartApp()
    fun terminateApp()
}
