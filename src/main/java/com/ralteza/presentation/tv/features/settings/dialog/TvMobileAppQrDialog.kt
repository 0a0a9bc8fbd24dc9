/*
 * Shows a modal TV dialog that invites the user to install the mobile app. It has two QR codes
 * built from the store URLs passed in, a title and description on the left, a wide logo with five
 * option lines on the right, and a close button below. TvMobileAppQrDialog composes everything
 * only while showDialog is true and keeps no visibility state of its own. The caller's
 * FocusRequester goes down to the close button in ButtonsBlock, and a LaunchedEffect requests it
 * when the dialog opens, so D-pad focus starts there. Both ways of closing call the same
 * onDismiss, and the caller must then set showDialog to false.
 */
package com.ralteza.presentation.tv.features.settings.dialog

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.res.dimensionResource
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.MaterialTheme
import com.ralteza.framework.R
import com.ralteza.framework.extensions.getDimen
import com.ralteza.framework.tools.Logger
import com.ralteza.framework.util.qrCodeGenerator
import com.ralteza.presentation.tv.common.TvImageButton
import com.ralteza.presentation.tv.theme.TvAppMainTheme

/**
 * A null store URL is still accepted, and QrCodeBlock turns it into an empty string before
 * generating the code. A caller that later needs to move focus back into the dialog should pass
 * its own FocusRequester rather than rely on the default.
 */
@Composable
fun TvMobileAppQrDialog(
    googlePlayUrl: String? = "https://play.google.com",
    appStorePlayUrl: String? = "https://appstore.apple.com",
    showDialog: Boolean = false,
    mobileDialogFocusRequester: FocusRequester = FocusRequester(),
    onDismiss: (() -> Unit)? = null
) {

    // The context is read once here and passed down through LeftBlock to each QrCodeBlock, which
    // needs it both for qrCodeGenerator and to resolve the QR size dimension.
    val context = LocalContext.current

    // Keyed on showDialog, so this runs each time showDialog turns true. requestFocus can throw
    // while the requester is not attached to a composed node, so it is skipped while showDialog is
    // false and ButtonsBlock is absent. runCatching logs any failure instead of crashing.
    LaunchedEffect(showDialog) {
        if (showDialog) {
            runCatching {
                mobileDialogFocusRequester.requestFocus() // Запрашиваем фокус на кнопке
            }.onFailure {
                Logger.e(it, "RunCatching")
            }
        }
    }

    // When showDialog is false, the Box and the Dialog leave composition and the dialog window is
    // removed. Hiding the dialog needs no separate close call.
    if (showDialog) { // Показываем диалог
        // Dialog content is shown in its own window, so this Box's dimmed background and 0.65
        // width do not size or place the dialog panel itself.
        Box(
            modifier = Modifier
                .background(color = Color.Black.copy(alpha = 0.5f)) // добавляем черный фон
                .fillMaxWidth(0.65f),
            contentAlignment = Alignment.TopStart
        ) { // Задник диалога
            // Back presses and other dismiss requests only call onDismiss. With
            // usePlatformDefaultWidth off, the Column's 0.75 width and 0.8 height fractions apply
            // to the full dialog window rather than to the platform's default dialog width.
            Dialog( // Диалог
                onDismissRequest = {
                    onDismiss?.invoke()
                },
                properties = DialogProperties(
                    usePlatformDefaultWidth = false // устанавливаем свою ширину диалога
                )
            ) {
                // Блок диалога
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.75f) // ширина окна модального диалога
                        .fillMaxHeight(0.8f), // высота окна модального диалога
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Блок, содержащий жесткий блок и разметку для отступов
                    Box(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen.fat_padding),
                                top = dimensionResource(id = R.dimen.default_padding),
                                end = dimensionResource(id = R.dimen.fat_padding),
                                bottom = dimensionResource(id = R.dimen.default_padding)
                            )
                            .background(
                                color = Color.Black, // цвет фона контейнера диалога
                                shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.default_rounded_corner)),
                            )
                            .focusable(enabled = true)
                            .fillMaxWidth()
                            .fillMaxHeight(0.85f), // высота контейнера диалога
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Блок и контейнер
                        Row(
                            modifier = Modifier
                                .clip(shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.default_rounded_corner)))
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Левый блок
                            LeftBlock(
                                modifier = Modifier
                                    .fillMaxWidth(0.6f),
                                descriptionText = stringResource(id = R.string.tv__settings_screen__mobile_app_dialog__desc),
                                googlePlayUrl = googlePlayUrl,
                                appStoreUrl = appStorePlayUrl,
                                context = context
                            )

                            // Row gives each unweighted child only the width still unused, so the
                            // sizes add up. On a 1000 px row, LeftBlock takes 600 px, this spacer
                            // takes its padding width d, and RightBlock's fillMaxWidth(1f) fills
                            // the remaining 400 − d px.
                            Spacer(
                                modifier = Modifier
                                    .width(dimensionResource(id = R.dimen.default_padding))
                            )

                            // RightBlock has no width fraction of its own beyond filling what
                            // LeftBlock and the spacer leave.
                            RightBlock(
                                modifier = Modifier
                                    .fillMaxWidth(1f)
                            )
                        }
                    }

                    // Блок с кнопками
                    ButtonsBlock(
                        modifier = Modifier
                            .fillMaxWidth(),
                        focusRequester = mobileDialogFocusRequester,
                        onDismiss = onDismiss
                    )
                }
            }
        }
    }
}

