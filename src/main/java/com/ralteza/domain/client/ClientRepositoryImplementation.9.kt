package com.ralteza.domain.client

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.ralteza.data.api.ClientApiService
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.db.XtreamMoviesBox
import com.ralteza.data.db.XtreamSeriesBox
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.ClientRepository
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.utils.translateErrorCode
import com.ralteza.framework.util.getDeviceName
import org.json.JSONObject
import java.util.HashMap

class ClientRepositoryImplementation(internal val apiService: ClientApiService,
                                     private val authRepository: AuthRepository,
                                     private val xtreamMoviesBox: XtreamMoviesBox,
                                     private val xtreamSeriesBox: XtreamSeriesBox) :
        ClientRepository {

    override suspend fun addLocalFavorite(content: ContentInfoUi) {
        // Movie and series favorites are flagged in the local boxes, while every other content
        // type goes to the API.
        when (content.contentType) {
            SearchContentType.MOVIES -> tryDoRequest {
                xtreamMoviesBox.setXtreamMovieLocalFavorite(content.id, true)
            }
            SearchContentType.SERIES -> tryDoRequest {
                xtreamSeriesBox.setXtreamSeriesLocalFavorite(content.id, true)
            }
            else -> tryDoRequest {
                apiService.addFavorite(content.id)
            }
        }
    }

    /**
     * Mirrors addLocalFavorite, clearing the flag instead of setting it.
     */
    override suspend fun removeLocalFavorite(content: ContentInfoUi) {
        when (content.contentType) {
            SearchContentType.MOVIES -> tryDoRequest {
                xtreamMoviesBox.setXtreamMovieLocalFavorite(content.id, false)
            }
            SearchContentType.SERIES -> tryDoRequest {
                xtreamSeriesBox.setXtreamSeriesLocalFavorite(content.id, false)
            }
            else -> tryDoRequest {
                apiService.removeFavorite(content.id)
            }
        }
    }

    override suspend fun addPlaylistUrl(token: String, clientId: String, url: String,
                                       country: String?, email: String?): Result<Int> {

        val requestPlaylistBody = HashMap<String,Any?>().apply {
            put("id", "")
            put("playlist", "default")
            put("url", url)

            // Optional fields are left out of the body when null instead of being sent as null.
            country?.let { put("country", it) }
            email?.let { put("email", it) }
        }

        // Stays null unless a non-success response is read. A network failure or an unreadable
        // error body reaches the catch with null, and translateErrorCode then receives null.
        var error: Int? = null
        return try {
            val rawResponse = apiService.postClientUploadPlaylistUrl(token, requestPlaylistBody)
            if (rawResponse.isSuccessful) {
                // On success the Result holds the HTTP status code, not a value from the body.
                Result.success(rawResponse.code())
            } else {
                // Prefers the "error" field of a JSON error body and falls back to the HTTP status
                // code when there is no body. A body that is not JSON or lacks that field throws
                // before the assignment, so error stays null.
                error = rawResponse.errorBody()?.let {
                    val errorBody = JSONObject(it.string())
                    errorBody.getInt("error")
                } ?: rawResponse.code()
                // Only sends control to the catch, so every failure path builds its Result in one
                // place.
                throw Exception()
            }
        } catch (ex: Exception) {
            Result.failure(Exception(error.translateErrorCode()))
        }
    }

    override suspend fun addXtreamCodesPlaylist(token: String, clientId: String,
                                                host: String, username: String,
                                                password: String,
                                                country: String?, email: String?): Result<Int> {

        val requestPlaylistBody = HashMap<String,Any?>().apply {
            put("id", "")
            put("playlist", "default")
            put("host", host)
            put("username", username)
            put("password", password)

            country?.let { put("country", it) }
            email?.let { put("email", it) }
            put("client-access-only", true)
        }

        // Same error flow as addPlaylistUrl.
        var error: Int? = null
        return try {
            val rawResponse = apiService.postClientUploadPlaylistXtream(authRepository.tokenValue.token, requestPlaylistBody)
            if (rawResponse.isSuccessful) {
                Result.success(rawResponse.code())
            } else {
                error = rawResponse.errorBody()?.let {
                    val errorBody = JSONObject(it.string())
                    errorBody.getInt("error")
                } ?: rawResponse.code()
                throw Exception()
            }
        } catch (ex: Exception) {
            Result.failure(Exception(error.translateErrorCode()))
        }
    }
    override suspend fun castPairDevice(tvId: String?, code: String, tvName: String?): Result<Int> {
        val body = JsonObject().apply {
            add("code", JsonPrimitive(code))
            // tvid and tvName are added only when known, while code and mobileName are always
            // sent.
            tvId?.let {
                add("tvid", JsonPrimitive(it))
            }
            tvName?.let {
                add("tvName", JsonPrimitive(it))
            }
            add("mobileName", JsonPrimitive(getDeviceName()))
        }

        // Same error flow as addPlaylistUrl.
        var error: Int? = null
        return try {
            val rawResponse = apiService.castPairDevice(authRepository.tokenValue.token, body)
            if (rawResponse.isSuccessful) {
                Result.success(rawResponse.code())
            } else {
                error = rawResponse.errorBody()?.let {
                    val errorBody = JSONObject(it.string())
                    errorBody.getInt("error")
                } ?: rawResponse.code()
                throw Exception()
            }
        } catch (ex: Exception) {
            Result.failure(Exception(error.translateErrorCode()))
        }
    }

    override suspend fun castUnpairDevice(tvId: String): Result<Int> {
        val request = JsonObject().apply {
            add("mobileName", JsonPrimitive(getDeviceName()))
            add("tvid", JsonPrimitive(tvId))
        }

        // Same error flow as addPlaylistUrl.
        var error: Int? = null
        return try {
            val rawResponse = apiService.castUnpairDevice(authRepository.tokenValue.token, request)
            if (rawResponse.isSuccessful) {
                Result.success(rawResponse.code())
            } else {
                error = rawResponse.errorBody()?.let {
                    val errorBody = JSONObject(it.string())
                    errorBody.getInt("error")
                } ?: rawResponse.code()
                throw Exception()
            }
        } catch (ex: Exception) {
            Result.failure(Exception(error.translateErrorCode()))
        }
    }
}
