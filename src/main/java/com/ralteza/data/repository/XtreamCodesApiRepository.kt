/*
 * Declares the Xtream Codes data API for account info, categories, series, movies, live channels,
 * EPG, search, favorites, most-viewed counts, watch progress, current season and episode, and
 * content PIN unlocks. Calls returning Result carry failure as a value that callers must unwrap,
 * for example with getOrNull or fold. List-returning calls have no failure channel in their type.
 * Every member suspends, so all callers need a coroutine.
 */
package com.ralteza.data.repository

import com.ralteza.data.data.EpgInfo
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.data.xtream.AccountInfoXtream
import com.ralteza.data.data.xtream.CategoryXtream
import com.ralteza.data.data.xtream.MovieEntityXtream
import com.ralteza.data.data.xtream.SeriesEntityXtream
import com.ralteza.data.data.xtream.XtreamEpgInfo
import com.ralteza.data.db.entity.XtreamChannelBoxEntity
import com.ralteza.data.state.ContentInfoUi

interface XtreamCodesApiRepository {

    suspend fun getAccountInfo(): Result<AccountInfoXtream>
    /**
     * Takes the category id as well as the channel id, which matches getMostViewedChannels,
     * queried by category id.
     */
    suspend fun incrementMostViewed(channelId: Int, categoryId: Int)

    /**
     * The same parameters, defaults and return type as loadContentCategory. The signatures alone
     * do not distinguish the two, so compare the implementations before swapping one for the
     * other.
     */
    suspend fun getContentCategories(
        searchContentType: SearchContentType,
        forceUpdate: Boolean = false
    ): Result<List<CategoryXtream>>

    suspend fun getMostViewedChannels(categoryId: Int): List<ContentInfoUi>
    suspend fun getFavoritesSeries(): List<ContentInfoUi>
    suspend fun getFavoritesMovies(): List<ContentInfoUi>
    suspend fun getFavoriteChannels(): List<ContentInfoUi>

    /**
     * The default null leaves the category unspecified. loadMovies and loadChannels use the same
     * default.
     */
    suspend fun loadSeries(categoryId: Int? = null): Result<List<ContentInfoUi>>
    suspend fun loadMovies(categoryId: Int? = null): Result<List<ContentInfoUi>>
    suspend fun loadChannels(categoryId: Int? = null): Result<List<ContentInfoUi>>
    suspend fun loadContentCategory(
        searchContentType: SearchContentType,
        forceUpdate: Boolean = false
    ): Result<List<CategoryXtream>>

    /**
     * Null when no guide entry covers the current moment.
     */
    suspend fun loadEpg(streamId: String): XtreamEpgInfo?

    suspend fun getSeriesEntity(seriesId: Int): Result<SeriesEntityXtream>

    suspend fun getMovieEntity(movieId: Int): Result<MovieEntityXtream>

    suspend fun getLiveShortEpg(streamId: String): Result<EpgInfo>

    suspend fun getLiveFullEpg(streamId: String): Result<EpgInfo>
    suspend fun getContentCategory(
        searchContentType: SearchContentType,
        categoryId: Int
    ): CategoryXtream?

    suspend fun getChannelsByCategoryId(id: Int): List<XtreamChannelBoxEntity>

    suspend fun getLiveChannel(id: Int): XtreamChannelBoxEntity?

    suspend fun searchContent(
        query: String,
        searchContentType: SearchContentType,
        limit: Int
    ): List<ContentInfoUi>

    suspend fun searchChannels(query: String, limit: Int): List<ContentInfoUi>

    /**
     * Only the Float progress comes back, so the Long position given to setEpisodeWatchProgress is
     * never read back through this interface.
     */
    suspend fun getEpisodeWatchProgress(seriesId: Int, episodeId: Int): Float

    suspend fun setEpisodeWatchProgress(
        seriesId: Int,
        episodeId: Int,
        position: Long,
        progress: Float
    )

    suspend fun getMostViewedCategoriesIds(): List<Int>

    /**
     * Like the episode getter, this returns progress only, not the position stored by
     * setMovieWatchProgress.
     */
    suspend fun getMovieWatchProgress(id: Int): Float

    suspend fun setMovieWatchProgress(id: Int, position: Long, progress: Float)

    /**
     * Season and episode values are nullable strings; the setters take plain strings.
     */
    suspend fun getSeriesCurrentSeason(id: Int): String?

    suspend fun setEpisodeCurrentSeason(id: Int, season: String)

    suspend fun getSeriesCurrentEpisode(id: Int): String?

    suspend fun setSeriesCurrentEpisode(id: Int, episode: String)

    suspend fun getUnlockedCategoriesIds(): List<Int>

    suspend fun updatePinNumber(pinNumber: String, content: ContentInfoUi)
}
