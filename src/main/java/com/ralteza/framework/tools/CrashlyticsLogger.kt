/*
 * Builds a message from an optional tag, error code or TVID and records it in Firebase Crashlytics
 * as a non-fatal exception, also writing it to the debug log.
 */
package com.ralteza.framework.tools

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashlyticsLogger {

    private const val LOG = "CrashlyticsLogger"

    /**
     * Null arguments are interpolated as the literal text null.
     */
    fun log(message: String, tag: String?, tvid: String?) {
        log("[$tag] $message, TVID = $tvid")
    }

    fun log(message: String, errorCode: Int?, tvid: String?) {
        log("$message, code = $errorCode, TVID = $tvid")
    }

    fun log(message: String, tvid: String?) {
        log("$message, TVID = $tvid")
    }

    private fun log(throwableText: String) {
        val exception = Throwable(throwableText)
        val instance = FirebaseCrashlytics.getInstance()
        instance.recordException(exception)

        Logger.d(throwableText, LOG)
    }
}
