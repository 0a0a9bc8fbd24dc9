package com.ralteza.framework.tools

import android.content.Context
import android.net.ConnectivityManager

/**
 * Answers from the active network as the system reports it at the moment of the call.
 */
@Suppress("DEPRECATION")
class NetworkManager(private val context: Context) {

    private val connectivityManager: ConnectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    fun isWifiConnected(): Boolean = connectivityManager.activeNetworkInfo
        ?.let { it.isConnected && it.type == ConnectivityManager.TYPE_WIFI } == true
}
