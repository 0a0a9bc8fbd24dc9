/*
 * Declares for Retrofit the GET requests a client sends to an Xtream-style player API, with one
 * suspend method for each listing or detail call. Every method takes the whole request address
 * through @Url, so the caller builds the server address itself on every call. The action query
 * parameter picks the endpoint, and each method fills in its own default for it; category, series,
 * stream and vod ids are added as more query parameters. Results come wrapped in Response, so HTTP
 * error statuses reach the caller as unsuccessful responses to check, not as thrown exceptions.
 */
package com.ralteza.data.api

import com.ralteza.data.data.xtream.MovieEntityXtream
import com.ralteza.data.entity.api.xtreamcodes.AccountInfoEntity
import com.ralteza.data.entity.api.xtreamcodes.CommonCategoryEntity
import com.ralteza.data.entity.api.xtreamcodes.channels.ChannelEntity
import com.ralteza.data.entity.api.xtreamcodes.channels.XtreamEpgResponseEntity
import com.ralteza.data.entity.api.xtreamcodes.movies.MovieResponseEntity
import com.ralteza.data.entity.api.xtreamcodes.series.SeriesEntity
import com.ralteza.data.entity.api.xtreamcodes.series.SeriesResponseEntity
import com.ralteza.framework.annotations.Cacheable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Any default action can be overridden by an argument, but the body is still parsed as that
 * method's declared return type.
 */
interface XtreamApiService {
    @GET
    suspend fun getAllChannels(
        @Url url: String,
        @Query("action") action: String = "get_live_streams"
    ): Response<List<ChannelEntity>>

    /**
     * Sends the same action as getAllChannels; the category_id parameter is the only difference
     * and narrows the listing.
     */
    @GET
    suspend fun getChannelsInCategory(
        @Url url: String,
        @Query("category_id") categoryId: Int,
        @Query("action") action: String = "get_live_streams"
    ): Response<List<ChannelEntity>>

    @GET
    suspend fun getChannelsCategories(
        @Url url: String,
        @Query("action") action: String = "get_live_categories"
    ): Response<List<CommonCategoryEntity>>

    @GET
    suspend fun getAllSeries(
        @Url url: String,
        @Query("action") action: String = "get_series"
    ): Response<List<SeriesEntity>>

    @GET
    suspend fun getSeriesInCategory(
        @Url url: String,
        @Query("category_id") categoryId: Int,
        @Query("action") action: String = "get_series"
    ): Response<List<SeriesEntity>>

    @GET
    suspend fun getSeriesCategories(
        @Url url: String,
        @Query("action") action: String = "get_series_categories"
    ): Response<List<CommonCategoryEntity>>

    /**
     * Returns one SeriesResponseEntity for the given series_id, not a list.
     */
    @GET
    suspend fun getSeriesInfo(
        @Url url: String,
        @Query("series_id") seriesId: Int,
        @Query("action") action: String = "get_series_info"
    ): Response<SeriesResponseEntity>

    @GET
    suspend fun getAllMovies(
        @Url url: String,
        @Query("action") action: String = "get_vod_streams"
    ): Response<List<MovieResponseEntity>>

    @GET
    suspend fun getMoviesInCategory(
        @Url url: String,
        @Query("category_id") categoryId: Int,
        @Query("action") action: String = "get_vod_streams"
    ): Response<List<MovieResponseEntity>>

    @GET
    suspend fun getMoviesCategories(
        @Url url: String,
        @Query("action") action: String = "get_vod_categories"
    ): Response<List<CommonCategoryEntity>>

    /**
     * Unlike the Int ids used elsewhere, streamId here is a String; getFullEpg and getShortEpg
     * differ only in their default action.
     */
    @Cacheable(hours = 2)
    @GET
    suspend fun getFullEpg(
        @Url url: String,
        @Query("stream_id") streamId: String,
        @Query("action") action: String = "get_simple_data_table"
    ): Response<XtreamEpgResponseEntity>

    @Cacheable(hours = 2)
    @GET
    suspend fun getShortEpg(
        @Url url: String,
        @Query("stream_id") streamId: String,
        @Query("action") action: String = "get_short_epg"
    ): Response<XtreamEpgResponseEntity>

    @GET
    suspend fun getMovieInfo(
        @Url url: String,
        @Query("vod_id") vodId: Int,
        @Query("action") action: String = "get_vod_info"
    ): Response<MovieEntityXtream>

    @GET
    suspend fun getUserInfo(
        @Url url: String,
        @Query("action") action: String = "get_account_info"
    ): Response<AccountInfoEntity>

    /**
     * Both paths are plain constants starting with a slash, and no method here applies them.
     */
    companion object {
        const val API_XTREAM = "/player_api.php"
        const val API_XTREAM_M3U = "/get.php"
    }
}
