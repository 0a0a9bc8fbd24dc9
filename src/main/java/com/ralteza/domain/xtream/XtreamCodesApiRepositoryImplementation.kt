/*
 * Implements the Xtream Codes repository by combining HTTP calls to the server's player API with
 * local box storage. Each remote call first builds the request URL from the stored host, login and
 * password. It then wraps the outcome in a Result, so a missing URL, an unsuccessful response, a
 * null body or a mapper returning null all become failures instead of exceptions. Channel, movie,
 * series and category loads write what they fetched into their boxes before returning. Later reads
 * such as search, favorites, most viewed, watch progress and current season or episode are served
 * from those boxes without any request. EPG calls fetch a guide and pick the entry whose time
 * window contains the current moment.
 */
package com.ralteza.domain.xtream

import com.ralteza.data.api.XtreamApiService
import com.ralteza.data.data.EpgInfo
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.data.xtream.AccountInfoXtream
import com.ralteza.data.data.xtream.CategoryXtream
import com.ralteza.data.data.xtream.MovieEntityXtream
import com.ralteza.data.data.xtream.SeriesEntityXtream
import com.ralteza.data.data.xtream.XtreamEpgInfo
import com.ralteza.data.db.XtreamCategoriesBox
import com.ralteza.data.db.XtreamChannelsBox
import com.ralteza.data.db.XtreamDatabase
import com.ralteza.data.db.XtreamMoviesBox
import com.ralteza.data.db.XtreamSeriesBox
import com.ralteza.data.db.XtreamSeriesEpisodesBox
import com.ralteza.data.db.entity.XtreamChannelBoxEntity
import com.ralteza.data.entity.api.xtreamcodes.CommonCategoryEntity
import com.ralteza.data.entity.db.xtream.XtreamCategoryEntity
import com.ralteza.data.entity.db.xtream.XtreamMovieEntity
import com.ralteza.data.entity.db.xtream.XtreamSeriesEntity
import com.ralteza.data.mappers.toAccountInfo
import com.ralteza.data.mappers.toCategory
import com.ralteza.data.mappers.toCategoryXtream
import com.ralteza.data.mappers.toContentInfoUIChannels
import com.ralteza.data.mappers.toContentInfoUiMovies
import com.ralteza.data.mappers.toContentInfoUiSeries
import com.ralteza.data.mappers.toSeriesEntity
import com.ralteza.data.repository.XtreamCodesApiRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase
import com.ralteza.domain.xtream.usecase.SearchXtreamContentUseCase
import com.ralteza.framework.extensions.convertMillisToHHmmss
import com.ralteza.framework.extensions.convertSecondsToLocalTime
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first

/**
 * applicationDatabase is used only to read cached categories; every write goes through the box
 * classes.
 */
