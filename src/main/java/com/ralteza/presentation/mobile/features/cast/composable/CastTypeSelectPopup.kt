/*
 * Shows a bottom-anchored sheet over a dimmed scrim where the user picks where to cast:
 * Chromecast, one of the paired TV devices, or a new device added by code, with a separate Cancel
 * button. The caller owns both the visibility flag and the device set, and every choice is
 * reported back only through optional callbacks, so a null callback makes its button do nothing.
 * While the popup is shown, a coroutine asks the caller to refresh the devices every ten seconds,
 * and a new set passed back in recomposes the rows. Device rows are built by a private helper that
 * lets only online devices reach the selection callback and shows a toast for offline ones.
 */
package com.ralteza.presentation.mobile.features.cast.composable

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralteza.data.data.cast.PairedTvDevice
import java.util.Date
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme
import kotlinx.coroutines.delay

/**
 * Renders nothing visible while display is false. Taps on the scrim, the add-device button and
 * Cancel all call onDismiss, but hiding the popup is left to the caller flipping display.
 */
@Composable
fun CastTypeSelectPopup(
    modifier: Modifier = Modifier,
    display: Boolean = false,
    devices: Set<PairedTvDevice> = emptySet(),
    onDismiss: (() -> Unit)? = null,
    onDeviceSelect: ((PairedTvDevice) -> Unit)? = null,
    onChromecastSelect: (() -> Unit)? = null,
    onAddDeviceClick: (() -> Unit)? = null,
    updateDevices: (() -> Unit)? = null
) {
    // Refresh the device list every 10 seconds while the popup is shown
    LaunchedEffect(display) {
        // The effect is keyed on display, so each change cancels the running loop and starts a new
        // block. When the new value is false, this return ends the block at once, and no polling
        // happens while the popup is hidden.
        if (!display) return@LaunchedEffect
        // The loop has no exit of its own. It stops only when the coroutine is cancelled, either
        // because display changes or because the popup leaves composition. delay is the suspension
        // point where that cancellation is seen.
        while (true) {
            // The first refresh runs as soon as the popup opens, not after the first wait.
            updateDevices?.invoke()
            // The wait is in milliseconds. For example, a popup kept open for 25 seconds calls
            // updateDevices at 0, 10 and 20 seconds, which is three times.
            delay(10000)
        }
    }

    // The outer layer only fades the full-screen scrim in and out. Its clickable comes before
    // background, so the whole filled area dismisses on tap.
    AnimatedVisibility(
        visible = display,
        enter = fadeIn(), exit = fadeOut(),
        content = {
            Box(
                modifier = Modifier
                    .clickable { onDismiss?.invoke() }
                    .background(Color.Black.copy(alpha = 0.85f))
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Keyed to the same display flag, so the sheet animates together with the scrim.
                // The slide lambdas return the full content height, which moves the sheet in from
                // just below the screen and back out the same way, fading as it goes.
                AnimatedVisibility(
                    visible = display,
                    enter = slideInVertically { it } + fadeIn(),
                    exit = slideOutVertically { it } + fadeOut(),
                    content = {
                        Surface(
                            shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner)),
                            color = Color.Transparent
                        ) {
                            // Filling the space and aligning to BottomCenter pins the button
                            // column to the bottom edge instead of centring it.
                            Box(modifier = Modifier
                                .fillMaxSize(),
                                contentAlignment = Alignment.BottomCenter
                            ) {
                                // These colors are shared by all option buttons and device rows.
                                // Cancel copies their content and disabled colors but swaps the
                                // container to secondaryContainer so it stands apart.
                                val colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
                                // Every button uses this one modifier, so all rows get the same
                                // height and side inset. That lets them line up as one continuous
                                // card.
                                val buttonModifier = Modifier
                                    .height(dimensionResource(R.dimen.cast__type_selector_popup__button_height))
                                    .padding(horizontal = dimensionResource(R.dimen.default_padding), vertical = 0.dp)
                                    .fillMaxWidth()
                                // Text fills the rest of the row width so labels start right after
                                // the icon and spacer instead of being centred by the Button.
                                val buttonTextModifier = Modifier
                                    .fillMaxWidth()
                                // Passed into the device rows as well, so device names match the
                                // option labels.
                                val buttonTextStyle = MaterialTheme.typography.bodyLarge
                                // The bottom padding from the navigation bar insets keeps Cancel
                                // clear of the system bar. Only the Chromecast button rounds its
                                // top corners, device rows are square, and add-device rounds its
                                // bottom corners, so with any number of devices (zero included)
                                // they form one rounded block. In add-device, onDismiss runs
                                // before onAddDeviceClick, so the caller is asked to close the
                                // popup before moving on.
                                Column(modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
                                    .background(Color.Transparent),
                                    verticalArrangement = Arrangement.Bottom,
                                    horizontalAlignment = Alignment.Start,
                                    content = {
                                        Button(
                                            onClick = { onChromecastSelect?.invoke() },
                                            modifier = buttonModifier,
                                            shape = RoundedCornerShape(
                                                topStart = dimensionResource(R.dimen.default_rounded_corner),
                                                topEnd = dimensionResource(R.dimen.default_rounded_corner),
                                                bottomEnd = 0.dp,
                                                bottomStart = 0.dp,
                                            ),
                                            colors = colors,
                                            content = {
                                                Image(
                                                    painter = painterResource(id = R.drawable.ic_chromecast),
                                                    contentDescription = null
                                                )
                                                Spacer(Modifier.width(dimensionResource(R.dimen.default_padding)))
                                                Text(
                                                    text = stringResource(R.string.player_cast__type_selector__chromecast),
                                                    modifier = buttonTextModifier,
                                                    style = buttonTextStyle
                                                )
                                            }
                                        )

                                        devices.forEach {
                                            // Adds one row per element, in the set's iteration
                                            // order.
                                            TvDeviceRow(
                                                device = it,
                                                modifier = buttonModifier,
                                                textModifier = buttonTextModifier,
                                                buttonTextStyle = buttonTextStyle,
                                                buttonColors = colors,
                                                onDeviceSelect = onDeviceSelect
                                            )
                                        }

                                        HorizontalDivider(
                                            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.default_padding), vertical = 0.dp),
                                            color = Color.DarkGray
                                        )
                                        Button(
                                            onClick = {
                                                onDismiss?.invoke()
                                                onAddDeviceClick?.invoke()
                                            },
                                            modifier = buttonModifier,
                                            shape = RoundedCornerShape(
                                                topStart = 0.dp,
                                                topEnd = 0.dp,
                                                bottomEnd = dimensionResource(R.dimen.default_rounded_corner),
                                                bottomStart = dimensionResource(R.dimen.default_rounded_corner),
                                            ),
                                            colors = colors,
                                            content = {
                                                Image(
                                                    painter = painterResource(id = R.drawable.ic_write),
                                                    contentDescription = null
                                                )
                                                Spacer(Modifier.width(dimensionResource(R.dimen.default_padding)))
                                                Text(text = stringResource(R.string.player_cast__type_selector__link_code), modifier = buttonTextModifier, style = buttonTextStyle)
                                            }
                                        )
                                        Spacer(Modifier.height(dimensionResource(R.dimen.fat_padding)))
                                        Button(
                                            modifier = buttonModifier,
                                            onClick = { onDismiss?.invoke() },
                                            shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner)),
                                            colors = ButtonColors(
                                                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                                                contentColor = colors.contentColor,
                                                disabledContainerColor = colors.disabledContainerColor,
                                                disabledContentColor = colors.disabledContentColor
                                            ),
                                            content = { Text(stringResource(R.string.action_dialog__cancel), modifier = Modifier.fillMaxWidth()) },
                                        )
                                        Spacer(Modifier.height(dimensionResource(R.dimen.large_padding)))
                                    }
                                )
                            }
                        }
                    }
                )
            }
        }
    )
}

