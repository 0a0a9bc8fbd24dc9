/*
 * Wraps screen content in a Material 3 theme that always uses one dark color scheme and picks one
 * of two typographies by screen width. MobileAppMainTheme reads the current view and
 * configuration, paints the window's status and navigation bars, then hands the scheme and
 * typography to MaterialTheme. A preview at the end renders the country picker with sample data
 * inside this theme.
 */
package com.ralteza.presentation.mobile.theme

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import com.ralteza.data.data.UserCountryItemUi
import com.ralteza.data.entity.Country
import com.ralteza.data.state.CountryPickerUiState
import com.ralteza.presentation.common.theme.Colors
import com.ralteza.presentation.mobile.features.country_picker.CountryPickerContent

@Composable
fun MobileAppMainTheme(content: @Composable () -> Unit) {
    // The dark scheme is used unconditionally; the system dark-mode setting and dynamic color are
    // not consulted.
    val colorScheme = DarkColorSchemeNew
    val view = LocalView.current
    // Previews and the layout editor report edit mode, so the Activity cast below is skipped
    // there.
    if (!view.isInEditMode) {
        // System bars follow the theme background.
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = colorScheme.background.toArgb()
            window.navigationBarColor = colorScheme.background.toArgb()
        }
    }

    // For example, a 320dp-wide screen gets Typography320dp, while a 360dp-wide one gets
    // TypographyMobile.
    val typography = if (isSmallScreen()) Typography320dp else TypographyMobile
    MaterialTheme(
        colorScheme = colorScheme,
        typography = typography,
        content = content
    )
}

// Screens 320dp wide or narrower use the compact typography.
@Composable
private fun isSmallScreen(): Boolean = LocalConfiguration.current.screenWidthDp <= 320

/**
 * Background and surface are both black, so surfaces do not stand out from the page. Roles not
 * named here keep the darkColorScheme defaults.
 */
private val DarkColorSchemeNew = darkColorScheme(
    primary = Colors.raspberry,
    onPrimary = Colors.white,
    primaryContainer = Colors.gray,

    secondary = Color.White,
    secondaryContainer = Colors.lighterGray,

    onTertiary = Colors.darkRaspberry,

    background = Colors.black,
    onBackground = Colors.walterWhite,

    surface = Colors.black,
    onSurface = Colors.white,

    surfaceVariant = Colors.walterWhite,
    onSurfaceVariant = Colors.walterWhite,

    error = Color.Red,
    errorContainer = Colors.gray,

    outline = Colors.lighterGray,
    outlineVariant = Colors.teal,

    surfaceContainerLowest = Colors.darkGray
)

/**
 * Sample data has two letter groups, "A" and "B", each holding two countries, passed to the picker
 * as its UI state.
 */
@Composable
@Preview
private fun PreviewCountryPicker() {
    MobileAppMainTheme {
        val country1 = UserCountryItemUi(
            letter = "A",
            countries = listOf(
                Country(
                    code = "ag",
                    display = "Algeria",
                    value = "algeria"
                ),
                Country(
                    code = "af",
                    display = "Afganistan",
                    value = "afganistan"
                )
            )
        )
        val country2 = UserCountryItemUi(
            letter = "B",
            countries = listOf(
                Country(
                    code = "bh",
                    display = "Bosnia & Herzegovina",
                    value = "bosnia-and-herzegovina"
                ),
                Country(
                    code = "ba",
                    display = "Barbados",
                    value = "barbados"
                )
            )
        )
        val countries = listOf(country1, country2)

        CountryPickerContent(
            modifier = Modifier.fillMaxHeight(),
            state = CountryPickerUiState(countries = countries),
        )
    }
}
