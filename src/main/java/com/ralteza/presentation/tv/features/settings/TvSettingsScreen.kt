/*
 * Draws a TV settings screen with a left column of three focusable rows (mobile app, edit
 * playlist, restart) and a right panel showing the TV ID, a hint line, a QR code for a playlist
 * URL and the version string. The column's onFocusChanged and getSettingsModifier share focus
 * state through focusedItemIndexState, isListFocused and isFirstElementSelectedState. While focus
 * is outside the column, only the last focused row can take focus. When the column regains focus,
 * a coroutine asks that row to focus again. The first two rows set flags that show QR dialogs,
 * which clear those flags on dismiss; the restart row calls restartBlock.
 */
package com.ralteza.presentation.tv.features.settings

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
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
import androidx.tv.material3.Surface
import androidx.tv.material3.SurfaceDefaults
import androidx.tv.material3.Text
import com.ralteza.framework.R
import com.ralteza.framework.extensions.getDimen
import com.ralteza.framework.util.qrCodeGenerator
import com.ralteza.presentation.tv.features.settings.dialog.TvMobileAppQrDialog
import com.ralteza.presentation.tv.features.settings.dialog.TvPlaylistEditQrDialog
import com.ralteza.presentation.tv.theme.TvAppMainTheme
import kotlinx.coroutines.launch

/**
 * smartClubUrl and tvIdString feed both the playlist QR code and the edit dialog. The store URLs
 * have defaults and go only to the mobile app dialog. If restartBlock is null, the restart row
 * does nothing when clicked.
 */
