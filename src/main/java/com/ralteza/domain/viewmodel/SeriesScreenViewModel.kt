/*
 * Drives the series detail screen. It loads one series from the Xtream API, retrying on failure.
 * It adds each episode's stored watch progress and a playback URL, picks the current season and
 * episode, and applies the category pin-code lock. Every result goes into a single
 * SeriesScreenUiState through updateState. fetchSeriesData must run first because it sets
 * seriesId, which processSeriesEntity uses for all stored-season, episode and progress lookups.
 * The same state also drives ad visibility through the AdsViewHolder members, and
 * saveWatchProgress and the season setters work on whatever content is in state.
 */
package com.ralteza.domain.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.data.xtream.SeriesEntityXtream
import com.ralteza.data.data.xtream.SeriesEpisodeXtream
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.SeriesScreenUiState
import com.ralteza.domain.pincode.usecase.CheckIfPinCodeUnlockedUseCase
import com.ralteza.domain.pincode.usecase.CheckPinCodeAndStartContentUseCase
import com.ralteza.domain.pincode.usecase.GetCategoryPinCodeUseCase
import com.ralteza.domain.pincode.usecase.ResetPinCodesStateUseCase
import com.ralteza.domain.pincode.usecase.ResetPinInputUseCase
import com.ralteza.domain.pincode.usecase.SetContentHighlightLockUseCase
import com.ralteza.domain.playlist.usecase.GetContentCategoryUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesEntityUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamSeriesCurrentEpisodeUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamSeriesCurrentSeasonUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamSeriesEpisodeWatchProgressUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamMovieWatchProgressUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesEpisodeWatchProgressUseCase
import com.ralteza.framework.ads.AdsHolder
import com.ralteza.framework.ads.AdsViewHolder
import com.ralteza.framework.base.MvvmViewModel
import com.ralteza.framework.util.stringToIntComparator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Gets every dependency from Hilt. State starts as a default SeriesScreenUiState and is changed
 * only through updateState copies.
 */
