/*
 * Holds one shared composable lambda that draws a vertical spacer, for use as an item in a lazy
 * list scope.
 */
package com.ralteza.presentation.tv.features.xtream.series.episodes

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.ralteza.framework.R

/**
 * The spacer's height comes from the normal_padding dimension resource, which is resolved during
 * composition, so it follows the current screen configuration.
 */
internal object `ComposableSingletons$TvXtreamSeriesColumnKt` {
    // Spacer item separating the column entries by the normal padding
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(dimensionResource(R.dimen.normal_padding)))
    }
}