@Composable
fun TvSettingsScreen(
    modifier: Modifier = Modifier,
    googlePlayUrl: String = "https://play.google.com",
    appStorePlayUrl: String = "https://appstore.apple.com",
    versionString: String,
    tvIdString: String,
    smartClubUrl: String,
    restartBlock: (() -> Unit)? = null,
) {
    val context = LocalContext.current

    // The string resource is formatted with smartClubUrl and tvIdString as its two arguments. The
    // result is parsed into a Uri and then turned back into a string as the QR code's content.
    val addPlaylistUrl =
        Uri.parse(
            stringResource(
                R.string.tv__settings_screen__utl_add_playlist,
                smartClubUrl,
                tvIdString
            )
        )
    val coroutineScope = rememberCoroutineScope()
    // Each of these two flags alone decides whether its dialog is composed; a click sets it true
    // and the dialog's onDismiss sets it false.
    val openAlertMobileDialog = remember { mutableStateOf(false) }
    val openAlertEditDialog = remember { mutableStateOf(false) }
    val isFocused = remember { mutableStateOf(true) }
    // These two requesters are handed to the dialogs and are separate from the three row
    // requesters created inside the Surface.
    val focusRequesterEdit = remember { FocusRequester() }
    val focusRequesterMobile = remember { FocusRequester() }
    // True while focus is anywhere inside the settings column. getSettingsModifier reads it to let
    // every row take focus once the user is inside the list.
    val isListFocused = remember { mutableStateOf(false) }
    // While false, a row gaining focus does not overwrite the saved index. This keeps the column's
    // focus restore from recording an intermediate row.
    val isFirstElementSelectedState = remember { mutableStateOf(false) }
    val columnState = remember { LazyListState() }

    // Holds index-to-requester pairs so the column's restore code can find the row that matches a
    // saved index. It lives in a remembered MutableState, so the same list survives recomposition.
    val focusRequesters = remember {
        mutableStateOf(mutableListOf<Pair<Int, FocusRequester>>())
    }
    // Starts at 0, so the first time focus enters the list it goes to the mobile app row.
    val focusedItemIndexState = remember { mutableIntStateOf(0) }
    // Generated on every recomposition, with a size read from a dimension resource. A null result
    // just hides the QR image further down.
    val qrCodeBitmapPlaylist: Bitmap? =
        qrCodeGenerator(
            addPlaylistUrl.toString(),
            context,
            R.dimen.tv__settings_screen___qr_code_size.getDimen(context)
        )
    val imageBitmap = qrCodeBitmapPlaylist?.asImageBitmap()

    LaunchedEffect(Unit) {
        isFocused.value = true
    }

    Scaffold { paddingValues ->
        Surface(
            colors = SurfaceDefaults.colors(containerColor = Color.Transparent),
            modifier = Modifier
                .padding(paddingValues)
                .paint(
                    painterResource(R.drawable.background),
                    contentScale = ContentScale.FillBounds
                )
                .fillMaxWidth(),
        ) {
            // Remembered inside the Surface content, so each recomposition yields the same
            // instances that were stored in focusRequesters.
            val focusRequesterMobileApp = remember { FocusRequester() }
            val focusRequesterEditPlaylist = remember { FocusRequester() }
            val focusRequesterRestart = remember { FocusRequester() }

            // Fills the list only when it is empty, so recompositions do not append duplicate
            // pairs for indices 0 to 2.
            if (focusRequesters.value.isEmpty()) {
                focusRequesters.value.add(0 to focusRequesterMobileApp)
                focusRequesters.value.add(1 to focusRequesterEditPlaylist)
                focusRequesters.value.add(2 to focusRequesterRestart)
            }

            Column(
                modifier = Modifier
                    .onFocusChanged { focusState ->
                        // When the list gains focus, move it back to the last focused item
                        if (focusState.hasFocus && !isListFocused.value) {
                            // For example, if the user left the list while on Edit Playlist,
                            // itemIndex is 1. The lookup below then finds the pair with
                            // focusRequesterEditPlaylist and focuses that row.
                            val itemIndex = focusedItemIndexState.intValue
                            // Cleared before the coroutine runs so row focus events during the
                            // restore do not record an index. It is set back to true after
                            // requestFocus.
                            isFirstElementSelectedState.value = false
                            coroutineScope.launch {
                                val isVisibleItem = columnState.layoutInfo.visibleItemsInfo.any {
                                    it.index == itemIndex
                                }
                                if (itemIndex != -1 && !isVisibleItem &&
                                    columnState.layoutInfo.totalItemsCount > itemIndex
                                ) {
                                    columnState.scrollToItem(itemIndex)
                                }
                                // firstOrNull returns null for an index with no matching pair, so
                                // no focus is requested in that case.
                                focusRequesters.value.firstOrNull { it.first == itemIndex }?.second?.requestFocus()
                                isFirstElementSelectedState.value = true
                            }
                        }
                        // Assigned after the check above, so the check sees the previous value and
                        // the restore runs only when focus moves from outside the column to inside
                        // it.
                        isListFocused.value = focusState.hasFocus
                    }
                    .align(Alignment.TopStart)
                    .fillMaxWidth(0.65f)
                    .padding(dimensionResource(R.dimen.normal_padding))
                    .clip(shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val mobileAppTitle =
                    stringResource(R.string.tv__settings_screen__button_label_mobile_app)
                // Index 0 must match the pair added for focusRequesterMobileApp; otherwise the
                // focus restore would target the wrong row.
                TvSettingsItemRow(
                    modifier = getSettingsModifier(
                        index = 0,
                        focusRequester = focusRequesterMobileApp,
                        isListFocused = isListFocused,
                        focusedItemIndexState = focusedItemIndexState,
                        isFirstElementSelectedState = isFirstElementSelectedState
                    ),
                    label = mobileAppTitle,
                    imageResId = R.drawable.ic_arrow_right,
                    onFocus = { isFocused.value = false },
                    badge = "new",
                    onClick = {
                        openAlertMobileDialog.value = true
                    }
                )

                val editPlaylistTitle =
                    stringResource(R.string.tv__settings_screen__button_label_edit_playlist)
                TvSettingsItemRow(
                    modifier = getSettingsModifier(
                        index = 1,
                        focusRequester = focusRequesterEditPlaylist,
                        isListFocused = isListFocused,
                        focusedItemIndexState = focusedItemIndexState,
                        isFirstElementSelectedState = isFirstElementSelectedState
                    ),
                    label = editPlaylistTitle,
                    imageResId = R.drawable.ic_arrow_right,
                    onClick = {
                        openAlertEditDialog.value = true
                    }
                )

                val restartTitle =
                    stringResource(R.string.tv__settings_screen__button_label_restart)
                // Index 2 pairs with focusRequesterRestart. Clicking this row only invokes the
                // callback and opens no dialog.
                TvSettingsItemRow(
                    modifier = getSettingsModifier(
                        index = 2,
                        focusRequester = focusRequesterRestart,
                        isListFocused = isListFocused,
                        focusedItemIndexState = focusedItemIndexState,
                        isFirstElementSelectedState = isFirstElementSelectedState
                    ),
                    label = restartTitle,
                    imageResId = R.drawable.ic_restart,
                    onClick = {
                        restartBlock?.invoke()
                    }
                )
            }

            // A right-hand info panel aligned to the Surface's top end, with a rounded background
            // in the theme's onBackground color.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .fillMaxWidth(0.37f)
                    .fillMaxHeight()
                    .padding(dimensionResource(R.dimen.normal_padding))
                    .background(
                        MaterialTheme.colorScheme.onBackground,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner))
                    )
            ) {
                Column(
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.default_padding))
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.extra_large_padding)))
                    Text(
                        text = "TV ID",
                        color = Color.White,
                        style = MaterialTheme.typography.labelSmall,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.half_padding)))
                    Text(
                        text = tvIdString,
                        color = Color.White,
                        style = MaterialTheme.typography.labelSmall,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.half_padding)))

                    // Builds one text in which only the appended address is drawn in gray; the
                    // rest takes the white color of the Text below.
                    val playlistAddDescription = buildAnnotatedString {
                        append("Use the TV ID to upload your \n playlist at ")
                        withStyle(style = SpanStyle(color = Color.Gray)) {
                            append("playlists.example/new")
                        }
                    }

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.default_padding)))
                    Text(
                        text = playlistAddDescription,
                        color = Color.White,
                        style = MaterialTheme.typography.bodySmall,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.fat_padding)))
                    // Shown only when qrCodeGenerator returned a bitmap; no space is reserved
                    // otherwise, apart from the spacers around it.
                    if (imageBitmap != null) {
                        Image(
                            bitmap = imageBitmap,
                            contentDescription = null,
                            modifier = Modifier
                                .clip(shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner)))
                        )
                    }

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.extra_fat_padding)))
                }
                // A direct child of the Box, aligned to its bottom center, so it is laid over the
                // bottom of the Column rather than placed after it.
                Text(
                    text = versionString,
                    style = MaterialTheme.typography.bodySmall,
                    color = Color.Gray,
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.default_padding))
                        .align(Alignment.BottomCenter),
                    textAlign = TextAlign.Center
                )
            }
        }
        // The dialogs are composed in the Scaffold content next to the Surface. The value passed
        // here is always true, because the call only happens when the flag is set.
        if (openAlertEditDialog.value) {
            TvPlaylistEditQrDialog(
                tvIdString,
                smartClubUrl,
                openAlertEditDialog.value,
                focusRequesterEdit,
                onDismiss = { openAlertEditDialog.value = false }
            )
        }
        if (openAlertMobileDialog.value) {
            TvMobileAppQrDialog(
                googlePlayUrl,
                appStorePlayUrl,
                openAlertMobileDialog.value,
                focusRequesterMobile,
                onDismiss = { openAlertMobileDialog.value = false }
            )
        }
    }
}


