/*
 * Keeps three reusable composable lambdas: two identical lazy-list spacers whose height comes from
 * the fat_padding dimension, and one that draws the notifications screen content with a 100 dp
 * start inset.
 */
package com.ralteza.presentation.tv.features.notifications

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.ralteza.framework.R

object `ComposableSingletons$TvNotificationsScreenKt` {
    internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(dimensionResource(R.dimen.fat_padding)),
        )
    }

    /**
     * The same spacer as lambda_1, held as a separate instance.
     */
    internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(dimensionResource(R.dimen.fat_padding)),
        )
    }

    /**
     * Passes only a modifier, so every other parameter of the screen content takes its default.
     */
    internal var lambda_3: @Composable () -> Unit = {
        TvNotificationsScreenContent(
            modifier = Modifier.padding(start = 100.dp),
        )
    }
}
