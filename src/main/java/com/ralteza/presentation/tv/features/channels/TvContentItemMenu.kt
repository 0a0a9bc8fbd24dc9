/*
 * Shows a full-screen dialog for a TV content item with a favorite button and a back button along
 * its bottom edge. The caller controls visibility only through showDialog. The system dismiss
 * request and the back button both call onDismiss, so the caller must set showDialog to false to
 * close the dialog.
 */
package com.ralteza.presentation.tv.features.channels

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ralteza.framework.R
import com.ralteza.presentation.tv.common.TvLargeIconButton
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvContentItemMenu(
    modifier: Modifier = Modifier,
    showDialog: Boolean = false,
    isFavorite: Boolean = false,
    onFavoriteClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    if (showDialog) {
        // Turning off usePlatformDefaultWidth lets the fillMaxSize box below cover the whole
        // screen instead of the platform's default dialog width.
        Dialog(
            onDismissRequest = { onDismiss?.invoke() },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            Box(
                modifier = modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The row's own align call places it at the bottom center, overriding the box's
                // TopStart default, on a faint black background at 0.1 alpha.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .background(
                            color = Color.Black.copy(
                                alpha = 0.1f,
                            )
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null onFavoriteClick turns this click into a no-op.
                    TvLargeIconButton(
                        iconResId = R.drawable.ic_favorite,
                        isFavorite = isFavorite
                    ) { onFavoriteClick?.invoke() }
                    TvLargeIconButton(
                        iconResId = R.drawable.ic_arrow_left,
                    ) { onDismiss?.invoke() }
                }
            }
        }
    }
}

@Preview
@Composable
fun TvChannelsItemMenuPreview() {
    TvAppMainTheme {
        // With the default arguments showDialog is false, so this preview renders nothing.
        TvContentItemMenu()
    }
}