// Левый блок
@Composable
private fun LeftBlock(
    modifier: Modifier = Modifier,
    descriptionText: String,
    googlePlayUrl: String?,
    appStoreUrl: String?,
    context: Context
) {

    // Maps FontWeight.Normal to roboto_regular and FontWeight.Bold to roboto_bold. Only the
    // description text uses this family. The title sets Bold without a family and so uses the
    // theme's default font.
    val dimlightFontFamily =
        FontFamily(
            Font(
                resId = R.font.roboto_regular,
                weight = FontWeight.Normal
            ),
            Font(
                resId = R.font.roboto_bold,
                weight = FontWeight.Bold
            )
        )

    // The background comes before the padding, so the rounded primary-colored panel covers the
    // padded area while the text and QR codes sit inset by fat_padding.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background( // фон с закруглением
                color = MaterialTheme.colorScheme.primary,
                shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.default_rounded_corner))
            )
            .padding(dimensionResource(id = R.dimen.fat_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.tv__settings_screen__mobile_app_dialog__title),
            color = Color.Black,
            style = TextStyle(
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold
            )
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.fat_padding)))

        // The description is centered both as a block and line by line, so wrapped lines stay
        // centered inside the left panel.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = descriptionText,
            color = Color.Black,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = dimlightFontFamily
            ),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.half_padding)))

        // Both QR blocks start from this full-height base. The first takes half the row, and the
        // second fills what is left after the thin spacer. On a 500 px row that gives 250 px, then
        // the spacer width s, then 250 − s px.
        val qrCodeModifier = Modifier.fillMaxHeight()

        // QR коды
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Блок QR кодов - Google
            QrCodeBlock(
                modifier = qrCodeModifier
                    .fillMaxWidth(0.5f),
                qrCodeUrl = googlePlayUrl,
                logoResId = R.drawable.logo_google,
                context = context
            )

            // This thin spacer keeps the Google and Apple blocks from touching.
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.ultra_thin_padding)))

            // Блок QR кодов - Apple
            QrCodeBlock(
                modifier = qrCodeModifier.fillMaxWidth(),
                qrCodeUrl = appStoreUrl,
                logoResId = R.drawable.logo_apple,
                context = context
            )
        }
    }
}

