/*
 * Shows the TVs paired for casting, lets the user remove one after a confirmation dialog, and
 * offers a button to link another TV. LinkedTVsScreen connects three view models to the stateless
 * LinkedTVsScreenContent, which draws only from a CastDevicesUiState and reports user actions
 * through nullable callbacks. Removal runs in a fixed order: a row's bin icon asks the view model
 * to show the dialog for that device, then confirming hands the removal to stopCasting as its
 * block, and removeLinkedTV gets toast callbacks for success and error. The previews draw the
 * content with three sample devices and with the default state.
 */
package com.ralteza.presentation.mobile.features.cast.composable

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ralteza.data.data.cast.PairedTvDevice
import com.ralteza.data.state.CastDevicesUiState
import com.ralteza.domain.viewmodel.CastDevicesViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.PlayerViewModel
import com.ralteza.presentation.common.composable.CommonAlertDialog
import com.ralteza.presentation.common.composable.FullWidthButton
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

import java.util.Date

@Composable
fun LinkedTVsScreen(
    castDeviceViewModel: CastDevicesViewModel = viewModel(),
    homeScreenViewModel: HomeScreenViewModel = viewModel(),
    playerViewModel: PlayerViewModel = viewModel(),
    closeLinkedTVsScreen: (() -> Unit)? = null,
) {
    // collectAsState recomposes this screen each time the view model's uiState emits, so the
    // device list, the dialog's visibility and the device named in the dialog all follow the view
    // model.
    val uiState by castDeviceViewModel.uiState.collectAsState()

    // Every action is routed to a view model call here, so the content composable below never
    // touches a view model directly.
    LinkedTVsScreenContent(
        state = uiState,
        onRemoveDeviceClick = { succ, err ->
            playerViewModel.stopCasting {
                // The success and error callbacks built by the dialog are forwarded unchanged, and
                // removeLinkedTV is called only from inside the block passed to stopCasting.
                castDeviceViewModel.removeLinkedTV(succ, err)
            }
        },
        onAddDeviceButtonClick = {
            castDeviceViewModel.showAddDeviceScreen()
        },
        showConfirmDeleteDialog = { device ->
            castDeviceViewModel.showConfirmDeleteDialog(device)
        },
        onDismissConfirmDelete = {
            castDeviceViewModel.dismissConfirmDeleteDialog()
        },
        closeLinkedTVsScreen = {
            // Falls back to the home screen's back handling when no close callback is given
            closeLinkedTVsScreen
                ?.invoke()
                ?: homeScreenViewModel.onBackButtonClick()
        },
    )
}

/**
 * Every action is a nullable lambda with a null default, so the previews can call this with no
 * arguments, and a null callback makes that action do nothing.
 */
