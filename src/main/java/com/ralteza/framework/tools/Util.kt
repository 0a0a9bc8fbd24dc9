/*
 * Standalone helpers for media-type checks, version comparison, font-scale pinning, lazy and
 * failure-wrapping utilities and platform checks; they share no state, except that isRawVideo
 * reads videoExts.
 */
package com.ralteza.framework.tools

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.view.WindowManager
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Case-sensitive suffix test: "a.mkv" matches, "a.MKV" does not.
 */
fun String.isRawVideo(): Boolean {
    videoExts.forEach {
        if (endsWith(".$it")) return true
    }
    return false
}

/**
 * Forces fontScale to 1.0 and sets scaledDensity equal to density, so sp sizes render like dp
 * regardless of the system font setting.
 */
fun Activity.adjustFontScale(configuration: Configuration) {
    configuration.fontScale = 1.0.toFloat()
    val metrics = resources.displayMetrics
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    wm.defaultDisplay.getMetrics(metrics)
    metrics.scaledDensity = configuration.fontScale * metrics.density
    baseContext.resources.updateConfiguration(configuration, metrics)
}

/**
 * Compares the dotted part before the first space numerically, padding the shorter list with zeros
 * and treating non-numbers as 0; e.g. "1.2.10 (3)" vs "1.2.9 (5)" returns true at the third part.
 */
fun String.isVersionGreater(second: String): Boolean {
    val clean1 = substringBefore(" ").trim()
    val clean2 = second.substringBefore(" ").trim()

    val parts1 = clean1.split(".").map { it.toIntOrNull() ?: 0 }
    val parts2 = clean2.split(".").map { it.toIntOrNull() ?: 0 }

    val maxLength = maxOf(parts1.size, parts2.size)

    for (i in 0 until maxLength) {
        val num1 = parts1.getOrElse(i) { 0 }
        val num2 = parts2.getOrElse(i) { 0 }

        if (num1 > num2) return true
        if (num1 < num2) return false
    }
    // Only reached when the versions are equal: the number in parentheses decides, so "1.2 (45)"
    // beats "1.2.0 (44)"; a missing build counts as 0.
    val build1 = substringAfter("(", "").substringBefore(")").toIntOrNull() ?: 0
    val build2 = second.substringAfter("(", "").substringBefore(")").toIntOrNull() ?: 0
    return build1 > build2
}

fun String.getContentTypeFromUrl(): String {
    // Lowercasing makes matching case-insensitive; each lookahead needs a non-alphanumeric
    // character or the end after the extension, so ".mp4?t=1" matches but ".mp4a" does not.
    val lowerCaseUrl = this.lowercase()
    // Check for m3u8 or m3u file extension
    if (Regex("\\.m3u8(?=[^a-zA-Z0-9]|$)").containsMatchIn(lowerCaseUrl) ||
        Regex("\\.m3u(?=[^a-zA-Z0-9]|$)").containsMatchIn(lowerCaseUrl)
    ) {
        return "application/x-mpegURL"
    }
    // Check for other common video and audio extensions
    return when {
        Regex("\\.mp4(?=[^a-zA-Z0-9]|$)").containsMatchIn(lowerCaseUrl) -> "video/mp4"
        Regex("\\.webm(?=[^a-zA-Z0-9]|$)").containsMatchIn(lowerCaseUrl) -> "video/webm"
        Regex("\\.mp3(?=[^a-zA-Z0-9]|$)").containsMatchIn(lowerCaseUrl) -> "audio/mpeg"
        Regex("\\.ogg(?=[^a-zA-Z0-9]|$)").containsMatchIn(lowerCaseUrl) -> "audio/ogg"
        else -> "application/octet-stream"
    }
}

/**
 * No synchronization, so only for values created and read on one thread.
 */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * Catches every Throwable, including Errors, passes it to Logger.e, then wraps it as a failure.
 */
inline fun <R> mRunCatching(crossinline block: () -> R): Result<R> {
    return try {
        Result.success(block())
    } catch (t: Throwable) {
        Logger.e(t, "RunCatching")
        Result.failure(t)
    }
}

inline fun <R> versionOreo(block: () -> R) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) block()
}

val videoExts = arrayOf("3gp", "m4v", "mkv", "mov", "mp4", "webm", "ts", "avi")

fun Activity.isAndroidTV(): Boolean {
    return packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
}

fun File.getMimeType(fallback: String = "*/*"): String {
    return MimeTypeMap.getFileExtensionFromUrl(this.toString())?.let {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase())
    } ?: fallback
}

fun Any?.isNotNull() = this != null
