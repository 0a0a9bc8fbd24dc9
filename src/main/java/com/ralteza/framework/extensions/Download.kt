package com.ralteza.framework.extensions

import kotlin.Result

/**
 * Finished wraps either the data or the failure. Progress and UploadToBD carry only a percent, and
 * out variance lets them serve as any Download<T>.
 */
sealed class Download<out T> {
    /**
     * Indicates the download was successful or not. [Result] will either wrap the data being
     * downloaded or the exception that caused the failure.
     */
    data class Finished<T>(val result: Result<T>) : Download<T>()

    /**
     * Progress of a download if available.
     */
    data class Progress<T>(val percent: Long): Download<T>()

    /**
     * Progress of an upload if available.
     */
    data class UploadToBD<T>(val percent: Long): Download<T>()
}
