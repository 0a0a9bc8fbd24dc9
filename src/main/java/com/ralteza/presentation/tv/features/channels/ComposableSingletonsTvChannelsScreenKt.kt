/*
 * Keeps one composable lambda that renders nothing when invoked, shared as a single object field.
 */
package com.ralteza.presentation.tv.features.channels

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object `ComposableSingletons$TvChannelsScreenKt` {
    // Empty composable content
    internal val lambda_1: @Composable () -> Unit = {}
}
