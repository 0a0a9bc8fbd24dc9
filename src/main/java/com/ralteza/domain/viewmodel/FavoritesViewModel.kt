/*
 * Holds the favorites screen's state and fills it with favorite channels, movies and series, plus
 * the tab, category and logo-server settings. The init block starts the favorites load and the
 * logo URL load as separate coroutines, then hands the 24-hour time setting to the epoch label
 * mapper. loadFavorites first sets which tabs are shown, then writes each content list into state
 * through updateState. Later UI events change that state: tab or page changes, favorite toggles on
 * the list of the current tab, and EPG refreshes for the visible Xtream channels.
 */
package com.ralteza.domain.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.mappers.toContentInfoUiChannel
import com.ralteza.data.repository.UserPreferencesRepository
import com.ralteza.data.repository.XtreamCodesApiRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.FavoritesUiState
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase
import com.ralteza.domain.local_favorite.usecase.GetFavoritesChannelsUseCase
import com.ralteza.domain.playlist.usecase.GetChannelGroupsUseCase
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelCategoriesUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelsFavoritesUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesCategoriesUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesFavoritesUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesCategoriesUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesFavoritesUseCase
import com.ralteza.framework.base.MvvmViewModel
import com.ralteza.framework.util.EpochTimeToLabelMapper
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class FavoritesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getFavoritesChannelsUseCase: GetFavoritesChannelsUseCase,
    private val epochTimeToLabelMapper: EpochTimeToLabelMapper,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val getLogoServerUrlUseCase: GetLogoServerUrlUseCase,
    private val getXtreamApiChannelsFavoritesUseCase: GetXtreamApiChannelsFavoritesUseCase,
    private val getXtreamApiMoviesFavoritesUseCase: GetXtreamApiMoviesFavoritesUseCase,
    private val getXtreamApiSeriesFavoritesUseCase: GetXtreamApiSeriesFavoritesUseCase,
    private val getIsXtreamApiModeEnabledUseCase: GetIsXtreamApiModeEnabledUseCase,
    private val xtreamCodesApiRepository: XtreamCodesApiRepository,
    private val getChannelGroupsUseCase: GetChannelGroupsUseCase,
    private val getXtreamApiChannelCategoriesUseCase: GetXtreamApiChannelCategoriesUseCase,
    private val getXtreamApiMoviesCategoriesUseCase: GetXtreamApiMoviesCategoriesUseCase,
    private val getXtreamApiSeriesCategoriesUseCase: GetXtreamApiSeriesCategoriesUseCase,
) : MvvmViewModel<FavoritesUiState>(savedStateHandle) {

    init {
        // loadFavorites and loadLogoServerUrl each launch their own coroutine and return at once,
        // so the time setting is handed over without waiting for either load, and the logo URL may
        // arrive before or after the channel list.
        viewModelScope.launch {
            loadFavorites()
            loadLogoServerUrl()
            epochTimeToLabelMapper.collectUserSettings(
                timeFormat24 = userPreferencesRepository.getBoolean("time_format_24").first()
            )
        }
    }

    override fun getInitialState(): FavoritesUiState {
        return FavoritesUiState()
    }

    fun setCurrentCategoryId(id: String) = updateState {
        copy(currentCategoryId = id)
    }

    fun loadLogoServerUrl() = viewModelScope.launch {
        getLogoServerUrlUseCase().let { url ->
            updateState { copy(logoServerUrl = url) }
        }
    }

    fun loadFavorites() {
        viewModelScope.launch {
            // Runs first, so the showChannels, showMovies and showSeries flags
            // are in state before any favorites list arrives.
            checkXtreamApiReady()

            // Channels, movies and series are loaded and written to state one after another in
            // that order, without holding the launching thread.
            run {
                // Compared with == true, so a null preference value falls to the local branch.
                if (getIsXtreamApiModeEnabledUseCase().first() == true) {
                    getXtreamApiChannelsFavoritesUseCase().let {
                        onFavoritesChannels(it, true)
                    }
                } else {
                    // A null result becomes an empty list, which still replaces the channels in
                    // state.
                    getFavoritesChannelsUseCase().orEmpty().map {
                        it.toContentInfoUiChannel()
                    }.let {
                        onFavoritesChannels(it, false)
                    }
                }

                // Movies and series are always fetched through the Xtream use cases, whichever
                // mode is set.
                getXtreamApiMoviesFavoritesUseCase().let {
                    onFavoritesMovies(it)
                }

                getXtreamApiSeriesFavoritesUseCase().let {
                    onFavoritesSeries(it)
                }

            }
        }
    }

    fun onContentTypeTabClick(contentType: SearchContentType) = updateState {
        copy(contentType = contentType)
    }

    /**
     * Xtream items are kept as they are. Local items are rebuilt from their channel with the
     * state's logoServerUrl at the moment of this update, so they may carry the initial value if
     * the logo URL has not been written yet.
     */
    private fun onFavoritesChannels(content: List<ContentInfoUi>, isXtreamApiContent: Boolean) = updateState {
        val channelsUi = content.map {
            if (isXtreamApiContent) {
                it
            } else {
                it.channel.toChannelInfo(
                    logoServerUrl = logoServerUrl,
                    timeToString = { epochTimeToLabelMapper.mapEpochTimeToLabel(it) }
                )
            }
        }
        copy(channels = channelsUi)
    }

    /**
     * Refreshes the EPG fields only for positions in the inclusive range
     * firstVisibleIndex..lastVisibleIndex. For example, 2 and 4 load positions 2, 3 and 4, while
     * first greater than last matches nothing and writes the list back unchanged.
     */
    fun updateXtreamChannelsEpgs(firstVisibleIndex: Int, lastVisibleIndex: Int) =
        viewModelScope.launch {
            val currentState = uiState.value
            // The guard only checks that at least one Xtream channel exists, so every channel in
            // the range gets a loadEpg call, not just Xtream ones.
            if (currentState.channels.none { it.isXtreamChannel() }) return@launch

            val originalChannels = currentState.channels
            val updatedChannels = originalChannels
                .mapIndexed { index, channel ->
                    if (index in firstVisibleIndex..lastVisibleIndex) {
                        // Loads run one after another inside mapIndexed. A null EPG clears the
                        // fields to empty strings and zero seconds instead of keeping the old
                        // values.
                        xtreamCodesApiRepository.loadEpg(channel.streamId.toString())
                            .let { epg ->
                                channel.copy(
                                    currentEpg = epg?.title ?: "",
                                    currentEpgBeginSec = epg?.beginSec ?: 0L,
                                    currentEpgBeginTime = epg?.beginTime ?: "",
                                    currentEpgEndSec = epg?.endSec ?: 0L,
                                    currentEpgEndTime = epg?.endTime ?: "",
                                )
                            }
                    } else {
                        channel
                    }
                }


            // The whole list built from the snapshot taken at the start is written back, not just
            // the visible entries.
            updateState { copy(channels = updatedChannels) }
        }

    private fun onFavoritesMovies(content: List<ContentInfoUi>) = updateState {
        copy(movies = content)
    }

    private fun onFavoritesSeries(content: List<ContentInfoUi>) = updateState {
        copy(series = content)
    }

    /**
     * The list to change is picked by the current tab, not by the kind of content passed in. Items
     * are matched by id, and any other tab type does nothing.
     */
    fun onContentMenuFavoriteClick(content: ContentInfoUi, reload: Boolean = false) {
        when (state.contentType) {
            SearchContentType.CHANNELS -> updateState {
                val channelsUi = state.channels.map { channel ->
                    if (channel.id == content.id)
                        // Both favorite and localFavorite flip together. With reload set, both
                        // keep their values, so the list is rebuilt with no change.
                        channel.copy(
                            favorite = if (reload) channel.favorite else !channel.favorite,
                            localFavorite = if (reload) channel.localFavorite else !channel.localFavorite,
                        ) else channel
                }

                copy(channels = channelsUi)
            }

            SearchContentType.MOVIES -> updateState {
                copy(movies = state.movies.map { movie ->
                    if (movie.id == content.id)
                        movie.copy(
                            favorite = if (reload) movie.favorite else !movie.favorite,
                            localFavorite = if (reload) movie.localFavorite else !movie.localFavorite,
                        ) else movie
                })
            }

            SearchContentType.SERIES -> updateState {
                copy(series = state.series.map { serie ->
                    if (serie.id == content.id)
                        serie.copy(
                            favorite = if (reload) serie.favorite else !serie.favorite,
                            localFavorite = if (reload) serie.localFavorite else !serie.localFavorite,
                        ) else serie
                })
            }

            else -> Unit
        }
    }

    /**
     * Page 1 maps to movies and page 2 to series. Every other value, including 0, negatives and
     * pages above 2, maps to channels.
     */
    fun onSearchPageChanged(page: Int) = updateState {
        copy(
            contentType = when (page) {
                1 -> SearchContentType.MOVIES
                2 -> SearchContentType.SERIES
                else -> SearchContentType.CHANNELS
            }
        )
    }

    /**
     * Works out which tabs have content. Channels count if either local groups or Xtream channel
     * categories are non-empty; movies and series depend only on their Xtream categories.
     */
    private suspend fun checkXtreamApiReady() {
        val localChannelGroups = getChannelGroupsUseCase().first()
        val xtreamChannelGroups = getXtreamApiChannelCategoriesUseCase()
        // A null local group list counts as empty. For example, null local groups and no Xtream
        // channel categories give showChannels false.
        val isChannelsNotEmpty = !localChannelGroups.isNullOrEmpty() || xtreamChannelGroups.isNotEmpty()
        val isMoviesNotEmpty = getXtreamApiMoviesCategoriesUseCase().isNotEmpty()
        val isSeriesNotEmpty = getXtreamApiSeriesCategoriesUseCase().isNotEmpty()

        // The flags are written only when the mode preference's first value is non-null. The value
        // itself does not affect the flags.
        getIsXtreamApiModeEnabledUseCase().first()?.let { isXtreamModeEnabled ->
            updateState {
                copy(
                    showChannels = isChannelsNotEmpty,
                    showMovies = isMoviesNotEmpty,
                    showSeries = isSeriesNotEmpty,
                )
            }
        }
    }

}
