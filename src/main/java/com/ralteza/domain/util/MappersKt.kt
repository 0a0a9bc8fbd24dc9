/*
 * Converts Retrofit responses, Result values, API entities and database entities into domain and
 * UI models. Many missing fields are replaced by empty strings, empty lists, fixed defaults or
 * default objects. Where a request can fail, the mapped object keeps the success flag and HTTP
 * code, so callers can tell a failed request from an empty one. One mapper wraps a content Uri as
 * an OkHttp request body that streams the file when it is written.
 */
@file:JvmName("MappersKt")

package com.ralteza.domain.util

import android.content.Context
import android.net.Uri
import com.ralteza.data.data.AdMobSettings
import com.ralteza.data.data.AdSettings
import com.ralteza.data.data.AllPlaylistItem
import com.ralteza.data.data.AuthReturn
import com.ralteza.data.data.ChannelCategory
import com.ralteza.data.data.CountryCityInfo
import com.ralteza.data.data.DeletePlaylistResponse
import com.ralteza.data.data.MinifiedPlaylistData
import com.ralteza.data.data.NotificationItem
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.data.SetActivePlaylistResponse
import com.ralteza.data.data.SingleNotification
import com.ralteza.data.data.xtream.CategoryXtream
import com.ralteza.data.db.entity.ChannelCategoryBoxEntity
import com.ralteza.data.entity.api.MinifiedChannelsEntity
import com.ralteza.data.entity.api.auth.AdMobSettingsEntity
import com.ralteza.data.entity.api.auth.AdSettingsEntity
import com.ralteza.data.entity.api.auth.AuthReturnEntity
import com.ralteza.data.entity.api.auth.CountryCityEntity
import com.ralteza.data.entity.api.notifications.NotificationEntity
import com.ralteza.data.entity.api.notifications.NotificationsListEntity
import com.ralteza.data.entity.db.CategoryEntity
import com.ralteza.data.state.ContentCategoryInfoUI
import kotlin.Result
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import retrofit2.Response

/**
 * The body is accepted only if it is a List; any other body, including null, maps to an empty
 * playlist list.
 */
fun Response<Any>.toSetActivePlaylistResponse(): SetActivePlaylistResponse =
    SetActivePlaylistResponse(
        isSuccessful, "${errorBody()}", (body() as? List<AllPlaylistItem>) ?: emptyList()
    )

fun Response<Any>.toDeletePlaylistResponse(): DeletePlaylistResponse =
    DeletePlaylistResponse(isSuccessful, "${errorBody()}")

fun List<CategoryEntity>.toCategories(): List<ChannelCategory> = map { it.toCategory() }

/**
 * A successful response with no body gives the same failure object as an HTTP error, with
 * isSuccessful false but the real code kept, for example a 204 with no body gives false and 204.
 */
fun Response<MinifiedChannelsEntity>.toMinifiedChannels(): MinifiedPlaylistData =
    if (isSuccessful) {
        body()?.let {
            MinifiedPlaylistData(
                isSuccessful, code(), "${errorBody()}", it.name ?: "",
                it.fullUrl ?: "", it.created ?: "", hash = it.hash ?: "",
                groups = it.groups?.map { group -> group.toMinifiedGroup() } ?: emptyList(),
                xtreamCodes = it.xtreamCodes
            )
        } ?: MinifiedPlaylistData(false, code(), xtreamCodes = null)
    } else {
        MinifiedPlaylistData(false, code(), xtreamCodes = null)
    }

/**
 * Only the Result's value is used, so a failed Result becomes a default AuthReturn and its
 * exception is dropped; inside let, isSuccess is always true.
 */
fun Result<AuthReturnEntity>.toAuthReturn(): AuthReturn =
    this.getOrNull()?.let {
        AuthReturn(
            isSuccess, it.token, it.sendLog,
            it.appApiUrl ?: "https://app.portal.example",
            it.playlistUrl, it.logoUrl ?: "", it.wsUrl,
            it.baseDomain ?: "portal.example",
            it.activePlaylist ?: "", it.subscription,
            it.subscriptionEndDate ?: "", it.canShowAd,
            it.adSettings.toAdSettings(), it.countryCode ?: "",
            it.countryCityInfo.toCountryCityInfo(), it.qrCodeUrls,
            it.userUrls, it.isNewDevice, it.responseCode,
            it.adMobSettings.toAdMobSettings(),
            it.currentVersion ?: "", it.minimalVersion ?: ""
        )
    } ?: AuthReturn()

fun NotificationEntity.toSingleNotification(): SingleNotification =
    SingleNotification(
        title, message, subMessage,
        qrCodeUrl, iframeUrl, option
    )

/**
 * Copies each entry one to one in input order; an empty input gives an empty list.
 */
fun List<NotificationsListEntity>.toNotificationsList(): List<NotificationItem> {
    val result = mutableListOf<NotificationItem>()

    for (notification in this) {
        result.add(
            NotificationItem(
                notification.id, notification.title, notification.message,
                notification.date, notification.type, notification.url,
                notification.qrCodeUrl, notification.read
            )
        )
    }

    return result
}

fun CountryCityEntity.toCountryCityInfo(): CountryCityInfo =
    CountryCityInfo(country, countryCode, city, latitude, longitude)

fun AdSettingsEntity.toAdSettings(): AdSettings =
    AdSettings(
        adShowInterval, adTagUrl ?: "", adTags, showAd, showAdOnLoad, showAdOnUserAction,
        showAdBeforeVideo, showAdAfterVideo, showAdWhenIdle,
        showAdOnWeather, weatherAdTagUrl ?: "", musicAdTagUrl ?: ""
    )

fun AdMobSettingsEntity.toAdMobSettings(): AdMobSettings =
    AdMobSettings(
        adUnitIDs = adUnitIDs,
        showAd = showAd
    )

/**
 * Every writeTo call opens a fresh stream from the resolver, so the body can be written more than
 * once; a null stream makes the write throw.
 */
fun Uri.toRequestBody(context: Context, mimeType: MediaType?) =
    object : RequestBody() {
        override fun contentType() = mimeType
        override fun writeTo(sink: BufferedSink) {
            val inputStream = context.contentResolver.openInputStream(this@toRequestBody)
                ?: throw Exception("InputStream is null")
            // use closes the input stream even when writing to the sink throws.
            inputStream.use { sink.writeAll(it.source()) }
        }
    }

/**
 * Keeps a reference back to the source category so the UI item can reach the full domain object.
 */
fun ChannelCategory.toContentCategory() =
    ContentCategoryInfoUI(
        id, categoryName, count, isPinned,
        channelCategory = this
    )

/**
 * The count comes from the caller rather than the category; it is never pinned and carries an
 * empty ChannelCategory.
 */
fun CategoryXtream.toContentCategory(itemsCount: Int) =
    ContentCategoryInfoUI(categoryId, categoryName, itemsCount, false, channelCategory = ChannelCategory())

/**
 * Pinned and channelCategory are left at the constructor defaults, and the search content type is
 * recorded instead.
 */
fun CategoryXtream.toContentCategory(itemsCount: Int, contentType: SearchContentType) =
    ContentCategoryInfoUI(
        categoryId, categoryName, itemsCount,
        contentType = contentType
    )

/**
 * The entity is first mapped to a domain ChannelCategory so the UI item holds the same type as the
 * domain mapper above.
 */
fun ChannelCategoryBoxEntity.toContentCategory() =
    ContentCategoryInfoUI(
        categoryId, categoryName, count, isPinned,
        channelCategory = this.toCategory()
    )
