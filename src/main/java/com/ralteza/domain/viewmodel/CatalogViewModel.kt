/*
 * Loads the category lists for channels, movies and series, keeps them in three cached fields and
 * pushes them into `CatalogUiState` through `updateState`, alongside search text, tabs, paging,
 * the loading overlay and the content menu. Channels come from the playlist groups or, when Xtream
 * mode is on, from the Xtream API; movies and series always come from the Xtream API. Each content
 * type has one job slot, and a new load cancels the one before it. The `load*Groups` entry points
 * run in this order: start the loading animation, await the load, set the visibility flags from
 * all three cached lists, then stop the animation.
 */
package com.ralteza.domain.viewmodel

import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralteza.data.data.ChannelCategory
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.data.xtream.CategoryXtream
import com.ralteza.data.state.CatalogUiState
import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.playlist.usecase.GetChannelGroupsUseCase
import com.ralteza.domain.uidata.TvNavigationRailItem
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase
import com.ralteza.domain.util.toContentCategory
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelCategoriesUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelsByCategoryUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesByCategoryUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesCategoriesUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesByCategoryUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesCategoriesUseCase
import com.ralteza.framework.base.MvvmViewModel
import com.ralteza.framework.base.updateState
import com.ralteza.framework.util.EpochTimeToLabelMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class CatalogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getChannelGroupsUseCase: GetChannelGroupsUseCase,
    private val getXtreamApiChannelsCategoriesUseCase: GetXtreamApiChannelCategoriesUseCase,
    private val getXtreamApiMoviesCategoriesUseCase: GetXtreamApiMoviesCategoriesUseCase,
    private val getXtreamApiSeriesCategoriesUseCase: GetXtreamApiSeriesCategoriesUseCase,
    private val getXtreamApiChannelsByCategoryUseCase: GetXtreamApiChannelsByCategoryUseCase,
    private val getXtreamApiMoviesByCategoryUseCase: GetXtreamApiMoviesByCategoryUseCase,
    private val getXtreamApiSeriesByCategoryUseCase: GetXtreamApiSeriesByCategoryUseCase,
    private val getIsXtreamApiModeEnabledUseCase: GetIsXtreamApiModeEnabledUseCase,
    private val epochTimeToLabelMapper: EpochTimeToLabelMapper,
    private val getUserTimeFormat24UseCase: GetUserTimeFormat24UseCase,
) : MvvmViewModel<CatalogUiState>(savedStateHandle) {

    /**
     * Each flag is set by the first call to its `load*Groups` method; later calls return early
     * unless more than half of the cached categories have a count below one.
     */
    private var hasChannelsLoadedOnce = false
    private var hasMoviesLoadedOnce = false
    private var hasSeriesLoadedOnce = false

    /**
     * Holds the latest debounced search, which each new keystroke cancels.
     */
    internal var searchJob: Job? = null
    private var loadChannelGroupsJob: Job? = null
    private var loadMoviesGroupsJob: Job? = null
    private var loadSeriesGroupsJob: Job? = null
    /**
     * Last text given to `onSearchChangedDelayed`; `updateFavorites` replays it and does nothing
     * while it is still null.
     */
    private var searchText: String? = null

    /**
     * Cached results read by `getContentGroupsCached` and `checkXtreamApiReady`; each load
     * replaces the whole list rather than merging.
     */
    internal var channelCategories: List<ContentCategoryInfoUI> = emptyList()

    private var movieCategories: List<ContentCategoryInfoUI> = emptyList()

    private var seriesCategories: List<ContentCategoryInfoUI> = emptyList()

    /**
     * Only the first emitted time-format preference is handed to the mapper, so a later change to
     * that setting is not picked up here.
     */
    init {
        viewModelScope.launch {
            epochTimeToLabelMapper.collectUserSettings(
                getUserTimeFormat24UseCase().first()
            )
        }
    }

    override fun getInitialState() = CatalogUiState()


    private val _categoriesPairs =
        MutableStateFlow<List<Pair<FocusRequester, TvNavigationRailItem>>>(emptyList())

    val categoriesPairs: StateFlow<List<Pair<FocusRequester, TvNavigationRailItem>>> =
        _categoriesPairs

    /**
     * Creates a new `FocusRequester` for every category and replaces the whole list, so earlier
     * requesters are dropped; the rail item id is the list index, so the third category gets "2".
     */
    fun updateCategoriesPairs(
        categories: List<ContentCategoryInfoUI>,
        currentCategoryId: String
    ) {
        _categoriesPairs.value = categories.mapIndexed { index, category ->
            Pair(
                FocusRequester(),
                TvNavigationRailItem(index.toString(), category.categoryName)
            )
        }
    }

    /**
     * The state gets the new text at once, while the work in
     * `CatalogViewModelSearchChangedDelayed` runs on the IO dispatcher; because the previous job
     * is cancelled first, typing "ab" quickly cancels the job started for "a" if it is still
     * running.
     */
    fun onSearchChangedDelayed(searchText: String, delay: Long = 500L) {
        this.searchText = searchText
        updateState(SearchTextUpdate(searchText))
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            CatalogViewModelSearchChangedDelayed(delay, this@CatalogViewModel, searchText)
        }
    }

    fun onFilterChanged(
        searchText: String = "",
        contentType: SearchContentType? = null,
        onResultsUpdated: ((ContentCategoryInfoUI) -> Unit)? = null
    ) {

    }

    fun onContentTypeTabClick(contentType: SearchContentType) {
        updateState(ContentTypeTabUpdate(contentType))
    }

    fun setCurrentCategoryId(id: String) {
        updateState(CatalogViewModelCategoryIdUpdate(id))
    }

    fun onSearchSearchCancelClick() {
        updateState(CatalogViewModelSearchCancelClick)
    }

    fun setCurrentPage(page: Int) {
        updateState(CatalogViewModelPageUpdate(page))
    }

    /**
     * Waits 100 ms and then reruns the last search with the default delay.
     */
    fun updateFavorites() = viewModelScope.launch {
        delay(100)
        searchText?.let { onSearchChangedDelayed(it) }
    }


    fun onSearchPageChanged(searchContentType: SearchContentType) {

        updateState(CatalogViewModelSearchPageChanged(searchContentType))
    }

    fun onToolbarPinClicked(channelCategory: ChannelCategory) {

    }

    /**
     * Loads without the loading animation, the once-only gate or the visibility check; it shares
     * `loadChannelGroupsJob` with `loadChannelsGroups`, so either call cancels the other's pending
     * load.
     */
    fun loadChannelsCategories(countItems: Boolean = true) {
        loadChannelGroupsJob?.cancel()

        loadChannelGroupsJob = viewModelScope.launch {
            loadChannelCategoriesAsync(countItems)
        }
    }

    fun loadMoviesCategories(countItems: Boolean = true) {
        loadMoviesGroupsJob?.cancel()

        loadMoviesGroupsJob = viewModelScope.launch {
            loadMoviesGroupsAsync(countItems)
        }
    }

    fun loadSeriesCategories(countItems: Boolean = true) {
        loadSeriesGroupsJob?.cancel()

        loadSeriesGroupsJob = viewModelScope.launch {
            loadSeriesGroupsAsync(countItems)
        }
    }

    /**
     * Evaluates to null when no load was ever started.
     */
    fun cancelChannelsCategoriesLoad() = loadChannelGroupsJob?.let {
        it.cancel()
    }

    fun cancelMoviesCategoriesLoad() = loadMoviesGroupsJob?.let {
        it.cancel()
    }

    fun cancelSeriesCategoriesLoad() = loadSeriesGroupsJob?.let {
        it.cancel()
    }

    fun loadChannelsGroups(countItems: Boolean = true) {

        // With 10 categories of which 6 have a count of 0, 6 > 5 lets the reload through; with an
        // empty list, 0 > 0 is false, so an empty result is not reloaded after the first call.
        val countEmptyGroups = channelCategories.count { it.itemsCount < 1 }
        val isFirstCountingGroups = countEmptyGroups > (channelCategories.size / 2)

        if (hasChannelsLoadedOnce && !isFirstCountingGroups) return

        // Set before the job launches, so a second call made while the first load is still running
        // is already caught by the gate.
        hasChannelsLoadedOnce = true

        loadChannelGroupsJob?.cancel()

        loadChannelGroupsJob = viewModelScope.launch {
            startLoadingAnimation()
            // The result is awaited straight away, so the visibility check sees the list just
            // stored; if this job is cancelled, `await` throws and `stopLoadingAnimation` is
            // skipped, leaving the newer job to stop the animation.
            val jobLoad = async { loadChannelCategoriesAsync(countItems) }

            jobLoad.await()
            checkXtreamApiReady()
            stopLoadingAnimation()
        }
    }

    fun loadMoviesGroups(countItems: Boolean = true) {

        val countEmptyGroups = movieCategories.count { it.itemsCount < 1 }
        val isFirstCountingGroups = countEmptyGroups > (movieCategories.size / 2)

        if (hasMoviesLoadedOnce && !isFirstCountingGroups) return

        hasMoviesLoadedOnce = true

        loadMoviesGroupsJob?.cancel()

        loadMoviesGroupsJob = viewModelScope.launch {
            startLoadingAnimation()
            val jobLoad = async { loadMoviesGroupsAsync(countItems) }
            jobLoad.await()
            checkXtreamApiReady()
            stopLoadingAnimation()
        }
    }

    fun loadSeriesGroups(countItems: Boolean = true) {
        val countEmptyGroups = seriesCategories.count { it.itemsCount < 1 }
        val isFirstCountingGroups = countEmptyGroups > (seriesCategories.size / 2)

        if (hasSeriesLoadedOnce && !isFirstCountingGroups) return

        hasSeriesLoadedOnce = true

        loadSeriesGroupsJob?.cancel()


        loadSeriesGroupsJob = viewModelScope.launch {

            startLoadingAnimation()
            val jobLoad = async { loadSeriesGroupsAsync(countItems) }

            jobLoad.await()
            checkXtreamApiReady()
            stopLoadingAnimation()
        }
    }


    /**
     * With `instant` the combined loading update is applied and no delayed update is scheduled;
     * otherwise the overlay is shown at once (unless the state is already loading) and the
     * pending-content flag follows after 500 ms.
     */
    fun startLoadingAnimation(
        solid: Boolean = true,
        instant: Boolean = false,
        isPendingContent: Boolean = false
    ) {
        // Cancelling the previous delayed job keeps an older call's pending-content update from
        // landing after this call's update.
        mainJob?.cancel()

        if (instant) {
            updateState(CatalogViewModelLoadingAnimationUpdate(solid, isPendingContent))
            return
        }

        // Delayed state update after 500 ms
        mainJob = viewModelScope.launch {
            delay(500)
            updateState(CatalogViewModelPendingContentUpdate(isPendingContent))
        }

        // Apply loading state only if not already loading
        if (!state.isLoading) {
            updateState(CatalogViewModelOverlayLoadingUpdate(solid, isPendingContent))
        }
    }

    fun stopLoadingAnimation() {
        updateState(CatalogViewModelStopLoadingUpdate)
    }

    /**
     * A null Xtream-mode value counts as off, so the playlist groups are used; `first` with a
     * predicate keeps collecting until `applyChannelCategories` returns true.
     */
    private suspend fun loadChannelCategoriesAsync(countItems: Boolean = true) {
        val isApiAvailable =
            getIsXtreamApiModeEnabledUseCase().first()

        if (isApiAvailable != true) {
            getChannelGroupsUseCase().first { result ->
                applyChannelCategories(result)
            }

        } else {
            // With `countItems`, N categories cost N + 1 use-case calls; without it every count is
            // 0, so a later `loadChannelsGroups` call passes its majority-empty gate again.
            val xtreamCategories: List<CategoryXtream> =
                getXtreamApiChannelsCategoriesUseCase()
            val channelCategories = xtreamCategories.map { xCategory ->
                val countChannelsInCategory = if (countItems)
                    getXtreamApiChannelsByCategoryUseCase(
                        xCategory.categoryId
                    ).size
                else 0

                xCategory.toContentCategory(countChannelsInCategory, SearchContentType.CHANNELS)

            }
            channelCategories.let {
                // The local list shadows the field, so the assignment needs the qualified `this`,
                // and it must come before the state update that is built from this view model.
                this@CatalogViewModel.channelCategories = it
                updateState(ChannelCategoriesStateUpdate(this@CatalogViewModel))
            }
        }
    }

    /**
     * Unlike the channel load, this method is not suspending and has no Xtream-mode check.
     */
    private fun loadMoviesGroupsAsync(countItems: Boolean = true) {
        val xtreamCategories: List<CategoryXtream> =
            getXtreamApiMoviesCategoriesUseCase()
        val channelCategories = xtreamCategories.map { xCategory ->
            val countChannelsInCategory = if (countItems)
                getXtreamApiMoviesByCategoryUseCase(
                    xCategory.categoryId
                ).size
            else 0

            xCategory.toContentCategory(countChannelsInCategory, SearchContentType.MOVIES)

        }
        this.movieCategories = channelCategories
        // `copy()` here copies the current state, so `isLoading` keeps its value only while movies
        // were found, and an empty result clears it; the groups are filtered with an empty search,
        // deduplicated by name and sorted by name.
        updateState {

            copy(
                isLoading = movieCategories.isNotEmpty() && copy().isLoading,
                moviesGroups = getContentGroupsCached(
                    searchText = "",
                    contentType = SearchContentType.MOVIES,
                ).sortedBy { it.categoryName }
            )
        }
    }

    /**
     * Same counting as the channel Xtream path, again without checking whether Xtream mode is
     * enabled.
     */
    private suspend fun loadSeriesGroupsAsync(countItems: Boolean = true) {
        val xtreamCategories: List<CategoryXtream> =
            getXtreamApiSeriesCategoriesUseCase()
        val channelCategories = xtreamCategories.map { xCategory ->
            val countChannelsInCategory = if (countItems)
                getXtreamApiSeriesByCategoryUseCase(
                    xCategory.categoryId
                ).size
            else 0

            xCategory.toContentCategory(countChannelsInCategory, SearchContentType.SERIES)

        }
        channelCategories.let {
            this@CatalogViewModel.seriesCategories = it
            updateState(SeriesGroupsStateUpdate(this@CatalogViewModel))
        }
    }

    fun setSearchBoxFocused(focused: Boolean) {

    }

    /**
     * Any content type other than movies or series reads the channel list.
     */
    internal fun getContentGroupsCached(
        searchText: String,
        contentType: SearchContentType,
    ): List<ContentCategoryInfoUI> {

        val categories = when (contentType) {
            SearchContentType.MOVIES -> movieCategories
            SearchContentType.SERIES -> seriesCategories
            else -> channelCategories
        }

        return categories
            .filter {
                // An empty search keeps every category; otherwise "spo" matches "Sports"
                // regardless of case.
                searchText.isEmpty() || it.categoryName.contains(
                    searchText,
                    ignoreCase = true
                )
            }
            .distinctBy { it.categoryName }
    }

    /**
     * Each flag reflects whatever its list holds when this runs, so loading channels alone leaves
     * the movie and series flags false until those lists are filled.
     */
    private fun checkXtreamApiReady() {
        updateState {
            copy(
                showChannels = channelCategories.isNotEmpty(),
                showMovies = movieCategories.isNotEmpty(),
                showSeries = seriesCategories.isNotEmpty()
            )
        }
    }

    fun showContentMenu(content: ContentInfoUi) {
        updateState(CatalogViewModelContentMenuUpdate(content))
    }

    fun hideContentMenu() {
        updateState(HideContentMenuUpdate)
    }

    fun onContentMenuFavoriteButtonClick(content: ContentInfoUi) {
        updateState(ContentMenuFavoriteUpdate(content))
    }


    /**
     * The job list lives in the companion object, so every instance of this view model shares it.
     */
    companion object {
        // Thread-safe (correct for multi-threaded environments, such as coroutines or IO threads)
        private val _jobs = Collections.synchronizedList(mutableListOf<Job>())

        /**
         * A single add is guarded by the synchronized wrapper.
         */
        fun addJob(item: Job) {
            _jobs += item
        }

        fun clearJobs() {
            // Cancelling and clearing run under the list's own lock, which the synchronized
            // wrapper requires while iterating.
            synchronized(_jobs) {
                _jobs.forEach { it.cancel() }
                _jobs.clear()
            }
        }

        /**
         * Returns the shared list itself rather than a copy, so callers see later adds and clears.
         */
        fun getLoadingJobs(): List<Job> = _jobs
    }
}
