/*
 * Converts Xtream Codes API responses and stored category rows into the app's Xtream data classes.
 * Most mappers copy fields one to one. Each mapper with a nullable receiver returns null for a
 * null input instead of throwing. A series response is split into seasons, info and episodes, and
 * each part goes through its own private mapper. Account info is built by combining the user and
 * server mappers.
 */
package com.ralteza.data.mappers

import com.ralteza.data.data.xtream.AccountInfoXtream
import com.ralteza.data.data.xtream.CategoryXtream
import com.ralteza.data.data.xtream.ChannelXtream
import com.ralteza.data.data.xtream.SeriesEntityXtream
import com.ralteza.data.data.xtream.SeriesEpisodeXtream
import com.ralteza.data.data.xtream.SeriesInfoXtream
import com.ralteza.data.data.xtream.SeriesSeasonXtream
import com.ralteza.data.data.xtream.ServerInfoXtream
import com.ralteza.data.data.xtream.UserInfoXtream
import com.ralteza.data.data.xtream.VideoXtream
import com.ralteza.data.db.entity.XtreamCategoryBoxEntity
import com.ralteza.data.entity.api.xtreamcodes.AccountInfoEntity
import com.ralteza.data.entity.api.xtreamcodes.CommonCategoryEntity
import com.ralteza.data.entity.api.xtreamcodes.ServerInfoEntity
import com.ralteza.data.entity.api.xtreamcodes.UserInfoEntity
import com.ralteza.data.entity.api.xtreamcodes.channels.ChannelEntity
import com.ralteza.data.entity.api.xtreamcodes.movies.MovieVideoEntity
import com.ralteza.data.entity.api.xtreamcodes.series.SeriesEpisodeEntity
import com.ralteza.data.entity.api.xtreamcodes.series.SeriesInfoEntity
import com.ralteza.data.entity.api.xtreamcodes.series.SeriesResponseEntity
import com.ralteza.data.entity.api.xtreamcodes.series.SeriesSeasonEntity
import com.ralteza.data.entity.db.xtream.XtreamCategoryEntity

/**
 * Copies every channel field unchanged and keeps list order, so the index of a channel matches the
 * API's order.
 */
fun List<ChannelEntity>.toChannel(): List<ChannelXtream> =
    this.map {
        ChannelXtream(
            num = it.num,
            name = it.name,
            streamType = it.streamType,
            streamId = it.streamId,
            streamIcon = it.streamIcon,
            epgChannelId = it.epgChannelId,
            added = it.added,
            categoryId = it.categoryId,
            customSid = it.customSid,
            tvArchive = it.tvArchive,
            directSource = it.directSource,
            tvArchiveDuration = it.tvArchiveDuration,
            ext = it.ext
        )
    }

/**
 * pinNumber is not passed here, so API categories get whatever default CategoryXtream declares for
 * it, unlike the two stored-category mappers below.
 */
fun List<CommonCategoryEntity>.toCategory(): List<CategoryXtream> =
    this.map {
        CategoryXtream(
            categoryId = it.categoryId,
            categoryName = it.categoryName,
            parentId = it.parentId
        )
    }

/**
 * For a null row, such as a lookup that found nothing, this returns null; otherwise it copies the
 * fields, including pinNumber.
 */
fun XtreamCategoryEntity?.toCategoryXtream() : CategoryXtream? =
    this?.let {
        CategoryXtream(
            categoryId = it.categoryId,
            categoryName = it.categoryName,
            parentId = it.parentId,
            pinNumber = it.pinNumber
        )
    }


/**
 * Same field copy as the nullable overload, but for a non-null box entity, so the result is never
 * null.
 */
fun XtreamCategoryBoxEntity.toCategoryXtream() : CategoryXtream =
    CategoryXtream(
        categoryId = this.categoryId,
        categoryName = this.categoryName,
        parentId = this.parentId,
        pinNumber = this.pinNumber
    )

/**
 * Only the top-level response may be null; seasons, info and episodes are read directly and passed
 * on to the private mappers.
 */
fun SeriesResponseEntity?.toSeriesEntity() : SeriesEntityXtream? =
    this?.let {
        SeriesEntityXtream(
            seasons = it.seasons.toSeasons(),
            info = it.info.toSeriesInfo(),
            episodes = it.episodes.toEpisodes()
        )
    }

private fun List<SeriesSeasonEntity>.toSeasons() : List<SeriesSeasonXtream> =
    this.map {
        SeriesSeasonXtream(
            id = it.id,
            name = it.name,
            episodeCount = it.episodeCount,
            overview = it.overview,
            seasonNumber = it.seasonNumber,
            voteAverage = it.voteAverage,
            cover = it.cover ,
            coverBig = it.coverBig
        )
    }

/**
 * Only cover is defaulted, to an empty string when missing; every other field keeps its
 * nullability from the entity.
 */
private fun SeriesInfoEntity.toSeriesInfo() =
    SeriesInfoXtream(
        name = this.name,
        cover = this.cover ?: "",
        plot = this.plot,
        cast = this.cast,
        director = this.director,
        genre = this.genre,
        releaseDate = this.releaseDate,
        modified = this.modified,
        rating = this.rating,
        ratingFive = this.ratingFive,
        backdropPath = this.backdropPath,
        youtubeTrailer = this.youtubeTrailer,
        episodeRunTime = this.episodeRunTime,
        categoryId = this.categoryId
    )

/**
 * mapValuesTo writes into a new HashMap with the same string keys, so each key still points to its
 * episodes, in their original order.
 */
private fun HashMap<String, List<SeriesEpisodeEntity>>.toEpisodes() : HashMap<String, List<SeriesEpisodeXtream>> =
    this.mapValuesTo(HashMap()) { (_, episodes) ->
        episodes.map {
            // episodeNum comes from the entity's num field, and audio is read from the nested info
            // object.
            SeriesEpisodeXtream(
                streamId = it.streamId,
                id = it.id,
                episodeNum = it.num,
                title = it.title,
                added = it.added,
                categoryId = it.categoryId,
                containerExt = it.containerExt,
                customSid = it.customSid,
                directSource = it.directSource,
                audio = it.info.audio,
                watchProgress = 0.0f,
                posterUrl = "",
                playingUrl = null
            )
        }
    }

/**
 * Returns null for a null response; otherwise it builds the user and server parts from the nested
 * objects.
 */
fun AccountInfoEntity?.toAccountInfo() : AccountInfoXtream? =
    this?.let {
        AccountInfoXtream(
            userInfo = it.userInfo.toUserInfo(),
            serverInfo = it.serverInfo.toServerInfo()
        )
    }

/**
 * Copies the stream index, codec name and codec type into a VideoXtream.
 */
private fun MovieVideoEntity.toVideo() : VideoXtream =
    VideoXtream(
        index = this.index,
        codecName = this.codecName,
        codecType = this.codecType
    )

/**
 * Copies the server address, ports, protocol and time fields unchanged.
 */
private fun ServerInfoEntity.toServerInfo() : ServerInfoXtream =
    ServerInfoXtream(
        url = this.url,
        timezone = this.timezone,
        timeNow = this.timeNow,
        port = this.port,
        httpsPort = this.httpsPort,
        protocol = this.protocol
    )

/**
 * Copies the account login, status, expiry date and allowed formats as they arrive from the API.
 */
private fun UserInfoEntity.toUserInfo() : UserInfoXtream =
    UserInfoXtream(
        username = this.username,
        password = this.password,
        status = this.status,
        expDate = this.expDate,
        allowedFormats = this.allowedFormats
    )