// Генерация QR-кодов
@Composable
private fun QrCodeBlock(
    modifier: Modifier = Modifier,
    qrCodeUrl: String?,
    @DrawableRes logoResId: Int,
    context: Context
) {

    // The QR bitmap is generated inside composition from the given URL, with a null URL replaced
    // by an empty string. The pixel size comes from a dimension resource read through the context,
    // on a white background. A null result is carried through by the safe call and leaves the QR
    // slot empty below.
    val qrCodeBitmap = qrCodeGenerator(
        url = qrCodeUrl ?: "",
        context = context,
        size = R.dimen.tv__settings_screen___qr_code_medium_size.getDimen(
            context = context
        ),
        backgroundColor = Color.White.toArgb()
    )?.asImageBitmap()

    // Here the padding comes before the background, the reverse of LeftBlock. The padding becomes
    // an outer margin, and the rounded primary panel is drawn only inside it, leaving a gap
    // between the two QR panels.
    Column(
        modifier = modifier
            .padding(
                start = dimensionResource(id = R.dimen.ultra_thin_padding),
                top = dimensionResource(id = R.dimen.half_padding),
                end = dimensionResource(id = R.dimen.ultra_thin_padding),
                bottom = dimensionResource(id = R.dimen.half_padding)
            )
            .background(
                color = MaterialTheme.colorScheme.primary,
                shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.small_rounded_corner))
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.twelve_padding)))

        // The store logo has no content description, so accessibility services treat it as
        // decorative.
        Image(
            painter = painterResource(logoResId), contentDescription = null
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.thin_padding)))

        // The code image is drawn only when generation returned a bitmap. Otherwise the block
        // shows just the logo and its spacers.
        qrCodeBitmap?.let { bitmap ->
            Image(bitmap = bitmap, contentDescription = null)
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.default_padding)))
    }
}

// Правый блок
@Composable
private fun RightBlock(
    modifier: Modifier
) {
    // The white panel fills the height it is given, matching the left panel so both columns line
    // up at top and bottom.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.default_rounded_corner))
            )
            .padding(dimensionResource(id = R.dimen.fat_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The black rounded strip spans the panel width and acts as the backdrop for the wide
        // logo, which keeps its own size inside twelve_padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.Black,
                    shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.default_rounded_corner)),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Иконка
            Image(
                painter = painterResource(R.drawable.logo_wide),
                contentDescription = null,
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.twelve_padding))
            )
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.twelve_padding)))

        // The five option lines come from five fixed string resources and appear in the same order
        // as the resource numbering.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TvTickRowElement(
                label = stringResource(id = R.string.tv__settings_screen__mobile_app_dialog__option_1)
            )

            TvTickRowElement(
                label = stringResource(id = R.string.tv__settings_screen__mobile_app_dialog__option_2)
            )

            TvTickRowElement(
                label = stringResource(id = R.string.tv__settings_screen__mobile_app_dialog__option_3)
            )

            TvTickRowElement(
                label = stringResource(id = R.string.tv__settings_screen__mobile_app_dialog__option_4)
            )

            TvTickRowElement(
                label = stringResource(id = R.string.tv__settings_screen__mobile_app_dialog__option_5)
            )
        }
    }
}

// Блок с кнопками
@Composable
private fun ButtonsBlock(
    modifier: Modifier,
    focusRequester: FocusRequester,
    onDismiss: (() -> Unit)?
) {
    // The close button is the only child, and Center arrangement puts it in the middle of the
    // full-width row under the panel.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {

        // These three colors are passed to ButtonDefaults.colors by position, so the parameter
        // order of that call decides which color slot each one fills, not the names of these
        // locals.
        val focusedBackgroundColor = MaterialTheme.colorScheme.tertiary
        val focusedContainerColor = Color.White
        val focusedContentColor = MaterialTheme.colorScheme.onSurface

        // Цвета фона, контента и фона в фокусе
        val cancelButtonColors = ButtonDefaults.colors(
            focusedContentColor,
            focusedContainerColor,
            focusedBackgroundColor
        )

        // The focusRequester attached here is the same one TvMobileAppQrDialog requests in its
        // LaunchedEffect, so this button gets focus when the dialog opens. Its click calls the
        // same onDismiss as the dialog's own dismiss request.
        TvImageButton(
            stringResource(id = R.string.tv__settings_screen__mobile_app_dialog__button_close),
            null,
            Modifier.focusRequester(focusRequester),
            cancelButtonColors,
            onClick = {
                onDismiss?.invoke()
            }
        )
    }
}

@Preview(showBackground = false)
@Composable
fun TvMobileAppQrDialogPreview() {
    TvAppMainTheme {
        // With the defaults, showDialog is false, so the preview draws nothing and no focus
        // request is made.
        TvMobileAppQrDialog()
    }
}
