/*
 * Two composable lambdas render ChannelInfoBlock with long sample title and supplementary texts,
 * first on its own and then wrapped in a Surface.
 */
package com.ralteza.presentation.mobile.features.player

import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$PlayerInfoKt` {
    /**
     * Fixes the block's width at 320 dp, so the long sample strings are laid out in a narrow,
     * known width.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        ChannelInfoBlock(
            title = "This is a very long channel name",
            supplementary = "This is what will happen if the title is very long",
            modifier = Modifier.width(320.dp)
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }
}
