package com.ralteza.domain.client

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.ralteza.data.api.ClientApiService
import com.ralteza.data.data.cast.CastPairedDevices
import com.ralteza.data.db.ChannelsBox
import com.ralteza.data.repository.AuthRepository
import com.ralteza.data.repository.ClientRepository
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase
import com.ralteza.framework.util.getDeviceName
import javax.inject.Inject
import org.json.JSONObject

class ClientRepositoryImplementation @Inject constructor(
    private val apiService: ClientApiService,
    private val authRepository: AuthRepository,
    private val getTvIdUseCase: GetTvIdUseCase,
    private val channelsBox: ChannelsBox,
) : ClientRepository {

    /**
     * Never returns null here, because HTTP errors, empty bodies and exceptions all yield an empty
     * device list.
     */
    override suspend fun castGetPairedTVs(): CastPairedDevices? {
        return try {
            val token = authRepository.getTokenValue().token
            val response = apiService.getCastPairedDevices(token)
            if (response.isSuccessful && response.body() != null) {
                response.body()!!.toCastPairedDevices()
            } else {
                CastPairedDevices(emptyList())
            }
        } catch (e: Exception) {
            CastPairedDevices(emptyList())
        }
    }

    override suspend fun castSendPairedCommand(
        tvId: String?,
        type: String,
        url: String?,
        isMovie: Boolean?,
        title: String?,
        subtitle: String?,
        position: Long?,
        duration: Long?,
        thumbnail: String?,
    ): Result<Int> {
        // Called outside the try, so a failure here is thrown to the caller rather than returned
        // as a Result.
        val deviceId = getTvIdUseCase()
        val options = JsonObject()
        options.add("type", JsonPrimitive(type))
        // Null arguments are left out of the command rather than sent as JSON nulls.
        isMovie?.let { options.add("isMovie", JsonPrimitive(it)) }
        url?.let { options.add("url", JsonPrimitive(it)) }
        title?.let { options.add("title", JsonPrimitive(it)) }
        subtitle?.let { options.add("subtitle", JsonPrimitive(it)) }
        position?.let { options.add("position", JsonPrimitive(it)) }
        duration?.let { options.add("duration", JsonPrimitive(it)) }
        thumbnail?.let { options.add("thumbnail", JsonPrimitive(it)) }
        options.add("mobileName", JsonPrimitive(getDeviceName()))
        options.add("sender_tvid", JsonPrimitive(deviceId))
        val jsonObject = JsonObject().apply {
            tvId?.let {
                add("tvid", JsonPrimitive(it))
            }
            add("command", options)
        }
        return try {
            val token = authRepository.getTokenValue().token
            val response = apiService.castSendDeviceCommand(token, jsonObject)
            if (response.isSuccessful) {
                Result.success(response.code())
            } else {
                // Prefer the server's "error" code from the error body, else the HTTP status
                val code = try {
                    // A missing or non-JSON body, or one without an integer "error" field, throws
                    // here and falls back to the HTTP status.
                    val jsonObject = JSONObject(response.errorBody()!!.string())
                    jsonObject.getInt("error")
                } catch (e: Exception) {
                    response.code()
                }
                // The code travels as the exception message: an error body of {"error": 42} gives
                // "42", while a 500 with no parsable body gives "500".
                Result.failure(Exception(code.toString()))
            }
        } catch (e: Exception) {
            // Any exception, including token lookup or network failure, becomes a failure whose
            // message is the literal text "null", not a numeric code.
            Result.failure(Exception("null"))
        }
    }

    private suspend fun existInDb(id: Int, name: String): Boolean {
        return channelsBox.getChannelsByCategoryName(name).isNotEmpty()
    }
}
