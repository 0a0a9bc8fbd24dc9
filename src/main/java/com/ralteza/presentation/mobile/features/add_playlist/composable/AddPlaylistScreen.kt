/*
 * Renders the whole add-playlist flow as one composable driven by the uiState flow of
 * AddPlaylistViewModel. Flags in that state choose one of three bodies (an embedded web page,
 * settings with an optional linked-TVs screen, or the default add-playlist content) and a matching
 * top bar. The bottom bar with the policy checkbox and add button appears only with the default
 * body. User actions go back to the view model as calls, and the screen redraws from the next
 * state it emits. AddDeviceScreen and the loading overlay are composed outside the showContent
 * check.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.domain.viewmodel.AddPlaylistViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.cast.composable.AddDeviceScreen
import com.ralteza.presentation.mobile.features.cast.composable.LinkedTVsScreen
import com.ralteza.presentation.mobile.features.common.CommonTopToolbar
import com.ralteza.presentation.mobile.features.group.TopBarWithTitleAndBackButton
import com.ralteza.presentation.mobile.features.loading.LoadingAnimationScreen
import com.ralteza.presentation.mobile.features.settings.SettingsScreen
import com.ralteza.presentation.mobile.features.settings.SettingsTopBar
import com.ralteza.presentation.mobile.features.web_view.WebViewTopBar

/**
 * When onUnlockClick is null, the settings unlock action does nothing. The webViewClient is set
 * only when the WebView is first created, so a different client passed on a later recomposition
 * does not reach an existing view.
 */
