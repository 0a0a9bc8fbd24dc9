package com.ralteza.presentation.mobile.features.common

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable on a phone screen.
 */
@Preview(showBackground = true, device = Devices.NEXUS_5)
annotation class MobilePreview

/**
 * Previews a composable on a phone screen in the light theme.
 */
@Preview(showBackground = true, device = Devices.NEXUS_5, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_NO)
annotation class PreviewMobileAppLight
