/*
 * Draws a full-screen TV page with a title, a hint line, the screen id, a QR code and a bottom
 * line of text, all stacked in a centred column over a stretched background image. The screen id
 * and service URL feed both the visible text and the URL inside the QR code, so one pair of values
 * drives the whole page. A version label sits in the bottom-right corner apart from the column.
 * The preview renders through the app theme.
 */
package com.ralteza.presentation.tv.features.demo

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.framework.R
import com.ralteza.framework.extensions.getColor
import com.ralteza.framework.extensions.getDimen
import com.ralteza.framework.util.qrCodeGenerator
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvAddPlaylistScreen(
    tvId: String,
    smartClubUrl: String,
    versionString: String
) {
    val context = LocalContext.current
    // Unstyled text takes the gray colour set on the Text that shows it, while the span overrides
    // only the address to white; the embedded newline forces the line break.
    val description = buildAnnotatedString {
        append("to upload your \n playlist at ")
        withStyle(style = SpanStyle(color = Color.White)) {
            append("playlists.example/new")
        }
    }
    // The service URL and then the id are passed as format arguments in this order, so they must
    // match the order of the resource's placeholders.
    val qrUrl = stringResource(
        id = R.string.tv__settings_screen__utl_add_playlist,
        smartClubUrl,
        tvId
    )
    // The QR code is regenerated on every composition
    val bitmap = qrCodeGenerator(
        qrUrl,
        context,
        R.dimen.tv__settings_demo_screen__qr_code_size.getDimen(context),
        android.R.color.darker_gray.getColor(context),
        android.R.color.transparent.getColor(context)
    )?.asImageBitmap()
    // The background painter uses FillBounds, so it is stretched to the screen's aspect ratio
    // rather than cropped. The box is focusable so the page can hold D-pad focus even though it
    // has no buttons.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(id = R.drawable.background),
                contentScale = ContentScale.FillBounds
            )
            .focusable(),
        contentAlignment = Alignment.TopStart
    ) {
        // The column wraps its content and is centred in the box, so the whole stack is centred as
        // a block while its own Top arrangement only orders the children.
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.large_padding)))
            // Each child aligns itself to CenterHorizontally, overriding the column's Start
            // alignment, so items are centred against the widest child.
            Text(
                text = stringResource(R.string.tv__settings_screen_demo__title),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.Gray,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.normal_padding)))
            Text(
                text = description,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.Gray,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.fat_padding)))
            Text(
                text = tvId,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.White,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.default_padding)))
            // When the generator returns null, the image is skipped but the spacers around it
            // stay, so the text closes up by the image's height.
            bitmap?.let {
                Image(
                    bitmap = it,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clip(
                            RoundedCornerShape(
                                dimensionResource(id = R.dimen.default_rounded_corner)
                            )
                        )
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.normal_padding)))
            Text(
                text = stringResource(
                    R.string.tv__settings_screen_demo__bottom_text,
                    smartClubUrl.removePrefix("https://")
                ),
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.normal_padding))
                    .align(Alignment.CenterHorizontally),
                color = Color.Gray,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // This label is a sibling of the column, so its BottomEnd alignment places it in the
        // screen corner regardless of the column's size.
        Text(
            text = versionString,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(dimensionResource(id = R.dimen.default_padding)),
            color = Color.Gray,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}


/**
 * At 320 dpi the scale factor is 2, so the 2560 by 1440 pixel device equals a 1280 by 720 dp TV
 * screen.
 */
@Preview(showBackground = true, device = "spec:width=2560px,height=1440px,dpi=320")
@Composable
fun TvAddPlaylistScreenPreview() {
    TvAppMainTheme {
    }
}
