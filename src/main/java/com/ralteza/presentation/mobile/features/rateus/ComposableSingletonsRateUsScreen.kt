/*
 * Holds two stored composable lambdas, each drawing the rate-us screen content fixed to one step:
 * rating or survey.
 */
package com.ralteza.presentation.mobile.features.rateus

import androidx.compose.runtime.Composable
import com.ralteza.data.rateus.RateUsScreenStep

@Suppress("unused")
internal object `ComposableSingletons$RateUsScreenKt` {

    /**
     * Created once with the object, so every caller reuses the same lambda instance.
     */
    internal val lambda_1: @Composable () -> Unit = {
        RateUsScreenContent(step = RateUsScreenStep.RATE)
    }

    internal val lambda_2: @Composable () -> Unit = {
        RateUsScreenContent(step = RateUsScreenStep.SURVEY)
    }
}
