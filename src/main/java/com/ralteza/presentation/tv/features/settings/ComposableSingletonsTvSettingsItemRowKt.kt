/*
 * Holds three prebuilt composable lambdas, each drawing one TvSettingsItemRow with fixed sample
 * arguments: an icon with a badge, a switchable row, and a row showing a value. Each lambda is
 * created once, when the object is first accessed, and then reused.
 */
package com.ralteza.presentation.tv.features.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ralteza.framework.R

object `ComposableSingletons$TvSettingsItemRowKt` {
    /**
     * composableLambdaInstance takes a key for this lambda's group and false as its tracked flag,
     * and the two lambdas below follow the same pattern.
     */
    internal val lambda_1: @Composable (() -> Unit) = composableLambdaInstance(
         -1472972306,
        false,
        @Composable {
            TvSettingsItemRow(
                header = "Settings item",
                iconResId = R.drawable.settings_gear,
                badgeText = "new",
            )
        },
    ) as @Composable (() -> Unit)

    internal val lambda_2: @Composable (() -> Unit) = composableLambdaInstance(
         190958234,
        false,
        @Composable {
            TvSettingsItemRow(
                header = "Settings item switch",
                switchable = true,
            )
        },
    ) as @Composable (() -> Unit)

    internal val lambda_3: @Composable (() -> Unit) = composableLambdaInstance(
         1448276545,
        false,
        @Composable {
            TvSettingsItemRow(
                header = "Settings item",
                value = "Theme 1"
            )
        },
    ) as @Composable (() -> Unit)
}
