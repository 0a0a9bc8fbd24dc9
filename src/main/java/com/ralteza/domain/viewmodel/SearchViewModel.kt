/*
 * Backs the search screen: typed text is debounced, then channels, movies and series are searched,
 * merged for the selected content type, ranked and published as one SearchScreenUiState. Channels
 * come from searchChannelsUseCase or, in Xtream API mode, from searchXtreamContentUseCase; movies
 * and series always come from the latter. searchJob is the state shared between typing, cancelling
 * and the tab clicks, so only the latest search can publish results. After results appear,
 * updateXtreamChannelsEpgs fills in EPG data for the rows on screen, and other methods keep tab,
 * menu and saved scroll positions in the state.
 */
package com.ralteza.domain.viewmodel

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.data.xtream.SearchXtreamContentUseCase
import com.ralteza.data.repository.XtreamCodesApiRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.SearchScreenUiState
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase
import com.ralteza.domain.client.usecase.SearchChannelsUseCase
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase
import com.ralteza.framework.base.MvvmViewModel
import com.ralteza.framework.util.EpochTimeToLabelMapper
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val searchChannelsUseCase: SearchChannelsUseCase,
    private val searchXtreamContentUseCase: SearchXtreamContentUseCase,
    private val epochTimeToLabelMapper: EpochTimeToLabelMapper,
    private val getLogoServerUrlUseCase: GetLogoServerUrlUseCase,
    private val getUserTimeFormat24UseCase: GetUserTimeFormat24UseCase,
    private val xtreamApiModeEnabledUseCase: GetIsXtreamApiModeEnabledUseCase,
    private val xtreamCodesApiRepository: XtreamCodesApiRepository
) : MvvmViewModel<SearchScreenUiState>(savedStateHandle) {

    /**
     * The pending debounced search; it is cancelled on each new keystroke and on cancel, and set
     * to null once a search ends or is skipped.
     */
    private var searchJob: Job? = null

    init {
        collectUserSettings()
    }

    override fun getInitialState(): SearchScreenUiState = SearchScreenUiState()

    /**
     * Reads only the first emitted 24-hour setting and hands it to the mapper, which later formats
     * channel times through timeToString in onSearchTextChanged.
     */
    fun collectUserSettings() {
        viewModelScope.launch {
            epochTimeToLabelMapper.collectUserSettings(
                getUserTimeFormat24UseCase().first()
            )
        }
    }

    /**
     * Returns the Job so the caller can cancel a pass when the visible range changes. For example,
     * with rows 3..7 visible, only Xtream channels at those indexes call loadEpg and every other
     * row is kept as it is.
     */
    fun updateXtreamChannelsEpgs(firstVisibleIndex: Int, lastVisibleIndex: Int): Job {
        return viewModelScope.launch {
            try {
                val searchResultContent = uiState.value.searchResultContent
                // With no Xtream channel in the list there is nothing to load, so no state update
                // is made.
                if (searchResultContent.none { it.isXtreamChannel() }) {
                    return@launch
                }
                // Only the visible range gets its EPG loaded
                val content = searchResultContent.mapIndexed { idx, contentInfo ->
                    ensureActive()
                    if (idx in firstVisibleIndex..lastVisibleIndex && contentInfo.isXtreamChannel()) {
                        // A null EPG leaves the row with empty strings and zero seconds, which
                        // overwrites any EPG an earlier pass had set.
                        val epgInfo = xtreamCodesApiRepository.loadEpg(contentInfo.streamId.toString())
                        contentInfo.copy(
                            currentEpg = epgInfo?.title ?: "",
                            currentEpgBeginTime = epgInfo?.beginTime ?: "",
                            currentEpgEndTime = epgInfo?.endTime ?: "",
                            currentEpgBeginSec = epgInfo?.beginSec ?: 0L,
                            currentEpgEndSec = epgInfo?.endSec ?: 0L,
                        )
                    } else {
                        contentInfo
                    }
                }
                updateState {
                    // Identity check on the list read at the start: if a new search replaced the
                    // results meanwhile, these EPGs belong to a stale list and are dropped.
                    if (this.searchResultContent === searchResultContent) {
                        copy(searchResultContent = content)
                    } else {
                        this
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is logged and swallowed here, so the Job ends quietly instead of
                // rethrowing.
                Log.d("EpgUpdate", "Cancelled before completion")
            }
        }
    }

    /**
     * The default argument re-runs the search for the current text, for example after the content
     * type changes.
     */
    fun onSearchTextChanged(
        searchText: String = uiState.value.searchText,
        isTV: Boolean = false
    ) {
        updateState {
            copy(searchText = searchText)
        }
        // Cancelling before launching gives the debounce: only input that stays unchanged for the
        // whole delay reaches the search.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val delayTime = 750L
            // 750 ms on phones and 3000 ms on TV.
            delay(if (isTV) delayTime * 4 else delayTime)
            // Trimmed text shorter than MIN_SEARCH_QUERY_LENGTH clears results instead of
            // searching, so " a " (length 1 once trimmed) empties the list.
            if (uiState.value.searchText.trim().length < MIN_SEARCH_QUERY_LENGTH) {
                updateState {
                    copy(
                        searchResultContent = emptyList(),
                        isLoading = false,
                        showChannels = false,
                        showMovies = false,
                        showSeries = false
                    )
                }
                searchJob = null
                return@launch
            }
            val query = searchText.trim()
            startLoadingAnimation()
            // Short pause after isLoading is set, before the searches start.
            delay(200)
            val logoServerUrl = getLogoServerUrlUseCase()
            val xtreamApiMode = xtreamApiModeEnabledUseCase().first()
            val newChannels: List<ContentInfoUi> =
                if (xtreamApiMode != true) {
                    searchChannelsUseCase(query).map {
                        it.toChannelInfo(
                            logoServerUrl = logoServerUrl,
                            timeToString = epochTimeToLabelMapper::mapEpochTimeToLabel
                        )
                    }
                } else {
                    // TV searches are capped at 50 results per type, while other devices pass
                    // Int.MAX_VALUE.
                    searchXtreamContentUseCase(query, SearchContentType.CHANNELS, if (isTV) 50 else Int.MAX_VALUE)
                }
            val newMovies: List<ContentInfoUi> =
                searchXtreamContentUseCase(query, SearchContentType.MOVIES, if (isTV) 50 else Int.MAX_VALUE)
            val newSeries: List<ContentInfoUi> =
                searchXtreamContentUseCase(query, SearchContentType.SERIES, if (isTV) 50 else Int.MAX_VALUE)

            val currentContentType = state.currentContentType
            // Only the categories that belong to the current tab are merged; XTREAM leaves
            // channels out.
            val newAll: List<ContentInfoUi> = buildList {
                when (currentContentType) {
                    SearchContentType.CHANNELS -> addAll(newChannels)
                    SearchContentType.MOVIES -> addAll(newMovies)
                    SearchContentType.SERIES -> addAll(newSeries)
                    SearchContentType.XTREAM -> {
                        addAll(newMovies)
                        addAll(newSeries)
                    }
                    SearchContentType.ALL -> {
                        addAll(newChannels)
                        addAll(newMovies)
                        addAll(newSeries)
                    }
                }
            }
            // ALL is always the first page; the other pages appear only for non-empty categories
            // of the current type. For example, type ALL with no channels and three movies gives
            // [ALL, MOVIES].
            val searchPages = buildList {
                add(SearchContentType.ALL)
                when (currentContentType) {
                    SearchContentType.CHANNELS -> {
                        if (newChannels.isNotEmpty()) add(SearchContentType.CHANNELS)
                    }
                    SearchContentType.MOVIES -> {
                        if (newMovies.isNotEmpty()) add(SearchContentType.MOVIES)
                    }
                    SearchContentType.SERIES -> {
                        if (newSeries.isNotEmpty()) add(SearchContentType.SERIES)
                    }
                    SearchContentType.XTREAM -> {
                        if (newMovies.isNotEmpty()) add(SearchContentType.MOVIES)
                        if (newSeries.isNotEmpty()) add(SearchContentType.SERIES)
                    }
                    SearchContentType.ALL -> {
                        if (newChannels.isNotEmpty()) add(SearchContentType.CHANNELS)
                        if (newMovies.isNotEmpty()) add(SearchContentType.MOVIES)
                        if (newSeries.isNotEmpty()) add(SearchContentType.SERIES)
                    }
                }
            }
            updateState {
                copy(
                    // Highest rating first, ties ordered by relevance
                    searchResultContent = sortSearchResults(newAll, query).sortedBy {
                        try {
                            it.rating.toFloat()
                        } catch (e: Exception) {
                            0f
                        }
                    }.reversed(),
                    searchPages = searchPages,
                    isLoading = false,
                    showChannels = newChannels.isNotEmpty(),
                    showMovies = newMovies.isNotEmpty(),
                    showSeries = newSeries.isNotEmpty()
                )
            }
            searchJob = null
        }
    }

    /**
     * Cancelling the job first stops a pending search from filling the list again after it was
     * cleared.
     */
    fun onSearchSearchCancelClick() {
        searchJob?.cancel()
        searchJob = null
        updateState {
            copy(
                searchText = "",
                searchResultContent = emptyList(),
                isLoading = false,
                showChannels = false
            )
        }
    }

    fun onSearchSearchTabClick(searchContentType: SearchContentType) {
        updateState {
            copy(currentContentType = searchContentType)
        }
    }

    fun onSearchPageChanged(page: Int) {
        // page must be a valid index into the current searchPages; a larger value throws.
        val searchContentType = state.searchPages[page]
        updateState {
            copy(currentContentType = searchContentType)
        }
    }

    fun setSavedAllListIndex(index: Int) {
        updateState {
            copy(savedAllListIndex = index)
        }
    }

    fun setSavedChannelsListIndex(index: Int) {
        updateState {
            copy(savedChannelsListIndex = index)
        }
    }

    fun setSavedMoviesListIndex(index: Int) {
        updateState {
            copy(savedMoviesListIndex = index)
        }
    }

    fun setSavedSeriesListIndex(index: Int) {
        updateState {
            copy(savedSeriesListIndex = index)
        }
    }

    /**
     * The empty search text passed on is shorter than MIN_SEARCH_QUERY_LENGTH, so the relaunched
     * search clears results after its delay.
     */
    fun onXtreamTabClick() {
        updateState {
            copy(
                searchResultContent = emptyList(),
                currentContentType = SearchContentType.XTREAM
            ).also {
                onSearchTextChanged(searchText = "")
            }
        }
    }

    fun onChannelsTabClick() {
        updateState {
            copy(currentContentType = SearchContentType.CHANNELS).also {
                onSearchTextChanged(searchText = "")
            }
        }
    }

    fun showContentMenu(content: ContentInfoUi) {
        updateState {
            copy(
                showContentMenu = true,
                menuContent = content
            )
        }
    }

    fun hideContentMenu() {
        updateState {
            copy(
                showContentMenu = false,
                menuContent = null
            )
        }
    }

    /**
     * Flips favorite only on the menu copy; the matching item in searchResultContent is left
     * unchanged.
     */
    fun onContentMenuFavoriteButtonClick(content: ContentInfoUi) {
        updateState {
            copy(
                menuContent = content.copy(
                    favorite = !content.favorite
                )
            )
        }
    }

    /**
     * Sorts ascending by score, so the best matches come first only after the reversal in
     * onSearchTextChanged.
     */
    private fun sortSearchResults(
        content: List<ContentInfoUi>,
        query: String
    ): List<ContentInfoUi> {
        return content.sortedWith(
            compareBy<ContentInfoUi> { item ->
                calculateRelevanceScore(
                    item.name,
                    query
                )
            }
        )
    }

    /**
     * Scores add up across words. For example, name "Action Movies" with query "act" gives 70
     * because "action" starts with "act", plus 20 because it contains it, for a total of 90. An
     * exact match returns 100 at once.
     */
    private fun calculateRelevanceScore(
        itemName: String,
        query: String
    ): Int {
        val name = itemName.lowercase(Locale.getDefault())
        val searchTerm = query.lowercase()
        // Exact match
        if (name == searchTerm) {
            return 100
        }
        // Splitting on runs of whitespace lets "Action  Movies" with two spaces still yield two
        // words.
        val words = name.split("\\s+".toRegex())
        var score = 0
        // Each word starting with the term
        for (word in words) {
            if (word.startsWith(searchTerm)) score += 70
        }
        // Each word containing a word of the term
        for (term in searchTerm.split("\\s+".toRegex())) {
            for (word in words) {
                if (word.contains(term)) score += 20
            }
        }
        return score
    }

    private fun startLoadingAnimation() {
        updateState {
            copy(isLoading = true)
        }
    }

    companion object {
        /**
         * Applied to the trimmed search text.
         */
        const val MIN_SEARCH_QUERY_LENGTH = 2
    }
}
