/*
 * Builds the mobile home screen from the UI state flows of three view models. A priority `when`
 * picks one full-screen state (update, playlist loading, connection error, server error), and only
 * when none applies does it lay out a Scaffold whose top bar, bottom bar and body come from helper
 * functions. After that branch, the cast popups, the Chromecast picker and the cast dialogs are
 * composed, each shown or hidden by flags in the player UI state. Their callbacks come from
 * factory helpers that close over the view models and context. The loading animation is composed
 * last, so it draws above everything else.
 */
package com.ralteza.presentation.mobile.features.home

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.Player
import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.PlayerUiState
import com.ralteza.domain.viewmodel.CastDevicesViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.PlayerViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.common.composable.CommonAlertDialog
import com.ralteza.presentation.mobile.features.cast.composable.AddDeviceScreen
import com.ralteza.presentation.mobile.features.cast.composable.CastTypeSelectPopup
import com.ralteza.presentation.mobile.features.cast.composable.ChromecastDevicePicker
import com.ralteza.presentation.mobile.features.errors.ConnectionErrorScreen
import com.ralteza.presentation.mobile.features.errors.ServerErrorContent
import com.ralteza.presentation.mobile.features.errors.UpdateRequiredScreen
import com.ralteza.presentation.mobile.features.loading.LoadingAnimationScreen
import com.ralteza.presentation.mobile.features.loading.LoadingScreenContent
import com.ralteza.presentation.mobile.features.rateus.RateUsScreen
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * The view model defaults resolve through `viewModel()` for the current ViewModelStoreOwner;
 * callers can pass instances to share them, and `currentPlayer` reaches only the bottom bar and
 * body helpers.
 */