@Composable
internal fun LinkedTVsScreenContent(
    modifier: Modifier = Modifier,
    state: CastDevicesUiState = CastDevicesUiState(),
    onRemoveDeviceClick: (((() -> Unit), (() -> Unit)) -> Unit)? = null,
    onAddDeviceButtonClick: (() -> Unit)? = null,
    showConfirmDeleteDialog: ((PairedTvDevice) -> Unit)? = null,
    onDismissConfirmDelete: (() -> Unit)? = null,
    closeLinkedTVsScreen: (() -> Unit)? = null,
) {
    // The context is read during composition because the toast callbacks run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colorScheme.background,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The status bar inset is added to the top padding so the title is not drawn under the
        // system bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = WindowInsets.statusBars
                        .asPaddingValues()
                        .calculateTopPadding() +
                            dimensionResource(com.ralteza.framework.R.dimen.extra_large_padding),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier
                    .padding(
                        dimensionResource(com.ralteza.framework.R.dimen.default_padding),
                    )
                    .fillMaxWidth(),
                text = stringResource(com.ralteza.framework.R.string.cast__linked_tvs_screen__title),
                color = Color.White,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.headlineMedium,
            )

            Spacer(
                modifier = Modifier.height(
                    dimensionResource(com.ralteza.framework.R.dimen.default_padding),
                ),
            )

            // Rows are keyed by tvId, which keeps each row's identity stable when a device is
            // removed. Compose requires these keys to be unique, so two devices with the same tvId
            // would make the list throw.
            LazyColumn {
                // The key lambda and the item content both index this one list, so they always
                // refer to the same device at a given position.
                val state__pairedDevices = state.pairedDevices
                items(
                    count = state__pairedDevices.size,
                    key = { state__pairedDevices[it].tvId },
                ) {
                    CastDeviceItemRow(
                        device = state__pairedDevices[it],
                        onClick = { device -> showConfirmDeleteDialog?.invoke(device) },
                    )
                }
            }
        }
        // The empty message is placed in the centre of the Box, over the area where the empty list
        // would be, and it disappears as soon as pairedDevices has an entry.
        if (state.pairedDevices.isEmpty()) {
            Text(
                modifier = Modifier.align(Alignment.Center)
                    .padding(dimensionResource(com.ralteza.framework.R.dimen.default_padding))
                    .fillMaxWidth(),
                text = stringResource(com.ralteza.framework.R.string.cast__linked_tvs_screen__no_devices),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
        }

        // This Column is aligned to the bottom of the Box with the navigation bar inset added, so
        // the link button stays above the system navigation area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(
                    bottom = WindowInsets.navigationBars
                        .asPaddingValues()
                        .calculateBottomPadding() +
                            dimensionResource(com.ralteza.framework.R.dimen.extra_large_padding),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            FullWidthButton(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(com.ralteza.framework.R.dimen.default_padding),
                    ),
                onClick = onAddDeviceButtonClick,
                textResId = com.ralteza.framework.R.string.cast__link_tv_screen__link_button,
            )
        }

        // Both toast texts are resolved here because stringResource is composable and cannot be
        // called inside the removal callbacks.
        val toast__confirm = stringResource(
            com.ralteza.framework.R.string.cast__linked_tvs_screen__dialog_delete__toast_confirm,
        )
        val toast__error = stringResource(
            com.ralteza.framework.R.string.cast__linked_tvs_screen__dialog_delete__toast_error,
        )

        // The dialog is always part of the composition, and state.showConfirmDeleteDialog decides
        // whether it shows. Its message uses the current device's name, or an empty string when no
        // device is set.
        CommonAlertDialog(
            title = stringResource(
                com.ralteza.framework.R.string.cast__linked_tvs_screen__dialog_delete__title,
            ),
            message = stringResource(
                com.ralteza.framework.R.string.cast__linked_tvs_screen__dialog_delete__message,
                state.currentDevice?.name ?: "",
            ),
            confirmButtonResId = com.ralteza.framework.R.string.cast__linked_tvs_screen__dialog_delete__confirm,
            dismissButtonResId = com.ralteza.framework.R.string.cast__linked_tvs_screen__dialog_delete__dismiss,
            showDialog = state.showConfirmDeleteDialog,
            onConfirmButtonClick = {
                onRemoveDeviceClick?.invoke(
                    {
                        // This is the success callback passed to removeLinkedTV. The error
                        // callback that follows only shows the error toast.
                        Toast.makeText(context, toast__confirm, Toast.LENGTH_SHORT).show()

                        // Removing the last device leaves nothing to show here
                        if (state.pairedDevices.size < 2) {
                            // state was captured before the removal, so the size still counts the
                            // removed device. For example, with one device the size is 1, which is
                            // less than 2, so the screen closes because the list is now empty.
                            // With three devices the size is 3, so the screen stays open.
                            closeLinkedTVsScreen?.invoke()
                        }
                    },
                    { Toast.makeText(context, toast__error, Toast.LENGTH_SHORT).show() },
                )
            },
            onDismissButtonClick = { onDismissConfirmDelete?.invoke() },
        )
    }
}

/**
 * Draws one device as a row with a TV icon, the device name over its ID, and a bin icon at the end
 * that sends this device to onClick.
 */
@Composable
internal fun CastDeviceItemRow(
    device: PairedTvDevice,
    onClick: ((PairedTvDevice) -> Unit)? = null,
) {
    // The style and modifier are read once and shared by the text lines that use them.
    val textStyle = MaterialTheme.typography.bodyLarge
    val textModifier = Modifier.fillMaxWidth()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                dimensionResource(com.ralteza.framework.R.dimen.default_padding),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painterResource(com.ralteza.framework.R.drawable.ic_nav_channels),
            null,
            colorFilter = ColorFilter.tint(Color.White),
        )

        Spacer(
            Modifier.width(dimensionResource(com.ralteza.framework.R.dimen.default_padding)),
        )

        // weight(1f) gives the text column all the width the two icons leave, which keeps the bin
        // icon at the right edge even when the name is long.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = textModifier,
                text = device.name,
                color = Color.White,
                style = textStyle,
            )
            Text(
                modifier = textModifier,
                text = "TV ID: ${device.tvId}",
                color = Color.Gray,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // Only the bin icon is clickable, not the whole row. It passes its own device so the
        // caller knows which device the dialog is for.
        Image(
            modifier = Modifier.clickable {
                onClick?.invoke(device)
            },
            painter = painterResource(com.ralteza.framework.R.drawable.ic_bin),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color.White),
        )
    }
}

@Preview
@Composable
private fun LinkedTVsScreenPreview() {
    // The three sample devices have different tvId values because the LazyColumn keys need to be
    // unique.
    val devices = listOf(
        PairedTvDevice(
            tvId = "ttt",
            name = "device 1",
            isOnline = false,
            pairedAt = Date(),
        ),
        PairedTvDevice(
            tvId = "ttt-aa-d-c",
            name = "device 2",
            isOnline = true,
            pairedAt = Date(),
        ),
        PairedTvDevice(
            tvId = "ttt-11-ss-a",
            name = "device 3",
            isOnline = true,
            pairedAt = Date(),
        ),
    )

    MobileAppMainTheme {
        LinkedTVsScreenContent(
            state = CastDevicesUiState(
                pairedDevices = devices,
            ),
        )
    }
}

@Preview
@Composable
private fun LinkedTVsScreenEmptyPreview() {
    MobileAppMainTheme {
        // With every parameter left at its default, this shows the content for a default
        // CastDevicesUiState with every callback set to null.
        LinkedTVsScreenContent()
    }
}
