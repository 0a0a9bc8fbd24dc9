/*
 * Shows a TV dialog explaining how to edit a playlist. It has a styled instruction text, the TV
 * id, and a QR code of an edit URL built from the club URL and TV id. The text, URL and QR image
 * are built on each composition. When showDialog is true, a dimmed box hosts a Dialog whose close
 * button carries the focus requester, and a LaunchedEffect moves focus to that button. Visibility
 * belongs to the caller: both the close button and the dialog's dismiss request only call
 * onDismiss, and the caller must set showDialog to false.
 */
package com.ralteza.presentation.tv.features.settings.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.framework.R
import com.ralteza.framework.extensions.getDimen
import com.ralteza.framework.tools.Logger
import com.ralteza.framework.util.qrCodeGenerator
import com.ralteza.presentation.tv.common.TvRoundOutlineButton
import com.ralteza.presentation.tv.theme.TvAppMainTheme

/**
 * Holds no visibility state of its own, so with a null onDismiss the dialog stays open until the
 * caller stops passing showDialog as true.
 */
@Composable
fun TvPlaylistEditQrDialog(
    tvId: String,
    smartClubUrl: String,
    showDialog: Boolean = false,
    focusRequester: FocusRequester = FocusRequester(),
    onDismiss: (() -> Unit)? = null,
) {
    val context = LocalContext.current

    // The bold, tertiaryContainer-coloured span covers only the middle append, so the two plain
    // parts around it keep the Text's white colour set further down.
    val infoString = buildAnnotatedString {
        append("To edit or update playlist please follow this URL ")

        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colorScheme.tertiaryContainer,
                fontWeight = FontWeight.Bold
            )
        ) {
            append("playlists.example/modification")
        }
        append(" or scan the following QR code")
    }

    // The resource is formatted with smartClubUrl first and tvId second, so swapping these
    // arguments would put each value in the other's placeholder.
    val editPlaylistUrl = stringResource(
        R.string.tv__settings_screen__url_edit_playlist,
        smartClubUrl,
        tvId
    )

    // Runs before the showDialog check, so the QR image is generated whenever this composable
    // recomposes, even while hidden. The bitmap size comes from a dimension resolved through the
    // context. A null result means the QR image is simply not drawn.
    val qrBitmap = qrCodeGenerator(
        editPlaylistUrl,
        context,
        R.dimen.tv__settings_screen___qr_code_large_size.getDimen(context)
    )?.asImageBitmap()

    // Keyed on showDialog, so focus is requested each time showDialog turns true. If the close
    // button is not composed or attached yet, requestFocus throws. The catch logs it instead of
    // crashing.
    LaunchedEffect(key1 = showDialog, block = {
        if (!showDialog) return@LaunchedEffect
        try {
            // Targets the close button, which only exists while showDialog is true, which is why
            // the effect returns early otherwise.
            focusRequester.requestFocus()
        } catch (e: Throwable) {
            Logger.e(e, "RunCatching")
        }
    })

    // When false, nothing below is composed, so the dialog window disappears as soon as the caller
    // flips the flag.
    if (showDialog) {
        Box(
            modifier = Modifier
                .background(Color.Black.copy(alpha = 0.5f))
                .fillMaxWidth(0.65f),
            contentAlignment = Alignment.TopStart
        ) {

            // usePlatformDefaultWidth = false drops the platform's default dialog width, so the
            // inner fillMaxWidth(0.68f) decides the panel width. Back presses and outside clicks
            // arrive through onDismissRequest.
            Dialog(
                onDismissRequest = {
                    onDismiss?.invoke()
                },
                properties = DialogProperties(
                    usePlatformDefaultWidth = false
                )
            ) {

                // Padding comes before background, so the padded margin stays transparent and only
                // the inner area gets the rounded inverseSurface panel.
                Box(
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.fat_padding))
                        .fillMaxWidth(0.68f)
                        .background(
                            MaterialTheme.colorScheme.inverseSurface,
                            RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier
                            .padding(
                                dimensionResource(R.dimen.fat_padding)
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Aligned to the end of a full-width row so the cross sits in the
                            // top-right corner. The focusRequester attached here is the one the
                            // LaunchedEffect calls.
                            TvRoundOutlineButton(
                                imageRes = R.drawable.ic_cross,
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .focusRequester(focusRequester),
                                onClick = {
                                    onDismiss?.invoke()
                                },
                                iconTint = Pair(Color.Black, Color.White)
                            )
                        }
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.default_padding)))
                        Text(
                            text = infoString,
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )

                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.default_padding)))
                        // Uses the same tertiaryContainer colour as the highlighted span, shown in
                        // bold at a fixed 18sp rather than a theme style.
                        Text(
                            text = tvId,
                            color = MaterialTheme.colorScheme.tertiaryContainer,
                            style = TextStyle(
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.default_padding)))

                        // Skips the image and keeps only the spacers when generation returned
                        // null. The null content description leaves the QR code out of
                        // accessibility announcements.
                        qrBitmap?.run {
                            Image(
                                bitmap = qrBitmap,
                                contentDescription = null
                            )
                        }
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.fat_padding)))
                    }
                }
            }
        }
    }
}

@Preview(
    name = "EditPlaylistQrDialog",
    device = Devices.TV_1080p,
    showBackground = false
)
@Composable
fun TvPlaylistEditQrDialogPreview() {
    TvAppMainTheme {
        // showDialog = true is needed or the preview renders nothing. With onDismiss left null,
        // the close button does nothing here.
        TvPlaylistEditQrDialog(
            tvId = "ID-1234-ddfsdo",
            smartClubUrl = "playlists.example",
            showDialog = true
        )
    }
}