// Outside the list only the last focused item can take focus.
private fun getSettingsModifier(
    index: Int,
    focusRequester: FocusRequester,
    isListFocused: MutableState<Boolean>,
    focusedItemIndexState: MutableIntState,
    isFirstElementSelectedState: MutableState<Boolean>,
) = Modifier
    .focusProperties {
        // Example: the saved index is 1 and focus is outside the list, so row 0 and row 2 cannot
        // focus and row 1 can. Directional focus entering the list therefore lands on row 1. Once
        // isListFocused is true, every row can focus.
        canFocus = focusedItemIndexState.intValue == index || isListFocused.value
    }
    .focusRequester(focusRequester)
    .onFocusChanged { state ->
        if (state.isFocused && isFirstElementSelectedState.value) {
            // Records the row index only while the flag is true, so user navigation inside the
            // list updates the row to return to.
            focusedItemIndexState.intValue = index
        }
        // Sets the flag again when a row sees a focus change while the list holds focus with the
        // flag false, so later moves get recorded.
        if (isFirstElementSelectedState.value.not() && isListFocused.value) {
            isFirstElementSelectedState.value = true
        }
    }

/**
 * Wraps an empty body in the app theme, so the preview shows no settings content.
 */
@Preview(showBackground = true)
@Composable
fun TvSettingsScreenPreview() {
    TvAppMainTheme {
    }
}
