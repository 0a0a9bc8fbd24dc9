/*
 * Like lambda3, shows the loading screen with 480 dp of end padding. It also passes the playlist
 * upload loader string as its text instead of using the default.
 */
package com.ralteza.presentation.tv.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralteza.framework.R

internal val tvLoadingAnimationScreenLambda5: @Composable () -> Unit = @Composable {
    TvLoadingAnimationScreen(modifier = androidx.compose.ui.Modifier.padding(
        end = 480.dp,
    ), text = stringResource(id = R.string.add_playlist_screen__playlist_loader_label_upload))
}
