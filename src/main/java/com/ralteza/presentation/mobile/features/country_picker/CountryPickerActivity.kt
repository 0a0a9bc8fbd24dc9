/*
 * Preview that renders the country picker content with default arguments inside the light main app
 * theme.
 */
package com.ralteza.presentation.mobile.features.country_picker

import androidx.compose.runtime.Composable
import com.ralteza.presentation.mobile.features.common.PreviewMobileAppLight
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@PreviewMobileAppLight
@Composable
private fun PreviewCountryPicker() = MobileAppMainTheme {
    CountryPickerContent()
}