@Composable
fun HomeScreenMobileContent(
    currentPlayer: Player? = null,
    homeScreenViewModel: HomeScreenViewModel = viewModel(),
    playerViewModel: PlayerViewModel = viewModel(),
    castDevicesViewModel: CastDevicesViewModel = viewModel(),
) {
    val homeScreenUiState by homeScreenViewModel.uiState.collectAsState()
    val castDevicesUiState by castDevicesViewModel.uiState.collectAsState()
    // Until the player flow emits, a default `PlayerUiState()` stands in, so its flags start at
    // their defaults.
    val playerUiState by playerViewModel.uiState.collectAsState(PlayerUiState())
    val context = LocalContext.current

    // True when the selected content type is one of the two player types or the bottom player is
    // visible; the cast selection callbacks receive it so they can tell whether casting starts
    // from playback.
    val isFromPlayer =
        homeScreenUiState.selectedContentAppContentType == AppContentType.CHANNEL_PLAYER ||
                homeScreenUiState.selectedContentAppContentType == AppContentType.XTREAM_PLAYER ||
                playerUiState.bottomPlayerVisible

    // Everything after the `when` is composed regardless of which branch won, so the cast overlays
    // and the loading animation stay reachable even on error screens.
    MobileAppMainTheme {
        // Update screen takes precedence over every other screen
        when {
            homeScreenUiState.isUpdateRequired -> {
                UpdateRequiredScreen(
                    serverActualVersion = homeScreenUiState.actualAppVersion,
                )
            }
            // Branch order sets priority; for example, if the playlist is loading and the internet
            // check has failed, only the loading screen shows.
            homeScreenUiState.isPlaylistLoading -> {
                LoadingScreenContent()
            }
            homeScreenUiState.isInternetError -> {
                ConnectionErrorScreen()
            }
            // Any non-empty server error string, whatever its text, shows the generic server error
            // screen.
            homeScreenUiState.serverError.isNotEmpty() -> {
                ServerErrorContent()
            }
            else -> {
                // The Scaffold is reached only when no blocking state above is set; all three slot
                // helpers read the same collected states.
                Scaffold(
                    topBar = {
                        homeScreenTopBar(
                            homeScreenUiState = homeScreenUiState,
                            playerUiState = playerUiState,
                            homeScreenViewModel = homeScreenViewModel,
                            playerViewModel = playerViewModel,
                        )
                    },
                    bottomBar = {
                        homeScreenBottomBar(
                            homeScreenUiState = homeScreenUiState,
                            playerUiState = playerUiState,
                            currentPlayer = currentPlayer,
                            homeScreenViewModel = homeScreenViewModel,
                        )
                    },
                    content = {
                        homeScreenContent(
                            homeScreenUiState = homeScreenUiState,
                            currentPlayer = currentPlayer,
                            playerViewModel = playerViewModel,
                            homeScreenViewModel = homeScreenViewModel,
                        )
                    }
                )
            }
        }

        // Composed in every branch with no arguments passed from here.
        RateUsScreen()

        AddDeviceScreen()

        // Paired devices are turned into a set, so duplicates collapse. Each callback is built by
        // a helper on every recomposition and bound to the view models and context.
        CastTypeSelectPopup(
            isVisible = playerUiState.showCastTypePopup,
            pairedDevices = castDevicesUiState.pairedDevices.toSet(),
            onDismiss = castTypePopupDismiss(playerViewModel),
            onCastTypeSelected = castTypeSelected(context, playerViewModel, isFromPlayer, castDevicesViewModel),
            onPairNewDevice = castTypePopupAction(playerViewModel, context),
            onStartScan = castTypePopupScan(castDevicesViewModel),
            onStopScan = castTypePopupRefresh(castDevicesViewModel),
        )

        // The trailing lambda forwards the chosen route to the handler built by
        // `chromecastPickerSelected`, which also receives `isFromPlayer`.
        ChromecastDevicePicker(
            show = playerUiState.showChromecastSelector,
            routes = playerUiState.castRoutesList,
            selected = playerUiState.castSelectedChromecast,
            onDismiss = chromecastPickerDismiss(playerViewModel)
        ) { route -> chromecastPickerSelected(playerViewModel, isFromPlayer, castDevicesViewModel).invoke(route) }

        CastNotSupportedDialog(
            showDialog = playerUiState.showCastCodecErrorDialog,
            onDismiss = castCodecErrorDismiss(playerViewModel),
            unsupportedCodec = playerUiState.unsupportedCodec,
        )

        // The network error dialog wires retry (with context), plain dismiss, and the cross action
        // to the settings helper, which needs only the context.
        CommonAlertDialog(
            title = stringResource(R.string.player_cast__network_error_dialog__title),
            message = stringResource(R.string.player_cast__network_error_dialog__message),
            confirmText = R.string.player_cast__network_error_dialog__button_try_again,
            dismissText = R.string.player_cast__network_error_dialog__button_settings,
            isVisible = playerUiState.showCastNetworkErrorDialog,
            onConfirm = castNetworkErrorRetry(playerViewModel, context),
            onDismiss = castNetworkErrorDismiss(playerViewModel),
            onDismissCross = castNetworkErrorSettings(context),
        )

        // With `dismissText` null and no confirm handler passed, this dialog offers a single
        // button that leads to `castNotFoundDismiss`.
        CommonAlertDialog(
            title = stringResource(R.string.player_cast__device_not_found_dialog__title),
            message = stringResource(R.string.player_cast__device_not_found_dialog__message),
            confirmText = R.string.player_cast__device_not_found_dialog__button,
            dismissText = null,
            isVisible = playerUiState.showCastNotFoundErrorDialog,
            onDismiss = castNotFoundDismiss(playerViewModel),
        )

        // The title uses the selected TV name, then the selected Chromecast name, then an empty
        // string. The confirm handler also receives the player state and the home view model.
        CommonAlertDialog(
            title = playerUiState.castSelectedTV?.name ?: playerUiState.castSelectedChromecast?.name ?: "",
            message = stringResource(R.string.cast__stop_cast_dialog__message),
            confirmText = R.string.cast__stop_cast_dialog__confirm_button,
            dismissText = R.string.cast__stop_cast_dialog__dismiss_button,
            isVisible = playerUiState.showCastStopPopup,
            onConfirm = castStopConfirm(playerViewModel, playerUiState, homeScreenViewModel),
            onDismiss = castStopDismiss(playerViewModel)
        )

        // Either loading flag shows the overlay; `isPlayerLoading` tells it which of the two
        // caused it.
        if (homeScreenUiState.isLoading || playerUiState.loading) {
            LoadingAnimationScreen(isPlayerLoading = playerUiState.loading)
        }
    }
}

/**
 * Shows an OK-only dialog whose message is filled with the unsupported codec name.
 */
@Composable
private fun CastNotSupportedDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
    unsupportedCodec: String?,
) {
    // Returning early keeps the AlertDialog out of composition while the flag is false.
    if (!showDialog) return

    // Both a tap outside and the OK button call `onDismiss`, and a null codec is formatted as an
    // empty string.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("OK") }
        },
        title = {
            Text("Cihazınız desteklemiyor")
        },
        text = {
            Text(
                stringResource(
                    R.string.player_cast__codec_not_supported_dialog__message,
                    unsupportedCodec ?: "",
                )
            )
        }
    )
}
