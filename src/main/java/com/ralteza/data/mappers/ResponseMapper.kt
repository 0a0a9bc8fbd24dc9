/*
 * Converts between OkHttp responses and stored CacheResponse values, so that cached data can be
 * replayed as a Response.
 */
package com.ralteza.data.mappers

import com.ralteza.data.entity.cache.CacheResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * The body is rebuilt with a fixed JSON media type, and a null stored body becomes empty.
 */
fun CacheResponse.toResponse(): Response {
    return Response.Builder()
        .message(message).protocol(protocol).code(code).headers(headers)
        .body(
            ResponseBody.create(
                "application/json; charset=UTF-8".toMediaTypeOrNull(),
                body ?: byteArrayOf()
            )
        )
        .receivedResponseAtMillis(receivedResponseAtMillis)
        .sentRequestAtMillis(sentRequestAtMillis)
        .request(request)
        .build()
}

/**
 * Reading the body bytes consumes the body, so the source response's body cannot be read again
 * afterward.
 */
fun Response.toCacheResponse(): CacheResponse {
    return CacheResponse(
        request,
        headers,
        protocol,
        code,
        message,
        body?.bytes(),
        receivedResponseAtMillis,
        sentRequestAtMillis
    )
}
