/*
 * Version-aware reads of Serializable values from a Bundle or from Intent extras; both return null
 * when the key is missing.
 */
package com.ralteza.framework.extensions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.io.Serializable

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    // API 33 adds a typed overload. Older versions use the untyped call with a safe cast, so a
    // value of another type gives null instead of throwing.
    Build.VERSION.SDK_INT >= 33 -> getSerializable(key, T::class.java)
    else -> getSerializable(key) as? T
}

inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getSerializableExtra(key, T::class.java)
    else -> getSerializableExtra(key) as? T
}
