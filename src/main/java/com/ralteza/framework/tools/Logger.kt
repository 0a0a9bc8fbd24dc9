/*
 * Thin wrapper over android.util.Log that supplies a default tag and accepts nullable input;
 * Kotlin's toString on null logs the text "null" instead of throwing.
 */
package com.ralteza.framework.tools

import android.util.Log

//todo: тут моет быть проверка (if BuildConfig.DEBUG_MODE)
object Logger {
    private const val DEFAULT_TAG = "LOGGER"

    fun d(message: String?, tag: String = DEFAULT_TAG) {
        Log.d(tag, message.toString())
    }

    /**
     * Logs only the throwable's toString, meaning class and message, not its stack trace.
     */
    fun e(throwable: Throwable?, tag: String = DEFAULT_TAG) {
        Log.e(tag, throwable.toString())
    }

    fun e(message: String?, tag: String = DEFAULT_TAG) {
        Log.e(tag, message.toString())
    }

    fun i(message: String?, tag: String = DEFAULT_TAG) {
        Log.i(tag, message.toString())
    }

    fun w(message: String?, tag: String = DEFAULT_TAG) {
        Log.w(tag, message.toString())
    }
}