/**
 * Draws one paired device as a square-cornered button followed by a faint divider. The modifiers,
 * text style and colors come from the popup, so every row matches the surrounding buttons.
 */
@Composable
private fun TvDeviceRow(
    device: PairedTvDevice,
    modifier: Modifier,
    textModifier: Modifier,
    buttonTextStyle: TextStyle,
    buttonColors: ButtonColors,
    onDeviceSelect: ((PairedTvDevice) -> Unit)?,
) {
    // The context is captured during composition because the onClick lambda is not composable and
    // cannot read LocalContext itself.
    val context = LocalContext.current
    // This is read once per composition and drives the click rule, the icon tint and the text
    // colors. A device going offline only shows up here after the caller passes in a new set.
    val online = device.isOnline
    // The text is resolved here with the device name formatted in, because stringResource cannot
    // be called inside onClick.
    val deviceOfflineText = stringResource(R.string.player_cast__type_selector__device_offline, device.name)
    // The button stays enabled even when the device is offline, so the tap still arrives and can
    // be answered with a toast instead of being ignored silently.
    Button(
        onClick = {
            if (online) {
                // Only online devices ever reach the caller's selection callback. If the callback
                // is null, the tap does nothing.
                onDeviceSelect?.invoke(device)
            } else {
                // An offline device gets a short toast naming it. No callback runs, and the popup
                // stays open.
                Toast.makeText(context, deviceOfflineText, Toast.LENGTH_SHORT).show()
            }
        },
        modifier = modifier,
        shape = RoundedCornerShape(0.dp),
        colors = buttonColors,
        content = {
            Image(
                painter = painterResource(id = R.drawable.ic_nav_channels),
                contentDescription = null,
                colorFilter = ColorFilter.tint(if(online) Color.White else Color.Gray)
            )
            Spacer(Modifier.width(dimensionResource(R.dimen.default_padding)))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            Text(text = device.name, modifier = textModifier, color = if(online) Color.White else Color.Gray, style = buttonTextStyle)
                            Text(text = if(online) stringResource(R.string.player_cast__type_selector__device_tvid, device.tvId) else stringResource(R.string.player_cast__type_selector__device_tvid_offline, device.tvId), modifier = textModifier, color = Color.Gray, style = MaterialTheme.typography.bodySmall)
                        }
                    )
                }
            )
        }
    )
    // The divider sits outside the Button, so it separates each row from the next, and after the
    // last row it appears above the popup's own divider.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.default_padding), vertical = 0.dp),
        color = Color.DarkGray.copy(alpha = 0.5f)
    )
}

