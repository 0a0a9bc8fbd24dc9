/*
 * Builds a Retrofit on a given OkHttpClient and base URL. Its only converter is
 * LoggingJsonConverterFactory, which wraps a lenient Gson set up with deserializers for ad tag
 * maps and Xtream audio and video info, and with a fixed date pattern. The PreferenceHelper is
 * passed only to that converter factory.
 */
package com.ralteza.data.api

import com.google.gson.GsonBuilder
import com.ralteza.data.api.support.AdTagMapDeserializer
import com.ralteza.data.api.support.LoggingJsonConverterFactory
import com.ralteza.data.api.support.XtreamAudioInfoDeserializer
import com.ralteza.data.api.support.XtreamVideoInfoDeserializer
import com.ralteza.data.data.xtream.AudioInfoEntity
import com.ralteza.data.data.xtream.VideoInfoEntity
import com.ralteza.framework.tools.PreferenceHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object RetrofitManager {

    /**
     * Date fields in JSON are parsed with this pattern: a local date and time with milliseconds
     * and no zone.
     */
    private const val DATE_AND_TIME_TO_MILLIS_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"

    // Uses a logging converter so that the json body of all calls is logged.
    fun getRetrofit(
        okHttpClient: OkHttpClient,
        preferenceHelper: PreferenceHelper,
        baseUrl: String
    ): Retrofit {
        // The dateFormat is needed to produce Dates from Strings of json.

        val gson = GsonBuilder()
            .setLenient()
            .registerTypeAdapter(Map::class.java, AdTagMapDeserializer())
            .registerTypeAdapter(AudioInfoEntity::class.java, XtreamAudioInfoDeserializer())
            .registerTypeAdapter(VideoInfoEntity::class.java, XtreamVideoInfoDeserializer())
            .setDateFormat(DATE_AND_TIME_TO_MILLIS_FORMAT)
            .create()

        // Each call builds a new Gson and a new Retrofit, so a caller that wants one shared
        // instance must keep the result.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(LoggingJsonConverterFactory(gson, preferenceHelper))
            .build()
    }
}