class XtreamCodesApiRepositoryImplementation(
    private val applicationDatabase: XtreamDatabase,
    private val xtreamApiService: XtreamApiService,
    private val xtreamChannelsBox: XtreamChannelsBox,
    private val xtreamMoviesBox: XtreamMoviesBox,
    private val xtreamSeriesBox: XtreamSeriesBox,
    private val xtreamCategoriesBox: XtreamCategoriesBox,
    private val xtreamSeriesEpisodesBox: XtreamSeriesEpisodesBox,
    private val getXtreamApiHostUseCase: GetXtreamApiHostUseCase,
    private val getXtreamApiLoginUseCase: GetXtreamApiLoginUseCase,
    private val getXtreamApiPasswordUseCase: GetXtreamApiPasswordUseCase,
    private val searchXtreamContentUseCase: SearchXtreamContentUseCase
) : XtreamCodesApiRepository {
    /**
     * Every plain Exception() thrown inside the try is caught below, so missing credentials, an
     * empty body and a null mapping all end as failures with no message. Only the
     * unsuccessful-response case carries text, which is the string form of errorBody().
     */
    override suspend fun getAccountInfo(): Result<AccountInfoXtream> {
        return try {
            val requestUrl = buildRequestUrl() ?: throw Exception()
            val response = xtreamApiService.getUserInfo(
                url = requestUrl
            )
            if (response.isSuccessful) {
                val body = response.body() ?: throw Exception()
                val accountInfoXtream = body.toAccountInfo() ?: throw Exception()
                Result.success(accountInfoXtream)
            } else {
                Result.failure(Exception("${response.errorBody()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * A null categoryId requests every channel; any other value requests only that category. The
     * mapped channels are inserted into the channels box before success is returned, so a failing
     * insert turns the whole call into a failure even though the request succeeded.
     */
    override suspend fun loadChannels(categoryId: Int?): Result<List<ContentInfoUi>> {
        return try {
            val requestUrl = buildRequestUrl() ?: throw Exception()
            // The run block is the path taken when categoryId is null.
            val response = categoryId?.let {
                xtreamApiService.getChannelsInCategory(requestUrl, it)
            } ?: run {
                xtreamApiService.getAllChannels(requestUrl)
            }

            if (response.isSuccessful) {
                val body = response.body() ?: throw Exception()
                val channels = body.toContentInfoUIChannels() ?: throw Exception()
                // Channels are stored with their streamId rather than a playable URL (see
                // toXtreamChannelEntity).
                val xtreamChannelsBoxEntity = channels.toXtreamChannelEntity()
                xtreamChannelsBox.insertChannels(xtreamChannelsBoxEntity)

                Result.success(channels)
            } else {
                Result.failure(Exception("${response.errorBody()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Follows the same request, map, store, return sequence as loadChannels, writing into the
     * series box.
     */
    override suspend fun loadSeries(categoryId: Int?): Result<List<ContentInfoUi>> {
        return try {
            val requestUrl = buildRequestUrl() ?: throw Exception()
            val result = categoryId?.let {
                xtreamApiService.getSeriesInCategory(requestUrl, it)
            } ?: run {
                xtreamApiService.getAllSeries(requestUrl)
            }

            if (result.isSuccessful) {
                val body = result.body() ?: throw Exception()
                val content = body.toContentInfoUiSeries() ?: throw Exception()
                // Series entities are built from the UI models, so playingUrl is stored as
                // url.
                xtreamSeriesBox.insertSeries(
                    content.toXtreamSeriesEntity().map { it.toBoxEntity() }
                )

                Result.success(content)
            } else {
                Result.failure(Exception("${result.errorBody()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same sequence as loadSeries, writing into the movies box; the movie list returned is the
     * mapped UI list, not the stored entities.
     */
    override suspend fun loadMovies(categoryId: Int?): Result<List<ContentInfoUi>> {
        return try {
            val requestUrl = buildRequestUrl() ?: throw Exception()
            val result = categoryId?.let {
                xtreamApiService.getMoviesInCategory(requestUrl, it)
            } ?: run {
                xtreamApiService.getAllMovies(requestUrl)
            }
            if (result.isSuccessful) {
                val body = result.body() ?: throw Exception()
                val content = body.toContentInfoUiMovies() ?: throw Exception()

                // Movie entities are built the same way: playingUrl is stored as url.
                xtreamMoviesBox.insertMovies(
                    content.toXtreamMovieEntity().map { it.toBoxEntity() }
                )
                Result.success(content)
            } else {
                Result.failure(Exception("${result.errorBody()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * With ALL, the series and movie Results are thrown away. A failure in either does not stop
     * the channel call and does not show up in the returned value; their only lasting effect is
     * filling the category cache.
     */
    override suspend fun loadContentCategory(
        searchContentType: SearchContentType,
        forceUpdate: Boolean
    ): Result<List<CategoryXtream>> {
        return if (searchContentType == SearchContentType.ALL) {
            // Loads every content type; only the channel categories are returned
            getContentCategories(SearchContentType.SERIES, forceUpdate)
            getContentCategories(SearchContentType.MOVIES, forceUpdate)

            getContentCategories(SearchContentType.CHANNELS, forceUpdate)
        } else {
            getContentCategories(searchContentType, forceUpdate)
        }
    }

    /**
     * The database is read first and the network is used only when nothing is cached for this
     * type. The fetched categories are stored tagged with searchContentType so later reads of that
     * type find them.
     */
    override suspend fun getContentCategories(
        searchContentType: SearchContentType,
        forceUpdate: Boolean
    ): Result<List<CategoryXtream>> {
        return try {
            val localResult = applicationDatabase.getXtreamContentCategories(
                searchContentType
            )
            // A null row from the database becomes a placeholder category with id 0 and empty
            // strings, so the list length always matches the stored row count.
            val result = localResult.map { categoryBoxEntity ->
                categoryBoxEntity?.toCategoryXtream() ?: CategoryXtream(0, "", 0, "")
            }
            // A non-empty cache wins even when forceUpdate is true. For example, with 3 cached
            // channel categories and forceUpdate true, those 3 are returned and no request is
            // made; forceUpdate only permits a fetch when the cache is empty.
            if (result.isNotEmpty()) {
                Result.success(result)
            } else if (forceUpdate) {
                val requestUrl = buildRequestUrl() ?: throw Exception()
                // Any type other than CHANNELS, MOVIES or SERIES falls through to the channel
                // categories endpoint, while the stored rows are still tagged with the type that
                // was passed in.
                val response = when (searchContentType) {
                    SearchContentType.CHANNELS -> {
                        xtreamApiService.getChannelsCategories(requestUrl)
                    }

                    SearchContentType.MOVIES -> {
                        xtreamApiService.getMoviesCategories(requestUrl)
                    }

                    SearchContentType.SERIES -> {
                        xtreamApiService.getSeriesCategories(requestUrl)
                    }

                    else -> {
                        xtreamApiService.getChannelsCategories(requestUrl)
                    }
                }
                if (response.isSuccessful) {
                    val body = response.body() ?: throw Exception()
                    val categories = body.toCategory() ?: throw Exception()

                    // The caller receives the list produced by toCategory(), but the stored rows
                    // are built separately from the raw body; a null body here stores nothing
                    // instead of failing.
                    val categoryEntity = response.body()?.toXtreamCategoryEntity(
                        searchContentType
                    ) ?: emptyList()
                    xtreamCategoriesBox.insertCategories(
                        categoryEntity.map { it.toBoxEntity() }
                    )

                    Result.success(categories)
                } else {
                    Result.failure(Exception("${response.errorBody()}"))
                }
            } else {
                // An empty cache with forceUpdate false ends as a failure with no message.
                throw Exception()
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Reads only from the local box; the result is null when that category was never stored for
     * the given content type.
     */
    override suspend fun getContentCategory(
        searchContentType: SearchContentType,
        categoryId: Int
    ): CategoryXtream? {
        val xtreamCategoryBoxEntity = xtreamCategoriesBox.getXtreamContentCategory(
            searchContentType = searchContentType,
            categoryId = categoryId
        )
        return xtreamCategoryBoxEntity?.toCategoryXtream()
    }

    override suspend fun getChannelsByCategoryId(id: Int): List<XtreamChannelBoxEntity> {
        return xtreamChannelsBox.getChannelsByCategoryId(id)
    }

    /**
     * Purely local, so only channels previously saved by loadChannels can be found.
     */
    override suspend fun searchChannels(
        query: String,
        limit: Int
    ): List<ContentInfoUi> {
        return xtreamChannelsBox.search(query, limit).map { it.toContentInfoUI() }
    }

    override suspend fun getLiveChannel(id: Int): XtreamChannelBoxEntity? {
        return xtreamChannelsBox.getChannelById(id)
    }

    /**
     * The body goes through two mappers, toEpgEntity() and then toEpgInfo(); a null from either
     * ends as a failure.
     */
    override suspend fun getLiveFullEpg(streamId: String): Result<EpgInfo> {
        return try {
            val requestUrl = buildRequestUrl() ?: throw Exception()
            val response = xtreamApiService.getFullEpg(
                url = requestUrl,
                streamId = streamId
            )
            if (response.isSuccessful) {
                val body = response.body() ?: throw Exception()
                val livesEpg = body.toEpgEntity() ?: throw Exception()
                val epgInfo = livesEpg.toEpgInfo() ?: throw Exception()
                Result.success(epgInfo)
            } else {
                Result.failure(Exception("${response.errorBody()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same flow as getLiveFullEpg but against the short EPG endpoint, with arguments passed by
     * position.
     */
    override suspend fun getLiveShortEpg(streamId: String): Result<EpgInfo> {
        return try {
            val requestUrl = buildRequestUrl() ?: throw Exception()
            val response = xtreamApiService.getShortEpg(requestUrl, streamId)
            if (response.isSuccessful) {
                val body = response.body() ?: throw Exception()
                val livesEpg = body.toEpgEntity() ?: throw Exception()
                val epgInfo = livesEpg.toEpgInfo() ?: throw Exception()
                Result.success(epgInfo)
            } else {
                Result.failure(Exception("${response.errorBody()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Makes one short-EPG request per channel, one after another, and writes the current programme
     * into each entity in place. Nothing is saved here, the list built by map is discarded, and a
     * failed request clears that channel's EPG fields to empty strings.
     */
    @Suppress("unused")
    suspend fun loadEpgs(lives: List<XtreamChannelBoxEntity>) {
        if (lives.isEmpty()) {
            return
        }
        lives.map { live ->
            val epg = getLiveShortEpg(live.streamId.toString())
            addEpg(live, epg.getOrNull())
        }
    }

    /**
     * Request errors are swallowed by getOrNull(), so both a failed request and the absence of a
     * current programme return null.
     */
    override suspend fun loadEpg(streamId: String): XtreamEpgInfo? {
        val epg = getLiveShortEpg(streamId).getOrNull()

        val now = LocalDateTime.now()
        // The bounds are exclusive: a programme starting exactly now is not matched. When several
        // entries contain now, the one latest in the guide list wins because of findLast.
        val currentEpg = epg?.guide?.findLast {
            val beginTime = it.beginTimeSec.convertSecondsToLocalTime()
            val endTime = it.endTimeSec.convertSecondsToLocalTime()
            now.isAfter(beginTime) && now.isBefore(endTime)
        }

        return currentEpg?.let {
            // Times arrive in seconds and are multiplied by 1000 before formatting, e.g. 1,000
            // seconds becomes 1,000,000 milliseconds; beginSec and endSec keep the raw seconds.
            XtreamEpgInfo(
                title = it.episodeName,
                beginTime = (it.beginTimeSec * 1000).convertMillisToHHmmss(),
                endTime = (it.endTimeSec * 1000).convertMillisToHHmmss(),
                beginSec = it.beginTimeSec,
                endSec = it.endTimeSec
            )
        }
    }

    /**
     * Only the category ids are returned; the box rows are mapped down to categoryId.
     */
    override suspend fun getMostViewedCategoriesIds(): List<Int> {
        return xtreamCategoriesBox.getMostViewedCategoriesIds().map { it.categoryId }
    }

    override suspend fun getUnlockedCategoriesIds(): List<Int> {
        return xtreamCategoriesBox.getUnlockedCategoriesIds().map { it.categoryId }
    }

    override suspend fun getMostViewedChannels(categoryId: Int): List<ContentInfoUi> {
        return xtreamChannelsBox.getMostViewedChannels(categoryId).map { it.toContentInfoUI() }
    }

    /**
     * The channel count and the category count are updated by two separate calls. If the second
     * throws, the channel count has already been incremented.
     */
    override suspend fun incrementMostViewed(channelId: Int, categoryId: Int) {
        xtreamChannelsBox.incrementMostViewedChannel(channelId)
        xtreamCategoriesBox.incrementMostViewed(categoryId)
    }

    /**
     * Uses the same current-programme selection as loadEpg and mutates the given entity. When no
     * entry matches, the title and both times are set to empty strings instead of being left
     * unchanged.
     */
    private fun addEpg(
        live: XtreamChannelBoxEntity,
        epgs: EpgInfo?
    ) {
        val now = LocalDateTime.now()
        val currentEpg = epgs?.guide?.findLast {
            val beginTime = it.beginTimeSec.convertSecondsToLocalTime()
            val endTime = it.endTimeSec.convertSecondsToLocalTime()
            now.isAfter(beginTime) && now.isBefore(endTime)
        }
        live.epgTitle = currentEpg?.episodeName ?: ""
        live.epgStart = currentEpg?.let { (it.beginTimeSec * 1000).convertMillisToHHmmss() } ?: ""
        live.epgStop = currentEpg?.let { (it.endTimeSec * 1000).convertMillisToHHmmss() } ?: ""
    }

    /**
     * Same selection as the channel-entity overload, but it writes into the UI model's currentEpg
     * fields.
     */
    private fun addEpg(
        live: ContentInfoUi,
        epgs: EpgInfo?
    ) {
        val now = LocalDateTime.now()
        val currentEpg = epgs?.guide?.findLast {
            val beginTime = it.beginTimeSec.convertSecondsToLocalTime()
            val endTime = it.endTimeSec.convertSecondsToLocalTime()
            now.isAfter(beginTime) && now.isBefore(endTime)
        }
        live.currentEpg = currentEpg?.episodeName ?: ""
        live.currentEpgBeginTime = currentEpg?.let { (it.beginTimeSec * 1000).convertMillisToHHmmss() } ?: ""
        live.currentEpgEndTime = currentEpg?.let { (it.endTimeSec * 1000).convertMillisToHHmmss() } ?: ""
    }

    /**
     * The response body is returned as it is, with no mapping step and no caching.
     */
    override suspend fun getMovieEntity(movieId: Int): Result<MovieEntityXtream> {
        return try {
            val requestUrl = buildRequestUrl() ?: throw Exception()
            val response = xtreamApiService.getMovieInfo(
                url = requestUrl,
                vodId = movieId
            )
            if (response.isSuccessful) {
                val body = response.body() ?: throw Exception()
                Result.success(body)
            } else {
                Result.failure(Exception("${response.errorBody()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Unlike getMovieEntity, the body is mapped with toSeriesEntity(), and a null from that mapper
     * ends as a failure.
     */
    override suspend fun getSeriesEntity(seriesId: Int): Result<SeriesEntityXtream> {
        return try {
            val requestUrl = buildRequestUrl() ?: throw Exception()
            val response = xtreamApiService.getSeriesInfo(
                url = requestUrl,
                seriesId = seriesId
            )
            if (response.isSuccessful) {
                val body = response.body() ?: throw Exception()
                val result = body.toSeriesEntity() ?: throw Exception()

                Result.success(result)
            } else {
                Result.failure(Exception("${response.errorBody()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Favorites for all three content types are read from local boxes only.
     */
    override suspend fun getFavoriteChannels(): List<ContentInfoUi> {
        return xtreamChannelsBox.getFavorites().map { it.toContentInfoUI() }
    }

    override suspend fun getFavoritesMovies(): List<ContentInfoUi> {
        return xtreamMoviesBox.getFavorites().map { it.toContentInfoUI() }
    }

    override suspend fun getFavoritesSeries(): List<ContentInfoUi> {
        return xtreamSeriesBox.getFavorites().map { it.toContentInfoUI() }
    }

    /**
     * Channel searches use the local channels box directly; every other type, including ALL, is
     * delegated to searchXtreamContentUseCase.
     */
    override suspend fun searchContent(
        query: String,
        searchContentType: SearchContentType,
        limit: Int
    ): List<ContentInfoUi> {
        return when (searchContentType) {
            SearchContentType.CHANNELS -> {
                searchChannels(query, limit)
            }

            else -> {
                searchXtreamContentUseCase(query, searchContentType, limit)
            }
        }
    }

    /**
     * The PIN is stored per category and content type, not per item, so it applies to everything
     * in content's category.
     */
    override suspend fun updatePinNumber(
        pinNumber: String,
        content: ContentInfoUi
    ) {
        xtreamCategoriesBox.updatePinNumber(
            pinNumber = pinNumber,
            categoryId = content.categoryId,
            contentType = content.contentType
        )
    }

    /**
     * A missing progress record reads as 0f.
     */
    override suspend fun getMovieWatchProgress(id: Int): Float {
        return xtreamMoviesBox.getMovieWatchProgress(id) ?: 0f
    }

    override suspend fun setMovieWatchProgress(id: Int, position: Long, progress: Float) {
        xtreamMoviesBox.setMovieWatchProgress(
            id = id,
            position = position,
            progress = progress
        )
    }

    /**
     * Unlike movie progress, no default is applied here; the box's value is returned unchanged.
     */
    override suspend fun getEpisodeWatchProgress(seriesId: Int, episodeId: Int): Float {
        return xtreamSeriesEpisodesBox.getEpisodeWatchProgress(
            seriesId = seriesId,
            episodeId = episodeId
        )
    }

    override suspend fun setEpisodeWatchProgress(
        seriesId: Int,
        episodeId: Int,
        position: Long,
        progress: Float
    ) {
        xtreamSeriesEpisodesBox.setEpisodeWatchProgress(
            seriesId = seriesId,
            episodeId = episodeId,
            position = position,
            progress = progress
        )
    }

    /**
     * Returns whatever the series box holds, which can be null.
     */
    override suspend fun getSeriesCurrentEpisode(id: Int): String? {
        return xtreamSeriesBox.getCurrentEpisode(id)
    }

    override suspend fun getSeriesCurrentSeason(id: Int): String? {
        return xtreamSeriesBox.getCurrentSeason(id)
    }

    override suspend fun setSeriesCurrentEpisode(id: Int, episode: String) {
        xtreamSeriesBox.setCurrentEpisode(
            seriesId = id,
            episode = episode
        )
    }

    override suspend fun setEpisodeCurrentSeason(id: Int, season: String) {
        xtreamSeriesBox.setCurrentSeason(
            seriesId = id,
            season = season
        )
    }

    /**
     * Returns null as soon as any of host, login or password is null, and callers turn that null
     * into a failure.
     */
    private suspend fun buildRequestUrl(): String? {
        // first() suspends until each flow emits, then takes only that single value.
        val xtreamApiHost = getXtreamApiHostUseCase().first() ?: return null
        val login = getXtreamApiLoginUseCase().first() ?: return null
        val password = getXtreamApiPasswordUseCase().first() ?: return null
        // For example, host H, login L and password P give H/player_api.php?username=L&password=P;
        // nothing is encoded, so the values are inserted as stored.
        return "$xtreamApiHost/player_api.php?username=$login&password=$password"
    }

    /**
     * Copies UI fields one to one; id and categoryId are kept so stored rows line up with the API
     * ids used by later box lookups.
     */
    private fun List<ContentInfoUi>.toXtreamSeriesEntity():
        List<XtreamSeriesEntity> {
        return this.map {
            XtreamSeriesEntity(
                id = it.id,
                title = it.name,
                img = it.logoUrl,
                index = it.index,
                url = it.playingUrl,
                isFavorite = it.favorite,
                categoryId = it.categoryId,
                epgTitle = it.currentEpg,
                epgStop = it.currentEpgEndTime,
                epgStart = it.currentEpgBeginTime,
                rating = it.rating
            )
        }
    }

    /**
     * Field mapping identical to toXtreamSeriesEntity, producing movie entities instead.
     */
    private fun List<ContentInfoUi>.toXtreamMovieEntity():
        List<XtreamMovieEntity> {
        return this.map {
            XtreamMovieEntity(
                id = it.id,
                title = it.name,
                img = it.logoUrl,
                index = it.index,
                url = it.playingUrl,
                isFavorite = it.favorite,
                categoryId = it.categoryId,
                epgTitle = it.currentEpg,
                epgStop = it.currentEpgEndTime,
                epgStart = it.currentEpgBeginTime,
                rating = it.rating
            )
        }
    }

    /**
     * The UI id becomes channelId and streamId is kept instead of a URL; rating is not carried
     * over for channels.
     */
    private fun List<ContentInfoUi>.toXtreamChannelEntity():
        List<XtreamChannelBoxEntity> {
        return this.map {
            XtreamChannelBoxEntity(
                channelId = it.id,
                title = it.name,
                img = it.logoUrl,
                index = it.index,
                streamId = it.streamId,
                isFavorite = it.favorite,
                categoryId = it.categoryId,
                epgTitle = it.currentEpg,
                epgStart = it.currentEpgBeginTime,
                epgStop = it.currentEpgEndTime
            )
        }
    }
    /**
     * Every category is tagged with the given type, which getContentCategory and
     * getXtreamContentCategories later filter on.
     */
    private fun List<CommonCategoryEntity>.toXtreamCategoryEntity(
        type: SearchContentType
    ): List<XtreamCategoryEntity> {
        return this.map {
            XtreamCategoryEntity(
                categoryId = it.categoryId,
                categoryName = it.categoryName,
                parentId = it.parentId,
                contentType = type
            )
        }
    }
}
