package com.ralteza.presentation.tv.common

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable on a 1080p TV screen.
 */
@Preview(showBackground = true, device = Devices.TV_1080p)
annotation class TvPreview
