/*
 * Holds every value a movie screen renders as one immutable ViewState. The defaults describe the
 * screen before loading ends: isLoading is true, text fields are empty and the optional fields are
 * null.
 */
package com.ralteza.presentation.common.state

import androidx.media3.exoplayer.ExoPlayer
import com.ralteza.data.data.xtream.MovieDataXtream
import com.ralteza.data.data.xtream.MovieInfoXtream
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.framework.base.ViewState

data class MovieScreenUiState(
    val isLoading: Boolean = true,
    val errorMessage : String = "",
    val errorDetails : String = "",
    val title : String = "",
    val categoryName: String = "",
    val rating: Float? = null,
    val year: String = "",
    val content: ContentInfoUi = ContentInfoUi(),
    val playingUrl: String? = null,
    val showAds: Boolean = true,
    val data: MovieDataXtream? = null,
    val info: MovieInfoXtream? = null,
    val adsPlayer: ExoPlayer? = null
) : ViewState
