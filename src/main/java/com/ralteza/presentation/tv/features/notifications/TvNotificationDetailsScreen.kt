/*
 * Shows the details of the notification currently held by NotificationsViewModel on a TV screen.
 * The public composable collects the view model's uiState and passes only currentNotification to a
 * private content composable, so the content recomposes whenever that state changes. The content
 * draws a stretched background image, an inset rounded panel and a LazyColumn with the title, a
 * fixed label, the message and, when the item has a url, a QR code of that url followed by the url
 * text. A preview wraps the screen in the app theme.
 */
package com.ralteza.presentation.tv.features.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

import com.ralteza.data.data.NotificationItem
import com.ralteza.domain.viewmodel.NotificationsViewModel
import com.ralteza.framework.R
import com.ralteza.framework.extensions.getDimen
import com.ralteza.framework.util.qrCodeGenerator
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvNotificationDetailsScreen(
    modifier: Modifier = Modifier,
    model: NotificationsViewModel = viewModel()
) {
    // No initial value is passed, so uiState is a StateFlow, and each read through the delegate
    // follows its latest value.
    val uiState by model.uiState.collectAsState()

    // currentNotification may be null; the content then shows an empty title and message and skips
    // the url section.
    TvNotificationDetailsScreenContent(
        modifier = modifier,
        item = uiState.currentNotification
    )
}

@Composable
private fun TvNotificationDetailsScreenContent(
    modifier: Modifier = Modifier,
    item: NotificationItem? = null
) {
    val context = LocalContext.current

    // Being focusable lets the screen take D-pad focus, and FillBounds stretches the drawable to
    // cover the whole box whatever its aspect ratio.
    val mainModifier = modifier
        .focusable()
        .paint(
            painterResource(R.drawable.background),
            contentScale = ContentScale.FillBounds
        )

    Box(mainModifier) {
        // Padding comes before fillMaxSize and background, so the rounded panel is inset by
        // fat_padding from the screen edges instead of touching them.
        val subMainModifier = Modifier
            .padding(dimensionResource(R.dimen.fat_padding))
            .focusable(enabled = true)
            .fillMaxSize()
            .background(
                color = Color(0xFF333333),
                shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
            )
        Box(subMainModifier) {
            LazyColumn(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.fat_padding))
            ) {
                // A missing title falls back to an empty string, so the Text still holds its slot
                // in the list.
                item {
                    Text(
                        text = item?.title ?: "",
                        color = Color.White,
                        style = MaterialTheme.typography.titleMedium
                    )
                }

                // This literal is the same for every notification and uses the default color and
                // style.
                item {
                    Text(
                        text = "عنوان الخبر"
                    )
                }

                item {
                    Text(
                        text = item?.message ?: "",
                        color = Color.Gray,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                // The whole url block is one lazy item; when url is null the item emits nothing.
                item {
                    item?.url?.let {

                        // The QR size comes from a dimension resource read through the context;
                        // the generator's result may be null, and asImageBitmap runs only when it
                        // is not.
                        val qtCode = qrCodeGenerator(
                            it,
                            context,
                            R.dimen.tv__notifications_details_screen___qr_code_size.getDimen(context)
                        )?.asImageBitmap()

                        Spacer(Modifier.height(dimensionResource(R.dimen.fat_padding)))
                        // With no bitmap, only the two spacers and the url text are shown.
                        qtCode?.let {
                            Image(
                                qtCode,
                                null,
                                modifier = Modifier.clip(
                                    RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
                                )
                            )
                        }
                        Spacer(Modifier.height(dimensionResource(R.dimen.fat_padding)))
                        Text(
                            text = it,
                            color = Color(0xFFBBA978),
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun TvXtreamNotificationDetailsScreenPreview() {
    TvAppMainTheme {
        // The default viewModel() argument is used, so the preview renders whatever state that
        // view model starts with.
        TvNotificationDetailsScreen()
    }
}
