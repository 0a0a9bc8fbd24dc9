/*
 * Prefixes a non-empty token with the Bearer scheme, and turns an empty token into an empty
 * string.
 */
package com.ralteza.framework.extensions

fun String.bearerToken(): String {
    return if (this.isNotEmpty()) "Bearer $this" else ""
}
