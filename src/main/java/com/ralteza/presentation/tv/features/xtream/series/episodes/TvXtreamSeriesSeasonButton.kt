/*
 * Wraps TvCharButton as a season selector. It passes the label, selection, focusability and both
 * callbacks through unchanged, fixes the text to the theme's bodyMedium style and keeps no state
 * of its own.
 */
package com.ralteza.presentation.tv.features.xtream.series.episodes

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.tv.material3.MaterialTheme
import com.ralteza.presentation.tv.common.TvCharButton
import com.ralteza.presentation.tv.theme.TvAppMainTheme

/**
 * Every parameter has a default, so a bare call gives an empty, unselected, focusable button with
 * null callbacks.
 */
@Composable
fun TvXtreamSeriesSeasonButton(
    label: String = "",
    isSelected: Boolean = false,
    isFocusable: Boolean = true,
    onClick: (() -> Unit)? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null
) {
    // Only isSelected marks the current season.
    TvCharButton(
        label = label,
        onClick = onClick,
        onFocusChanged = onFocusChanged,
        isSelected = isSelected,
        isFocusable = isFocusable,
        textStyle = MaterialTheme.typography.bodyMedium
    )
}

// ── Previews ──────────────────────────────────────────────────────────────────

@Preview(name = "Season 1 – Idle", widthDp = 100, heightDp = 52, showBackground = true, backgroundColor = 0xFF070A10)
@Composable
private fun TvXtreamSeriesSeasonButtonPreview() {
    // The theme wrapper lets MaterialTheme.typography resolve inside the app theme.
    TvAppMainTheme {
        TvXtreamSeriesSeasonButton(label = "1", isSelected = false)
    }
}

/**
 * Uses the same label and size as the idle preview and differs only in isSelected.
 */
@Preview(name = "Season 1 – Selected", widthDp = 100, heightDp = 52, showBackground = true, backgroundColor = 0xFF070A10)
@Composable
private fun TvXtreamSeriesSeasonButtonSelectedPreview() {
    TvAppMainTheme {
        TvXtreamSeriesSeasonButton(label = "1", isSelected = true)
    }
}