@Composable
fun AddPlaylistScreen(
    modifier: Modifier = Modifier,
    addPlaylistViewModel: AddPlaylistViewModel = viewModel(),
    homeScreenViewModel: HomeScreenViewModel = viewModel(),
    webViewClient: WebViewClient = WebViewClient(),
    onUnlockClick: (() -> Unit)? = null
) {
    // The by delegate reads the collected value, so every new emission recomposes each branch
    // below that reads a uiState field.
    val uiState by addPlaylistViewModel.uiState.collectAsState()

    // When showContent is false, the Scaffold and all its bars are skipped, but AddDeviceScreen
    // and the loading overlay below still compose.
    if (uiState.showContent) {
        Scaffold(
            topBar = {
                if (uiState.showWebView) {
                    // showWebView is checked before showSettings, so if both are true the web-view
                    // bar wins; for example, showWebView and showLinkedTVs both true still gives
                    // WebViewTopBar.
                    WebViewTopBar(
                        title = uiState.webViewTitle,
                        onBackClick = {
                            addPlaylistViewModel.onWebViewBackClick()
                        }
                    )
                } else if (uiState.showSettings) {
                    // Inside settings, the linked-TVs flag takes precedence over the plain
                    // settings bar.
                    if (uiState.showLinkedTVs) {
                        // The blank-titled bar routes back through onBackButtonClick, the same
                        // handler LinkedTVsScreen uses to close itself.
                        TopBarWithTitleAndBackButton(
                            title = "",
                            onBackClick = {
                                addPlaylistViewModel.onBackButtonClick()
                            }
                        )
                    } else {
                        SettingsTopBar(
                            onBackButtonClick = {
                                addPlaylistViewModel.onSettingsBackClick()
                            }
                        )
                    }
                } else {
                    if (uiState.showLinkedTVs) {
                        TopBarWithTitleAndBackButton(
                            title = "",
                            onBackClick = {
                                addPlaylistViewModel.onBackButtonClick()
                            }
                        )
                    } else if (uiState.hostedActivityFlag) {
                        // In hosted mode this back-button bar replaces CommonTopToolbar, so the
                        // settings entry point is not offered from the top bar.
                        TopBarWithBackButton(
                            modifier = modifier,
                            onBackClick = {
                                addPlaylistViewModel.onBackButtonClick()
                            }
                        )
                    } else {
                        CommonTopToolbar(
                            modifier = modifier,
                            onSettingsClick = {
                                addPlaylistViewModel.onSettingsClick()
                            }
                        )
                    }
                }
            },
            bottomBar = {
                if (!uiState.showWebView && !uiState.showSettings) {
                    // This condition matches exactly the case where the default body is shown, so
                    // the policy notes and button never appear over the web view or settings.
                    Column {
                        // The checkbox state comes from uiState and changes go through
                        // agreePolicyChecked, so the view model, not this composable, owns the
                        // checked value.
                        PolicyNotes(
                            onUrlClick = { url, title ->
                                addPlaylistViewModel.onUrlClick(
                                    url,
                                    title
                                )
                            },
                            agreePolicyChecked = uiState.agreePolicyChecked
                        ) { isChecked ->
                            addPlaylistViewModel.agreePolicyChecked(isChecked)
                        }
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.half_padding)))
                        AddPlaylistButton()
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.add_playlist_bottom_button_padding)))
                        // Extra spacer for the navigation bar inset
                        val insets = WindowInsets.navigationBars.asPaddingValues()
                        Spacer(
                            modifier = Modifier.height(
                                insets.calculateBottomPadding()
                            )
                        )
                    }
                }
            }
        ) { innerPadding ->
            if (uiState.showWebView) {
                // The update block reads uiState, so it runs again on every uiState change, but
                // calls loadUrl only when webViewUrl differs from the URL last loaded into the view.
                AndroidView(
                    modifier = Modifier.padding(innerPadding),
                    factory = { context ->
                        WebView(context).apply {
                            // Inside apply the unqualified name resolves to the function
                            // parameter, since a parameter takes precedence over the receiver's
                            // member, so the passed client is assigned to the view.
                            this.webViewClient = webViewClient
                        }
                    },
                    update = {
                        if (it.tag != uiState.webViewUrl) {
                            // The view's tag starts as null, so the first update always loads;
                            // storing the URL before loadUrl makes later updates with the same URL
                            // skip reloading.
                            it.tag = uiState.webViewUrl
                            it.loadUrl(uiState.webViewUrl)
                        }
                    }
                )
            } else if (uiState.showSettings) {
                // The version line is built by formatting uiState.versionName into the
                // version_prefix string resource.
                SettingsScreen(
                    modifier = Modifier.padding(innerPadding),
                    copyClipboard = {
                        addPlaylistViewModel.copyClipboard(it)
                    },
                    versionString = stringResource(
                        id = R.string.version_prefix,
                        uiState.versionName
                    ),
                    smartClubUrl = uiState.smartClubUrl,
                    onLinkedTVsClick = {
                        homeScreenViewModel.onLinkedTVsClick {
                            // This call is handed to HomeScreenViewModel.onLinkedTVsClick as a
                            // lambda, so it runs only if and when that method invokes it.
                            addPlaylistViewModel.onLinkedDevicesClick()
                        }
                    },
                    onUrlClick = {
                       addPlaylistViewModel.onExternalUrlClick(it)
                    },
                    onUnlockClick = {
                        onUnlockClick?.invoke()
                    }
                )
                // SettingsScreen stays composed while LinkedTVsScreen is shown, so closing the
                // linked-TVs screen leaves settings in place.
                if (uiState.showLinkedTVs) {
                    LinkedTVsScreen(
                        closeLinkedTVsScreen = {
                            addPlaylistViewModel.onBackButtonClick()
                        }
                    )
                }
            } else {
                // The Box provides the Scaffold padding and vertical scrolling; the caller's
                // modifier is applied to the inner Column and the top bars, not to the Scaffold.
                Box(modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())) {
                    Column(
                        modifier = modifier
                            .padding(
                                start = dimensionResource(id = R.dimen.default_padding),
                                top = dimensionResource(id = R.dimen.half_padding),
                                end = dimensionResource(id = R.dimen.default_padding),
                                bottom = dimensionResource(id = R.dimen.default_padding)
                            ).fillMaxWidth(),
                    ) {
                        // The heading and its spacer are shown only outside hosted mode, which
                        // matches the top bar dropping the toolbar in that mode.
                        if (!uiState.hostedActivityFlag) {
                            Text(
                                text = stringResource(id = R.string.add_playlist_screen__add_playlist_label),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.headlineMedium,
                            )
                            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.extra_fat_padding)))
                        }
                        UserInfo()
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.large_padding)))
                        PlaylistUploadInfo()
                    }
                }
            }
        }
    }

    // Composed on every recomposition regardless of showContent or loading.
    AddDeviceScreen()

    // When loadingMessageResId is null, the overlay falls back to the playlist-upload label.
    if (uiState.loading) {
        LoadingAnimationScreen(
            text = stringResource(
                id = uiState.loadingMessageResId
                    ?: R.string.add_playlist_screen__playlist_loader_label_upload
            )
        )
    }
}
