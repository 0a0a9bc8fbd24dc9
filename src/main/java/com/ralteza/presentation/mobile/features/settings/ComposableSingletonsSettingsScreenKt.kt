/*
 * Keeps composable lambdas for the settings screen as fields of one object, so each lambda is
 * created once and then reused. The first two lambdas draw a label followed by a right-arrow icon.
 * The third renders SettingsContent with fixed sample values, and the fourth wraps the third in a
 * Surface.
 */
package com.ralteza.presentation.mobile.features.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralteza.data.state.SettingsUiState
import com.ralteza.framework.R

@Suppress("FunctionName")
internal object ComposableSingletonsSettingsScreenKt {
    @JvmField
    val lambda_1: @Composable (() -> Unit) =
        @Composable {
            Text(stringResource(R.string.settings_screen__unlock_button_label))
            // The icon has a null content description, so accessibility services announce only the
            // label text before it.
            Image(
                painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.settings_screen__unlock_button_size))
            )
        }

    @JvmField
    val lambda_2: @Composable (() -> Unit) =
        @Composable {
            Text(stringResource(R.string.settings_screen__linked_tvs_label))
            // Reuses the unlock button size dimension, so both arrows always render at the same
            // size.
            Image(
                painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.settings_screen__unlock_button_size))
            )
        }

    @JvmField
    val lambda_3: @Composable (() -> Unit) =
        @Composable {
            // Uses fixed sample state rather than data from a view model, so any change to the
            // SettingsUiState constructor also means updating these named arguments.
            SettingsContent(
                settingsState = SettingsUiState(
                    deviceMac = "123-456-789",
                    isDistributor = true,
                    appVersion = "https://test.com",
                    userName = "username",
                    password = "password",
                ),
                versionName = "Version: 1.6",
                apkUrl = "sample-host.example",
            )
        }

    @JvmField
    val lambda_4: @Composable (() -> Unit) =
        @Composable {
            // lambda_3 is declared above this field, so it is already initialized when this lambda
            // reads it.
            Surface(content = lambda_3)
        }
}
