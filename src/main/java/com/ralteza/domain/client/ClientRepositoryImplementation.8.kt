package com.ralteza.domain.client

import android.os.Build
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.ralteza.data.api.ClientApiService
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.db.ChannelsBox
import com.ralteza.data.db.XtreamChannelsBox
import com.ralteza.data.db.XtreamMoviesBox
import com.ralteza.data.db.XtreamSeriesBox
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.state.ContentInfoUi

/**
 * Sends analytics events to the server and stores favorite flags in the local box that matches
 * each content type.
 */
class ClientRepositoryImplementation(
    private val apiService: ClientApiService,
    private val authRepository: AuthRepository,
    private val channelsBox: ChannelsBox,
    private val xtreamChannelsBox: XtreamChannelsBox,
    private val xtreamMoviesBox: XtreamMoviesBox,
    private val xtreamSeriesBox: XtreamSeriesBox
) : ClientRepository {

    override suspend fun logServerEvent(key: String, params: Map<String, String>) {
        // For example, "Google" with "Pixel 7" gives "Google Pixel 7", while "google Pixel" is
        // kept unchanged because the match ignores case.
        val manufacturer = Build.MANUFACTURER
        val builtModel = Build.MODEL
        // Prefix the manufacturer unless the model name already starts with it
        val model =
            if (builtModel.startsWith(manufacturer, true)) builtModel else "$manufacturer $builtModel"

        // Caller params are nested under "params", so a key such as "event" or "os" cannot
        // overwrite the fixed top-level fields.
        val eventParams = JsonObject()
        params.forEach { (paramKey, value) -> eventParams.add(paramKey, JsonPrimitive(value)) }

        val rest = JsonObject()
        rest.add("event", JsonPrimitive(key))
        rest.add("device", JsonPrimitive(model))
        rest.add("os", JsonPrimitive("android"))
        rest.add("params", eventParams)

        // The token is read on every call, so each event carries the current one.
        apiService.logServerEvent(
            authRepository.getTokenValue().token,
            rest
        )
    }

    override suspend fun addFavorite(content: ContentInfoUi): Boolean {
        // Movies, series and Xtream channels are keyed by content.id. Other channels are keyed by
        // content.channel.id.
        when (content.contentType) {
            SearchContentType.MOVIES -> {
                content.isFavorite = true
                tryDoRequest { xtreamMoviesBox.setXtreamMovieFavorite(content.id, true) }
            }
            SearchContentType.SERIES -> {
                content.isFavorite = true
                tryDoRequest { xtreamSeriesBox.setXtreamSeriesFavorite(content.id, true) }
            }
            else -> {
                if (content.isXtreamChannel()) {
                    tryDoRequest { xtreamChannelsBox.setXtreamChannelFavorite(content.id, true) }
                } else {
                    val channel = content.channel
                    channel.isFavorite = true
                    tryDoRequest { channelsBox.setChannelFavorite(channel.id, true) }
                }
            }
        }
        return true
    }

    /**
     * Mirrors addFavorite branch for branch, writing false instead of true.
     */
    override suspend fun removeFavorite(content: ContentInfoUi): Boolean {
        when (content.contentType) {
            SearchContentType.MOVIES -> {
                content.isFavorite = false
                tryDoRequest { xtreamMoviesBox.setXtreamMovieFavorite(content.id, false) }
            }
            SearchContentType.SERIES -> {
                content.isFavorite = false
                tryDoRequest { xtreamSeriesBox.setXtreamSeriesFavorite(content.id, false) }
            }
            else -> {
                if (content.isXtreamChannel()) {
                    tryDoRequest { xtreamChannelsBox.setXtreamChannelFavorite(content.id, false) }
                } else {
                    val channel = content.channel
                    channel.isFavorite = false
                    tryDoRequest { channelsBox.setChannelFavorite(channel.id, false) }
                }
            }
        }
        return true
    }
}
