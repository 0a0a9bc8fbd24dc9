/*
 * Backs a movie detail screen. fetchMovieData first resets the screen, then publishes the given
 * content and its category name, and then tries to load the Xtream movie entity. On success it
 * derives display fields and a playback URL from the entity and applies the category's pin-code
 * lock. resetMovieScreen returns the state to a loading placeholder. The ad members fulfil
 * AdsViewHolder, and updateAdsState writes showAds into the same UI state.
 */
package com.ralteza.presentation.mobile.features.xtream.movies

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import com.ralteza.data.data.xtream.MovieDataXtream
import com.ralteza.data.data.xtream.MovieEntityXtream
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.pincode.usecase.CheckIfPinCodeUnlockedUseCase
import com.ralteza.domain.pincode.usecase.CheckPinCodeAndStartContentUseCase
import com.ralteza.domain.pincode.usecase.GetCategoryPinCodeUseCase
import com.ralteza.domain.pincode.usecase.ResetPinCodesStateUseCase
import com.ralteza.domain.pincode.usecase.ResetPinInputUseCase
import com.ralteza.domain.pincode.usecase.SetContentHighlightLockUseCase
import com.ralteza.domain.playlist.usecase.GetContentCategoryUseCase
import com.ralteza.domain.viewmodel.CatalogViewModel
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiMovieEntityUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase
import com.ralteza.framework.ads.AdsHolder
import com.ralteza.framework.ads.AdsViewHolder
import com.ralteza.framework.base.MvvmViewModel
import com.ralteza.presentation.common.state.MovieScreenUiState
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MovieScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    adsHolderDI: AdsHolder,
    private val getXtreamApiMovieEntityUseCase: GetXtreamApiMovieEntityUseCase,
    private val resetPinInputUseCase: ResetPinInputUseCase,
    private val checkPinCodeAndStartContentUseCase: CheckPinCodeAndStartContentUseCase,
    private val setContentHighlightLockUseCase: SetContentHighlightLockUseCase,
    private val getCategoryPinCodeUseCase: GetCategoryPinCodeUseCase,
    private val resetPinCodesStateUseCase: ResetPinCodesStateUseCase,
    private val checkIfPinCodeUnlockedUseCase: CheckIfPinCodeUnlockedUseCase,
    private val getContentCategoryUseCase: GetContentCategoryUseCase,
    private val getXtreamApiHostUseCase: GetXtreamApiHostUseCase,
    private val getXtreamApiLoginUseCase: GetXtreamApiLoginUseCase,
    private val getXtreamApiPasswordUseCase: GetXtreamApiPasswordUseCase
) : MvvmViewModel<MovieScreenUiState>(savedStateHandle), AdsViewHolder {

    override var adsLoader: ImaAdsLoader? = null
    override var adsPlayer: ExoPlayer? = null
    override val adsHolder: AdsHolder = adsHolderDI
    /**
     * Bound to the main looper, so anything posted through it runs on the main thread.
     */
    override val handler: Handler = Handler(Looper.getMainLooper())

    private companion object {
        // Maximum number of calls to getXtreamApiMovieEntityUseCase during one fetchMovieData
        // call.
        const val LOAD_ATTEMPTS_LIMIT = 10
    }

    override fun getInitialState(): MovieScreenUiState = MovieScreenUiState()

    override fun updateAdsState(showAds: Boolean) {
        updateState { state -> state.copy(showAds = showAds) }
    }

    fun fetchMovieData(
        id: Int,
        contentInfo: ContentInfoUi,
        errorMessage: String,
        onFinish: (() -> Unit)? = null
    ) {
        resetMovieScreen()
        // Cancels whatever job mainJob holds before the new coroutine is launched.
        mainJob?.cancel()
        CatalogViewModel.addJob(viewModelScope.launch {
            updateState { state ->
                state.copy(content = contentInfo)
            }
            getContentCategoryUseCase.invoke(contentInfo).also {
                updateState { state -> state.copy(categoryName = it.categoryName) }
            }
            // Runs once the category name is set, before the movie entity loads, so callers do
            // not wait on the retries.
            onFinish?.invoke()
            // Retries loading the movie entity up to LOAD_ATTEMPTS_LIMIT times
            var attempts = 0
            while (attempts < LOAD_ATTEMPTS_LIMIT) {
                // A failed result and a successful null both turn into null here, so each counts
                // as one missed attempt.
                val movieEntity = getXtreamApiMovieEntityUseCase.invoke(id).getOrNull()
                if (movieEntity == null) {
                    // Only a miss increments the counter, and nothing waits between attempts, so
                    // after ten misses in a row the loop falls through to the error state.
                    attempts++
                    continue
                }
                processMovieEntity(movieEntity, contentInfo)
                attempts = LOAD_ATTEMPTS_LIMIT
                // The pin check runs only after an entity has been processed, so the lock applies
                // to a screen that is already filled in.
                val pinCode = getCategoryPinCodeUseCase.invoke(contentInfo)
                // An empty pin means the category is unlocked, so any pin state left from earlier
                // content is cleared.
                if (pinCode.isEmpty()) {
                    resetPinCodesStateUseCase.invoke()
                }
                setContentHighlightLockUseCase.invoke(pinCode.isNotEmpty())
                // The pin prompt starts only when the category has a pin and that pin is not
                // already unlocked for this content.
                if (pinCode.isNotEmpty() &&
                    !checkIfPinCodeUnlockedUseCase.invoke(pinCode, contentInfo)
                ) {
                    checkPinCodeAndStartContentUseCase.invoke(contentInfo)
                }
                return@launch
            }
            // Reached only when every attempt produced no entity; the caller's message becomes the
            // screen error and loading stops.
            updateState { it.copy(isLoading = false, errorMessage = errorMessage) }
        })
    }

    fun updateFavorite() {
        updateState {
            with(it.content) {
                // Flips only the favorite flag and keeps every other content field.
                it.copy(content = copy(favorite = state.content.favorite.not()))
            }
        }
    }

    fun resetMovieScreen() {
        // Ends any ad playback before the state is reset.
        onAdsFinish()
        // Sets showAds back to true so the next movie can show ads again, and clears the previous
        // movie's data and info.
        updateState {
            it.copy(
                isLoading = true,
                content = ContentInfoUi(),
                errorMessage = "",
                showAds = true,
                data = null,
                info = null
            )
        }
        resetPinInputUseCase.invoke()
    }

    private suspend fun processMovieEntity(
        movieEntitySrc: MovieEntityXtream,
        contentInfo: ContentInfoUi
    ) {
        // Falls back to the list entry's name and logo when the server sends them empty or null.
        // For example, an info name of "" becomes contentInfo.name. A null info stays null.
        val movieEntity = with(movieEntitySrc) {
            copy(
                info = info?.copy(
                    name = info?.name?.takeIf { it.isNotEmpty() } ?: contentInfo.name,
                    movieImage = info?.movieImage?.takeIf { it.isNotEmpty() } ?: contentInfo.logoUrl
                )
            )
        }
        // A rating of "7.5" gives 7.5f, and a non-numeric rating gives null.
        val ratingValue = movieEntity.info?.rating?.toFloatOrNull()
        // Keeps up to the first four characters, so "2019-05-10" gives "2019" and "99" stays "99".
        val year = movieEntity.info?.releasedate?.let { it.substring(0, min(4, it.length)) }
        // No data or missing credentials yield an empty playing URL rather than null.
        val playingUrl = buildMoviePlayingUrl(movieEntity.data).orEmpty()
        updateState { state ->
            state.copy(
                isLoading = false,
                rating = ratingValue,
                year = year.orEmpty(),
                data = movieEntity.data,
                info = movieEntity.info,
                content = contentInfo.copy(playingUrl = playingUrl)
            )
        }
    }

    private suspend fun buildMoviePlayingUrl(data: MovieDataXtream?): String? {
        val d = data ?: return null
        // Each first() takes the current value of its flow. A null host, login or password stops
        // the build and returns null.
        val host = getXtreamApiHostUseCase.invoke().first() ?: return null
        val login = getXtreamApiLoginUseCase.invoke().first() ?: return null
        val password = getXtreamApiPasswordUseCase.invoke().first() ?: return null
        // For example, host H, login u, password p, streamId 42 and containerExt mp4 give
        // "H/movie/u/p/42.mp4".
        return "$host/movie/$login/$password/${d.streamId}.${d.containerExt}"
    }
}