/**
 * Previews the sheet with no devices, so only Chromecast, add-device and Cancel appear. All
 * callbacks are null, so taps and the refresh loop do nothing.
 */
@Composable
@Preview
private fun CastTypeSelectPopupPreview() {
    // Wrapped in the app theme so the colorScheme and typography read by the popup resolve as they
    // do in the app.
    MobileAppMainTheme {
        // display is true so the preview shows the sheet directly rather than the hidden state.
        CastTypeSelectPopup(
            display = true,
            devices = emptySet()
        )
    }
}
/**
 * Previews one online and one offline device side by side to compare their tint, text color and
 * the two tvId strings. Both share a name but differ in tvId.
 */
@Composable
@Preview
private fun CastTypeSelectPopupPreviewDevices() {
    // Uses the same theme wrapper as the empty preview, so any difference comes only from the
    // device rows.
    MobileAppMainTheme {
        // The two devices differ in tvId and isOnline, so the set holds both and two rows are
        // drawn.
        CastTypeSelectPopup(
            display = true,
            devices = setOf(
                PairedTvDevice(name = "Name 1", tvId = "123-123", isOnline = true, pairedAt = Date() ),
                PairedTvDevice(name = "Name 1", tvId = "567-765", isOnline = false, pairedAt = Date() )
            )
        )
    }
}
