/*
 * Opens the system Wi-Fi settings screen; startActivity throws ActivityNotFoundException when no
 * activity handles the intent.
 */
package com.ralteza.presentation.mobile.features.home

import android.content.Context
import android.content.Intent
import android.provider.Settings

internal fun OpenWifiSettingsAction(context: Context) {
    val wifiIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
    context.startActivity(wifiIntent)
}
