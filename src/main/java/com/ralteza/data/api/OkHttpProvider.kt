/*
 * Builds an OkHttpClient with long fixed timeouts, full body logging when BuildConfig.HTTP_LOGGING
 * is set, caller-supplied application and network interceptors, and CustomDns for host lookup.
 */
package com.ralteza.data.api

import com.ralteza.data.BuildConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object OkHttpProvider {
    private const val CONNECT_TIMEOUT: Long = 300
    private const val READ_TIMEOUT: Long = 3600
    private const val WRITE_TIMEOUT:Long = 300
    /**
     * TIME_MOD multiplies every timeout; with 1 the timeouts are 300 s to connect, 3600 s to read
     * and 300 s to write.
     */
    private const val TIME_MOD = 1L

    fun createOkHttpClient(
        interceptors: List<Interceptor>? = null,
        networkInterceptors: List<Interceptor>? = null
    ): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT * TIME_MOD, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT * TIME_MOD, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT * TIME_MOD, TimeUnit.SECONDS)

        if (BuildConfig.HTTP_LOGGING) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            httpClient.addInterceptor(logging)
        }

        // These interceptors are added after the logging one, so logging records each request
        // before they change it and each response after they have handled it.
        interceptors?.forEach {
            httpClient.addInterceptor(it)
        }

        networkInterceptors?.forEach {
            httpClient.addNetworkInterceptor(it)
        }

        // Replaces OkHttp's default resolver, so every connection made by this client resolves
        // hosts through CustomDns.
        httpClient.dns(CustomDns())
        return httpClient.build()
    }
}
