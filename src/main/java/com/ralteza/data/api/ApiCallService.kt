/*
 * Builds a Retrofit for one base URL with lenient Gson and returns implementations of service
 * interfaces from it.
 */
package com.ralteza.data.api

import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiCallService(baseUrl: String) {

    private var gson = GsonBuilder()
        .setLenient()
        .create()

    /**
     * Retrofit asks converter factories in the order they are added, so
     * NullOnEmptyConverterFactory gets each body before Gson does.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    fun <T> buildService(service: Class<T>): T {
        return retrofit.create(service)
    }
}
