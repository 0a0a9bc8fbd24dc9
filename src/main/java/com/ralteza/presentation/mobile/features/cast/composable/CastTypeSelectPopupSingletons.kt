/*
 * Holds fixed composable lambdas for the cast type selector popup: a cancel label shaped as row
 * content, and two calls that show the popup, one with its default devices and one with four
 * sample paired TVs.
 */
package com.ralteza.presentation.mobile.features.cast.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralteza.data.data.cast.PairedTvDevice
import com.ralteza.framework.R
import java.util.Date

internal object CastTypeSelectPopupSingletons {
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.player_cast__type_selector__cancel),
            style = MaterialTheme.typography.titleMedium
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        CastTypeSelectPopup(
            display = true
        )
    }

    /**
     * Only the second device has its boolean false. Each Date() is taken when this lambda
     * composes, so all four hold the time of that composition.
     */
    internal val lambda3: @Composable () -> Unit = {
        CastTypeSelectPopup(
            display = true,
            devices = setOf(
                PairedTvDevice("1234-5678-9012", "TV First", true, Date()),
                PairedTvDevice("4567-8901-2345", "TV Second", false, Date()),
                PairedTvDevice("8901-2345-6789", "TV Third", true, Date()),
                PairedTvDevice("9012-3456-7890", "TV Fourth", true, Date())
            )
        )
    }
}
