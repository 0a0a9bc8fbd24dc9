package com.ralteza.framework.extensions

import android.util.Base64
import kotlin.text.Charsets
import kotlin.text.Regex

/**
 * Extension function for a String to decode it if it is a valid Base64 string.
 *
 * @return The decoded string if the input is a valid Base64 string; otherwise, returns null.
 */
fun String.decodeIfBase64(): String? {
    return try {
        // Plain words such as "test" also pass this check, so a non-null result doesn't prove the
        // input was encoded. Bad padding throws and becomes null.
        if (Regex("^[A-Za-z0-9+/=]+$").matches(this) && this.length % 4 == 0) {
            String(Base64.decode(this, Base64.DEFAULT), Charsets.UTF_8)
        } else {
            null
        }
    } catch (_: IllegalArgumentException) {
        null
    }
}
