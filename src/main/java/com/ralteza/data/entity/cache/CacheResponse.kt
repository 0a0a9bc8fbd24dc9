package com.ralteza.data.entity.cache

import okhttp3.Headers
import okhttp3.Protocol
import okhttp3.Request

/**
 * A response kept in memory by CacheInterceptor; body holds the bytes already read from the
 * network.
 */
class CacheResponse(
    val request: Request,
    val headers: Headers,
    val protocol: Protocol,
    val code: Int,
    val message: String,
    val body: ByteArray?,
    val receivedResponseAtMillis: Long,
    val sentRequestAtMillis: Long
)
