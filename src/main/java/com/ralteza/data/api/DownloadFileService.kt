/*
 * Declares a GET of any full URL that returns an unexecuted Call holding the raw body.
 */
package com.ralteza.data.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadFileService {
    @GET
    fun downloadFileFromUrl(@Url url: String?): Call<ResponseBody>
}
