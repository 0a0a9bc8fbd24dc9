package com.ralteza.presentation.tv.features.channels

import androidx.compose.runtime.Composable

/**
 * This lambda is built once with the object and shared by every caller.
 */
@Suppress("ktlint")
internal object `ComposableSingletons$TvContentItemMenuKt` {
    // Menu with the lock entry visible, all other arguments defaulted
    internal val lambda_1: @Composable () -> Unit = {
        TvContentItemMenu(
            isLockVisible = true,
        )
    }
}
