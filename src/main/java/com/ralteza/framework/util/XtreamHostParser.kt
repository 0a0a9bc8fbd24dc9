/*
 * Extracts the username and password query parameters from a URL string, returning them as a pair
 * only when both are present, otherwise null.
 */
package com.ralteza.framework.util

import android.net.Uri

fun String.getXtreamCredentials(): Pair<String, String>? {
    return try {
        val uri = Uri.parse(this)
        val usernameParameter = "username"
        val passwordParameter = "password"

        val keys = uri.queryParameterNames
        val hasUser = keys.any { it == usernameParameter }
        val hasPass = keys.any { it == passwordParameter }

        if (hasUser && hasPass) {
            val user = uri.getQueryParameter(usernameParameter)
            val pass = uri.getQueryParameter(passwordParameter)
            if (user != null && pass != null) {
                return Pair(user, pass)
            }
        }
        null
    } catch (e: Exception) {
        null
    }
}
