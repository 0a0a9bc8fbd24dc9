/*
 * Holds fixed composable lambdas for the add-device cast screen: a logo header and a guide block
 * as lazy list item content, two light gray input placeholders, and a screen content call with the
 * add-device flag on. As object properties, each lambda is built once and the same instance is
 * returned on every read, and they share no state.
 */
package com.ralteza.presentation.mobile.features.cast.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.ralteza.data.state.CastDevicesUiState
import com.ralteza.framework.R

internal object AddDeviceScreenSingletons {
    /**
     * Header item: the icon has no content description, so accessibility services skip it, and the
     * trailing Spacer sized by the logo padding dimension separates the header from whatever item
     * follows.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_cast_large),
            contentDescription = null,
            modifier = Modifier.size(
                dimensionResource(R.dimen.cast__add_device_screen__logo_size)
            )
        )

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.cast__link_tv_screen__enter_code_label),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
            color = Color.White
        )

        Spacer(
            modifier = Modifier.height(
                dimensionResource(R.dimen.cast__add_device_screen__logo_padding)
            )
        )
    }

    /**
     * Placeholder for the code input, drawn in light gray with bodySmall so it reads as hint text.
     */
    internal val lambda2: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.cast__link_tv_screen__input_code__placeholder),
            style = MaterialTheme.typography.bodySmall,
            color = Color.LightGray
        )
    }

    internal val lambda3: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.cast__link_tv_screen__input_name__placeholder),
            style = MaterialTheme.typography.bodySmall,
            color = Color.LightGray
        )
    }

    /**
     * Only the body text is padded on all sides, so its top padding sets the gap below the title;
     * padding comes before fillMaxWidth, so each text fills the width left inside it.
     */
    internal val lambda4: @Composable LazyItemScope.() -> Unit = {
        Text(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.fat_padding))
                .fillMaxWidth(),
            text = stringResource(R.string.cast__link_tv_screen__guide__title),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleSmall,
            color = Color.White
        )

        Text(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.fat_padding))
                .fillMaxWidth(),
            text = stringResource(R.string.cast__link_tv_screen__guide__text),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyMedium,
            color = Color.White
        )
    }

    /**
     * Renders the screen content with displayAddDevice true and every other CastDevicesUiState
     * field at its default.
     */
    internal val lambda5: @Composable () -> Unit = {
        AddDeviceScreenContent(
            state = CastDevicesUiState(
                displayAddDevice = true,
            )
        )
    }
}
