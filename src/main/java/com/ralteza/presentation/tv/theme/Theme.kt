package com.ralteza.presentation.tv.theme

import android.app.Activity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.darkColorScheme
import com.airbnb.android.showkase.annotation.ShowkaseComposable
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.db.weather.data.WeatherCity
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.data.state.SearchScreenUiState
import com.ralteza.data.weather.models.WeatherHighlights
import com.ralteza.presentation.common.theme.Colors
import com.ralteza.presentation.tv.common.TvLoadingAnimationScreen
import com.ralteza.presentation.tv.features.demo.TvAddPlaylistScreen
import com.ralteza.presentation.tv.features.search.TvSearchScreenContent
import com.ralteza.presentation.tv.features.weather.info.highlights.TvWeatherHighlightsCard

private const val wideDevice = "spec:width=2560px,height=1440px,dpi=320"

/**
 * Roles not listed here keep the defaults supplied by the TV Material3 darkColorScheme.
 */
private val DarkColorSchemeNew = darkColorScheme(
    // ------------------------------------------------------------
    // PRIMARY, SECONDARY AND TERTIARY
    // ------------------------------------------------------------

    primary = Colors.white, // Main brand color used on interactive elements
    onPrimary = Colors.raspberry, // Content drawn on top of primary (text, icons)
    primaryContainer = Colors.walterWhite, // Container for primary elements
    secondary = Colors.darkRaspberry, // Secondary brand color
    secondaryContainer = Colors.darkGray, // Container for secondary elements
    tertiary = Colors.teal, // Third brand color
    onTertiary = Colors.green, // Content drawn on top of tertiary
    tertiaryContainer = Colors.goldAlt, // Container for tertiary elements

    // ------------------------------------------------------------
    // SURFACE AND BACKGROUND - For backgrounds, cards, and overlays
    // ------------------------------------------------------------
    background = Colors.black, // App background color
    onBackground = Colors.black_75, // Content drawn on top of background
    surface = Colors.darkGray, // Main card/surface background color
    onSurface = Colors.gray, // Content drawn on top of a surface
    surfaceVariant = Colors.gray_15, // Variant surface for differentiation
    onSurfaceVariant = Colors.walterWhite, // Content drawn on surfaceVariant
    surfaceTint = Colors.black_75, // Tint overlay color for elevated surfaces
    inverseSurface = Colors.lighterGray, // Inverse surface, used for inverse components
    inverseOnSurface = Colors.concrete, // Content drawn on inverseSurface

    // ------------------------------------------------------------
    // STATES - To indicate states like error
    // ------------------------------------------------------------
    error = Colors.darkRaspberry, // Color used to indicate errors
    errorContainer = Colors.gray, // Background for error elements

    // ------------------------------------------------------------
    // BORDERS AND SCRIM
    // ------------------------------------------------------------
    border = Colors.lightGray, // Outline color for borders
    scrim = Colors.alabaster, // Overlay color behind modal content
)


// Apply the theme
@Composable
fun TvAppMainTheme(
    content: @Composable () -> Unit
) {
    // The dark scheme is always used; there is no light or dynamic variant to choose from.
    val colorScheme = DarkColorSchemeNew
    val view = LocalView.current
    // Preview and layout-editor rendering has no real Activity window, so the cast and window
    // changes below run only on a device.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the bar colors are reapplied
        // whenever this theme recomposes rather than only once.
        SideEffect {
            (view.context as Activity).window.apply {
                // Both system bars take the background color so they blend with the app
                // background. This requires the view's context to be an Activity itself.
                statusBarColor = colorScheme.background.toArgb()
                navigationBarColor = colorScheme.background.toArgb()
            }
        }
    }
    // Screens read these colors and typographyTv through MaterialTheme, so composables outside
    // this wrapper fall back to library defaults.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = TypographyTv,
        content = content
    )
}

/**
 * The name, group and styleName here set how this preview is listed and grouped in the Showkase
 * browser.
 */
@ShowkaseComposable(
    name = "TvDemoPreview",
    group = "Main",
    styleName = "TvDemoPreviewScreen"
)
@Preview(showBackground = true, device = wideDevice)
@Composable
private fun PreviewDemoScreen() {
    // Previews wrap content in the app theme so colors and typography match the device. Edit mode
    // skips the window changes.
    TvAppMainTheme {
        TvAddPlaylistScreen(
            tvId = "3452-fsdf-34cd-wrwe-23da-fg1a",
            smartClubUrl = "https://playlist.example/new",
            versionString = "1.0.0 (1)"
        )
    }
}


@ShowkaseComposable(
    name = "TvLoadingAnimationScreen",
    group = "Main",
    styleName = "TvLoadingAnimationScreen"
)
@Preview(showBackground = true, device = wideDevice)
@Composable
private fun PreviewLoadingScreen() {
    TvAppMainTheme {
        TvLoadingAnimationScreen()
    }
}

@ShowkaseComposable(
    name = "Card It Check",
    group = "Main",
    styleName = "Card It Check CXC"
)
@Preview(device = wideDevice)
@Composable
private fun TvWeatherHourlyBlockPreview() {
    val selectedCity = WeatherCity(
        name = "Valencia", country = "Spain"
    )
    val highlights = WeatherHighlights(
        0,
        date = 20,
        main = "Test",
        city = selectedCity,
        clouds = 30,
    )

    TvAppMainTheme {
        TvWeatherHighlightsCard(
            data = highlights,
        )
    }
}

@Preview(showBackground = true, device = wideDevice)
@ShowkaseComposable(group = "Search", name = "Movies")
@Composable
fun TvSearchScreenMoviesPreview() {
    val contentTypeSelection = SearchContentType.MOVIES
    val searchResultList = listOf(
        ContentInfoUi(name = "Card #1"),
        ContentInfoUi(name = "Card #2"),
        ContentInfoUi(name = "Card #3"),
    )

    val uiState = SearchScreenUiState(
        searchResultContent = searchResultList,
        currentContentType = contentTypeSelection,
    )

    TvAppMainTheme {
        TvSearchScreenContent(
            modifier = Modifier.padding(start = 100.dp),
            uiState = uiState
        )
    }
}
