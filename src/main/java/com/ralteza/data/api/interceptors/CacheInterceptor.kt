package com.ralteza.data.api.interceptors

import android.util.LruCache
import com.ralteza.data.entity.cache.CacheResponse
import com.ralteza.data.mappers.toCacheResponse
import com.ralteza.data.mappers.toResponse
import com.ralteza.framework.annotations.Cacheable
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import retrofit2.Invocation
import java.util.concurrent.TimeUnit

/**
 * Serves calls marked @Cacheable from the LruCache while the stored answer is younger than the
 * annotation's time; the key is the full request URL and its body (POST /api/epg/schedules sends
 * each window asked in the body). Only successful answers are stored.
 */
class CacheInterceptor(private val lruCache: LruCache<String, CacheResponse>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cacheable = request.tag(Invocation::class.java)?.method()?.getAnnotation(Cacheable::class.java)
            ?: return chain.proceed(request)
        val maxAge = TimeUnit.HOURS.toMillis(cacheable.hours) +
                TimeUnit.MINUTES.toMillis(cacheable.minutes) +
                TimeUnit.SECONDS.toMillis(cacheable.seconds)
        val key = request.url.toString() + (request.body?.let { body -> Buffer().also(body::writeTo).readUtf8() } ?: "")

        lruCache.get(key)?.let { cached ->
            if (System.currentTimeMillis() - cached.receivedResponseAtMillis < maxAge) {
                return cached.toResponse()
            }
            lruCache.remove(key)
        }

        val response = chain.proceed(request)
        if (!response.isSuccessful) return response
        // Reading the body consumes it, so the answer is rebuilt from the stored copy.
        val cacheResponse = response.toCacheResponse()
        response.close()
        lruCache.put(key, cacheResponse)
        return cacheResponse.toResponse()
    }
}
