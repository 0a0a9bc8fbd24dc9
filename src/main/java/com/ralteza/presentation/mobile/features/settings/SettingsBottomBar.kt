/*
 * Composable accepting a version string, a URL and a URL-click callback.
 */
package com.ralteza.presentation.mobile.features.settings

import androidx.compose.runtime.Composable

@Composable
fun SettingsBottomBar(
    versionString: String,
    smartClubUrl: String,
    onUrlClick: (String) -> Unit = {}
) {
}