@HiltViewModel
class SeriesScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    adsHolderDI: AdsHolder,

    // Data
    private val getXtreamApiSeriesEntityUseCase: GetXtreamApiSeriesEntityUseCase,

    // Pin Code Data
    private val resetPinInputUseCase: ResetPinInputUseCase,
    private val checkPinCodeAndStartContentUseCase: CheckPinCodeAndStartContentUseCase,
    private val setContentHighlightLockUseCase: SetContentHighlightLockUseCase,
    private val getCategoryPinCodeUseCase: GetCategoryPinCodeUseCase,
    private val resetPinCodesStateUseCase: ResetPinCodesStateUseCase,
    private val checkIfPinCodeUnlockedUseCase: CheckIfPinCodeUnlockedUseCase,
    private val getContentCategoryUseCase: GetContentCategoryUseCase,

    // Series Data
    private val getXtreamSeriesEpisodeWatchProgressUseCase: GetXtreamSeriesEpisodeWatchProgressUseCase,
    private val getXtreamSeriesCurrentSeasonUseCase: GetXtreamSeriesCurrentSeasonUseCase,
    private val getXtreamSeriesCurrentEpisodeUseCase: GetXtreamSeriesCurrentEpisodeUseCase,

    // Xtream Codes API State
    private val getXtreamApiHostUseCase: GetXtreamApiHostUseCase,
    private val getXtreamApiLoginUseCase: GetXtreamApiLoginUseCase,
    private val getXtreamApiPasswordUseCase: GetXtreamApiPasswordUseCase,

    // Watch progress
    private val setXtreamSeriesEpisodeWatchProgressUseCase: SetXtreamSeriesEpisodeWatchProgressUseCase,
    private val setXtreamMovieWatchProgressUseCase: SetXtreamMovieWatchProgressUseCase

) : MvvmViewModel<SeriesScreenUiState>(savedStateHandle),
    AdsViewHolder {

    override var adsLoader: ImaAdsLoader? = null

    override var adsPlayer: ExoPlayer? = null

    override val adsHolder: AdsHolder = adsHolderDI

    override val handler = Handler(Looper.getMainLooper())

    /**
     * Ad playback visibility is kept in the screen state, so the UI reacts to showAds like any
     * other field.
     */
    override fun updateAdsState(showAds: Boolean) {
        updateState { copy(showAds = showAds) }
    }

    // Ads and other

    override fun getInitialState(): SeriesScreenUiState = SeriesScreenUiState()

    /**
     * Stays -1 until fetchSeriesData runs. Lookups made before then use -1 as the series key.
     */
    private var seriesId: Int = -1

    fun fetchSeriesData(
        id: Int,
        contentInfo: ContentInfoUi,
        errorMessage: String,
        onFinish: (() -> Unit)? = null
    ) {
        // Resetting before the id is stored clears the previous series, stops ads, clears pin
        // input and sets isLoading to true. This happens before any coroutine starts, so stale
        // data is never shown under the new id.
        resetSeriesScreen()
        seriesId = id

        mainJob?.cancel()

        CatalogViewModel.addJob(viewModelScope.launch {

            // The passed content info is published right away, so the screen can show name and
            // logo before the network call ends.
            updateState {
                copy(content = contentInfo)
            }

            val contentCategory = getContentCategoryUseCase(contentInfo)

            updateState {
                copy(categoryName = contentCategory.categoryName)
            }

            // The callback runs once the category name is known, before any series request is
            // made. It does not wait for loading to succeed.
            onFinish?.let { it() }

            // Up to LOAD_ATTEMPTS_LIMIT requests are made back to back with no delay. Only a null
            // result counts as a failure. After 10 null results the loop ends and the error state
            // is set.
            var retries = 0
            while (retries < LOAD_ATTEMPTS_LIMIT) {
                val fetchSeriesEntity = getXtreamApiSeriesEntityUseCase(id)
                val seriesEntitySrc = fetchSeriesEntity.getOrNull()
                if (seriesEntitySrc == null) {
                    retries++
                    continue
                }

                processSeriesEntity(seriesEntitySrc, contentInfo)

                // An empty category pin means the content is unlocked, so pin state is reset and
                // the highlight lock is off. A non-empty pin that has not been unlocked yet starts
                // the pin check for this content.
                val categoryPinCode = getCategoryPinCodeUseCase(contentInfo)
                if (categoryPinCode.isEmpty()) {
                    resetPinCodesStateUseCase()
                }
                setContentHighlightLockUseCase(categoryPinCode.isNotEmpty())
                if (categoryPinCode.isNotEmpty() && !checkIfPinCodeUnlockedUseCase(
                        categoryPinCode,
                        contentInfo
                    )
                ) checkPinCodeAndStartContentUseCase(contentInfo)
                // Leaving here keeps a successful load from reaching the error update below the
                // loop.
                return@launch
            }

            // All load attempts failed
            updateState { copy(isLoading = false, errorMessage = errorMessage) }
        })
    }

    fun saveWatchProgress(
        position: Long?,
        duration: Long?
    ) = viewModelScope.launch {

        // Missing player values save nothing.
        if (position == null || duration == null) return@launch

        val currentState = state

        val currentPositionFloat = position.toFloat()
        val durationFloat = duration.toFloat()
        // Progress is a fraction of the whole duration. For example, position 30000 and duration
        // 120000 give 0.25.
        val progress = currentPositionFloat / durationFloat

        when (currentState.content.contentType) {
            SearchContentType.MOVIES ->
                setXtreamMovieWatchProgressUseCase(
                    currentState.content.id,
                    position,
                    progress
                )

            // Series progress is stored per episode, keyed by the content id and its episode
            // number from state.
            SearchContentType.SERIES ->
                setXtreamSeriesEpisodeWatchProgressUseCase(
                    currentState.content.id,
                    currentState.content.seriesEpisodeNum,
                    position,
                    progress
                )

            else -> {
                // do nothing. Watch progress applies only to movies and series
            }
        }


    }

    /**
     * The finish callback runs only after the state update, so readers see the new season and
     * episode.
     */
    fun setCurrentSeasonEpisode(
        season: String,
        episode: Int,
        finish: (() -> Unit)? = null
    ) = viewModelScope.launch {
        updateState {
            copy(
                currentSeason = season,
                currentEpisode = episode,
            )
        }
        finish?.let { it() }
    }

    /**
     * Runs synchronously on the current state. An unknown season gives an empty list, and episodes
     * whose playingUrl is null are left out.
     */
    fun playTvEpisodes(
        season: String,
        finish: ((List<String>) -> Unit)? = null
    ) {
        val tvShowEpisodes = state.episodes[season]

        val episodesUrlList = tvShowEpisodes?.mapNotNull {
            it.playingUrl
        } ?: emptyList()

        finish?.let { it(episodesUrlList) }
    }

    fun setCurrentSeason(season: String) = viewModelScope.launch {
        updateState { copy(currentSeason = season) }
    }

    /**
     * Clears loading, error, season, content, info, seasons and episodes. Rating, year,
     * currentEpisode and categoryName are not cleared here; a successful load overwrites rating,
     * year and currentEpisode.
     */
    fun resetSeriesScreen() {
        onAdsFinish()
        updateState {
            copy(
                isLoading = true,
                errorMessage = "",
                currentSeason = "",
                content = ContentInfoUi(),
                info = null,
                seasons = null,
                episodes = HashMap()
            )
        }
        resetPinInputUseCase()
    }

    // Local functions

    // Process Series Entity Data
    private suspend fun processSeriesEntity(
        seriesEntitySrc: SeriesEntityXtream,
        contentInfo: ContentInfoUi
    ) {
        // A null or empty name or cover from the API falls back to the values in contentInfo.
        val seriesEntity = seriesEntitySrc.copy(
            info = seriesEntitySrc.info.copy(
                name = seriesEntitySrc.info.name?.let {
                    if (it.isNotEmpty()) it else null
                } ?: contentInfo.name,
                cover = seriesEntitySrc.info.cover?.let {
                    if (it.isNotEmpty()) it else null
                } ?: contentInfo.logoUrl,
            )
        )
        // Null or non-numeric ratings become null.
        val rating = seriesEntity.info.rating?.toFloatOrNull()
        // Keeps at most the first four characters. "2019-05-01" becomes "2019", "19" stays "19",
        // and a null date becomes "".
        val releaseDate =
            seriesEntity.info.releaseDate?.let {
                it.substring(
                    startIndex = 0,
                    endIndex =
                        if (it.length <= 4) it.length
                        else 4
                )
            } ?: ""

        // Season choice falls back in order: the stored season if non-empty, then the
        // lowest-numbered season that has episodes, then the lowest episode key. With no episodes
        // at all the season is left empty.
        val savedSeason =
            getXtreamSeriesCurrentSeasonUseCase(seriesId).let { if (it.isNullOrEmpty()) null else it }
                ?: seriesEntity.seasons.map { it.seasonNumber.toString() }.sortedWith(
                    stringToIntComparator
                )
                    .firstOrNull { !seriesEntity.episodes[it].isNullOrEmpty() }
                ?: seriesEntity.episodes.keys.sortedWith(stringToIntComparator).firstOrNull()
                ?: ""
        // A missing stored episode becomes "" and fails to parse, as does any non-numeric value.
        // Either way the index falls back to 0.
        val episode = try {
            getXtreamSeriesCurrentEpisodeUseCase(seriesId).orEmpty().toInt()

        } catch (_: Exception) {
            0
        }
        // Each episode is enriched in turn, one after another, with its stored progress (null
        // becomes 0f) and a playback URL. The result is copied into a HashMap keyed by season.
        val seriesEpisodes = seriesEntity.let { item ->
            item.episodes.mapValues { mapEntry ->
                mapEntry.value.map { series ->
                    val watchProgress =
                        getXtreamSeriesEpisodeWatchProgressUseCase(seriesId, series.id)
                    // Credentials are read again for every episode, so all URLs in one load come
                    // from the same stored settings only if those settings do not change during
                    // the load.
                    val playingUrl = buildEpisodePlayingUrl(data = series)

                    series.copy(
                        watchProgress = watchProgress ?: 0f,
                        playingUrl = playingUrl
                    )
                }
            }.toMap()
        }.let { HashMap(it) }
        // All loaded fields go out in one update, so the UI never sees seasons without their
        // episodes.
        updateState {
            copy(
                isLoading = false,
                rating = rating,
                year = releaseDate,
                currentSeason = savedSeason,
                currentEpisode = episode,
                info = seriesEntity.info,
                seasons = seriesEntity.seasons,
                episodes = seriesEpisodes
            )
        }
    }

    /**
     * Returns null when the episode or any credential is missing. For example, id 12 with
     * container mkv gives host/series/login/password/12.mkv.
     */
    private suspend fun buildEpisodePlayingUrl(data: SeriesEpisodeXtream?): String? {
        if (data == null) return null
        val host = getXtreamApiHostUseCase().first() ?: return null
        val login = getXtreamApiLoginUseCase().first() ?: return null
        val password = getXtreamApiPasswordUseCase().first() ?: return null
        return "$host/series/$login/$password/${data.id}.${data.containerExt}"
    }

    // Companion Object
    private companion object {
        /**
         * Upper bound on series fetch attempts in fetchSeriesData.
         */
        const val LOAD_ATTEMPTS_LIMIT: Int = 10
    }

}
