/*
 * Holds one prebuilt composable lambda that draws TvSettingsScreen with fixed sample version, id
 * and URL strings. It is created once, when the object is first accessed.
 */
package com.ralteza.presentation.tv.features.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$TvSettingsScreenKt` {
    internal val lambda_1: @Composable (() -> Unit) = composableLambdaInstance(
         -104126884,
        false,
        @Composable {
            // The padding modifier moves the whole screen 100dp in from its start edge.
            TvSettingsScreen(
                modifier = Modifier.padding(start = 100.dp),
                versionString = "1.7.0",
                tvIdString = "0000-0000-0000-0000",
                smartClubUrl = "https://tvapp.example/new",
            )
        },
    ) as @Composable (() -> Unit)
}
