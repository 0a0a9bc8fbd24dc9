package com.ralteza.presentation.mobile.features.xtream.series

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Top-level value, so every caller reuses one lambda instance.
 */
internal val seriesTitleBlockLambda2: @Composable () -> Unit = {
    Surface(
        content = seriesTitleBlockLambda1,
    )
}

/**
 * The sample title block shown by the preview.
 */
internal val seriesTitleBlockLambda1: @Composable () -> Unit = {
    SeriesTitleBlockPreview()
}
