/*
 * Downloads a playlist file from a caller-given URL through a Retrofit service built per call,
 * reporting the outcome through three callbacks, and uploads a multipart playlist body through
 * ClientApiService using the token held in AuthRepository. The download is enqueued, so
 * downloadFile returns at once and the callbacks run later.
 */
package com.ralteza.data.repository

import android.net.Uri

import com.ralteza.data.api.ApiCallService
import com.ralteza.data.api.ClientApiService
import com.ralteza.data.api.DownloadFileService

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DownloadRepository(
    private val apiService: ClientApiService,
    private val authRepository: AuthRepository
) {
    fun downloadFile(
        url: String,
        playlistName: String,
        country: String,
        onSuccess : (body: ResponseBody, filePath: String, playlistName: String, country: String) -> Unit,
        onRequestFailed: (String) -> Unit,
        onResponseNotValid: (response: Response<ResponseBody>, playlistName: String) -> Unit
    ) {
        // lastPathSegment is both the requested file name and the filePath handed to onSuccess; a
        // URL with no path segments is rejected before any request.
        val fileName = Uri.parse(url).lastPathSegment
        if (fileName == null) {
            onRequestFailed("URL is not valid\n Please enter valid URL")
            return
        }

        // Everything up to and including the last slash becomes the base URL, e.g. x/y/a.m3u gives
        // base x/y/ and file a.m3u; keeping the slash matters since Retrofit base URLs must end
        // with it.
        val endIndex = url.lastIndexOf("/") + 1
        val baseURL = url.substring(0, endIndex)

        // A new service is built for each call because the base URL comes from the caller's input.
        ApiCallService(baseURL)
            .buildService(DownloadFileService::class.java)
            .downloadFileFromUrl(fileName)
            .enqueue(
                object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        if (response.isSuccessful) {
                            onSuccess(response.body()!!, fileName, playlistName, country)
                        } else {
                            // Non-2xx answers go to onResponseNotValid with the raw response,
                            // apart from transport failures below.
                            onResponseNotValid(response, playlistName)
                        }
                    }

                    // Transport failures reuse the same message as the unparsable-URL case, so the
                    // caller cannot tell the two apart.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        onRequestFailed("URL is not valid\n Please enter valid URL")
                    }
                }
            )
    }

    suspend fun postClientUploadPlaylist(
        body: MultipartBody.Part,
        playlistName: String,
        country: String,
        email: String = ""
    ): Response<ResponseBody> {
        // An empty email, the default, picks the endpoint without an email field; both branches
        // read the current token at call time.
        return if (email.isNotEmpty()) {
            apiService.postClientUploadPlaylistWithEmail(authRepository.tokenValue.token, body, playlistName, country, email)
        } else {
            apiService.postClientUploadPlaylist(authRepository.tokenValue.token, body, playlistName, country)
        }
    }
}
