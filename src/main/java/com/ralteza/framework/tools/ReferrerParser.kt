/*
 * Reads the install referrer string through the Play Install Referrer client and hands its
 * key-value pairs to the callback. The connection is asynchronous. The callback runs only after an
 * OK setup response and a successful read, and the connection is ended only in that branch. Other
 * responses and disconnects are just logged, and the callback is not invoked for them.
 */
package com.ralteza.framework.tools

import android.content.Context

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

fun getInstallReferrer(context: Context, lambda: (Map<String, String>) -> Unit) {
    val referrerClient = InstallReferrerClient.newBuilder(context).build()

    referrerClient.startConnection(object : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // Response codes other than these three, such as a developer error, fall through with
            // no action.
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    try {
                        // Получаем данные реферера
                        val response = referrerClient.installReferrer
                        val referrerUrl = response.installReferrer
                        // An exception from the read, the parse or the callback itself is caught
                        // and logged here.
                        lambda.invoke(parseUtmParameters(referrerUrl))
                    } catch (e: Exception) {
                        Logger.e("Exception: ${e.message}", "Referrer")
                    } finally {
                        referrerClient.endConnection()
                    }
                }

                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    Logger.w("API not supported", "Referrer")
                }

                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                    Logger.w("Service unavailable", "Referrer")
                }
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
            Logger.w("Service disconnected", "Referrer")
        }
    })
}

private fun parseUtmParameters(referrer: String): Map<String, String> {
    // Splits on & and then on =. A pair without = maps to an empty value, text after a second = is
    // dropped, and duplicate keys keep the last value. For example, "a=1&b&a=2" gives {a=2, b=},
    // and an empty referrer gives one empty key with an empty value.
    return referrer.split("&").associate {
        val (key, value) = it.split("=").let { parts ->
            parts.first() to (parts.getOrElse(1) { "" })
        }
        key to value
    }
}
