/*
 * Renders a full-screen TV demo page that shows a title, instructions with a highlighted address,
 * the device's tvId, a QR code and a footer built from smartClubUrl. The QR payload and the footer
 * both come from string resources formatted with the two parameters. Everything is drawn in one
 * centered column over a stretched background image.
 */
package com.ralteza.presentation.tv.features.demo

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.framework.R
import com.ralteza.framework.extensions.getColor
import com.ralteza.framework.extensions.getDimen
import com.ralteza.framework.util.qrCodeGenerator
import com.ralteza.presentation.tv.theme.TvAppMainTheme
import kotlin.text.removePrefix

@Composable
fun TvDemoScreen(
    tvId: String,
    smartClubUrl: String
) {
    val context = LocalContext.current
    // Only the appended address gets a white span. The rest takes the gray colour set on the Text
    // that shows it. The embedded "\n" splits the sentence over two lines, and TextAlign.Center
    // centers both lines.
    val annotatedText = buildAnnotatedString {
        append("to upload your \n playlist at ")

        withStyle(style = SpanStyle(color = Color.White)) {
            append("portal.example/new")
        }
    }

    // smartClubUrl and tvId are passed as the first and second format arguments, so their order
    // must match the placeholders in the resource.
    val qrContent = stringResource(
        id = R.string.tv__settings_screen__utl_add_playlist,
        smartClubUrl,
        tvId,
    )

    // ContentScale.FillBounds stretches the background to the exact screen size without keeping
    // its aspect ratio. focusable() lets the box hold D-pad focus on a TV.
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
        // The bitmap is not remembered, so the generator runs again on every recomposition of this
        // scope. The size is read from a dimension resource, and the two colours are passed as
        // dark gray, then transparent. A null result leaves qrCodeImage null, and the image is
        // then omitted.
        val qrCodeImage = qrCodeGenerator(
            qrContent,
            context,
            R.dimen.tv__settings_demo_screen__qr_code_size.getDimen(context),
            android.R.color.darker_gray.getColor(context),
            android.R.color.transparent.getColor(context),
        )?.asImageBitmap()

        // The column uses Start alignment, but each child calls
        // align(Alignment.CenterHorizontally), so every item is centered individually. The spacers
        // between items set the vertical rhythm.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.large_padding)))

            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.tv__settings_screen_demo__title),
                style = MaterialTheme.typography.titleMedium,
                color = Color.Gray
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.normal_padding)))

            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = annotatedText,
                color = Color.Gray,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.fat_padding)))

            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = tvId,
                color = Color.White,
                style = MaterialTheme.typography.headlineSmall
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.default_padding)))

            // When generation yields no bitmap, only the image is dropped. The spacers around it
            // still render, so the layout keeps its gaps.
            if (qrCodeImage != null) {
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clip(
                            RoundedCornerShape(dimensionResource(id = R.dimen.default_rounded_corner))
                        ),
                    bitmap = qrCodeImage,
                    contentDescription = null
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.normal_padding)))

            Text(
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.normal_padding))
                    .align(Alignment.CenterHorizontally),
                text = stringResource(
                    id = R.string.tv__settings_screen_demo__bottom_text,
                    smartClubUrl.removePrefix("https://"),
                ),
                color = Color.Gray,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * The preview wraps the screen in the app theme, so the typography and colours match the app, and
 * passes a sample tvId.
 */
@Preview(showBackground = true)
@Composable
fun TvDemoScreenPreview() {
    TvAppMainTheme {
        TvDemoScreen(
            "TABLET-75446345354", ""
        )
    }
}
