/*
 * Holds the whole add-playlist screen state as one immutable value: the entered email, country,
 * playlist URL, file or Xtream credentials, their validation flags and error texts, loading and
 * server-error status, and flags that open settings, linked TVs, the link dialog or a web view. It
 * implements ViewState, so it serves as that framework's state type.
 */
package com.ralteza.data.state

import android.net.Uri
import androidx.compose.ui.focus.FocusRequester
import com.ralteza.data.data.PlaylistSourceType
import com.ralteza.data.data.SubmitButtonLabelType
import com.ralteza.framework.base.ViewState

/**
 * Every property has a default, so a no-argument instance is an empty form with submit disabled,
 * the URL source selected and the ENTER_EMAIL label. Changes go through data-class copy(), which
 * passes the existing FocusRequester instances along, so focus requests keep pointing at the same
 * fields unless a new requester is passed in.
 */
data class AddPlaylistUiState(
    val hostedActivityFlag: Boolean = false,
    val userCountry: String = "",
    val userCountryValue: String = "",
    val userEmail: String = "",
    val emailInvalid: Boolean = false,
    val playlistUrl: String = "",
    val playlistFilename: String = "",
    val playlistSizeLabel: String = "",
    val playlistUri: Uri? = null,
    val playlistUrlInvalid: Boolean = false,
    val hostInvalid: Boolean = false,
    val usernameInvalid: Boolean = false,
    val passwordInvalid: Boolean = false,
    val submitButtonEnabled: Boolean = false,
    val playlistFileError: Boolean = false,
    val serverError: String = "",
    val loading: Boolean = false,
    val loadingMessageResId: Int? = null,
    val showContent: Boolean = false,
    val agreePolicyChecked: Boolean = false,
    val uploadSuccess: Boolean = false,
    val restartApp: Boolean = false,
    val showSettings: Boolean = false,
    val showLinkedTVs: Boolean = false,
    val showLinkTVDialog: Boolean = false,
    val versionName: String = "",
    val smartClubUrl: String = "",
    val showWebView: Boolean = false,
    val webViewTitle: String = "",
    val webViewUrl: String = "",

    val urlErrorText: String = "",
    val hostErrorText: String = "",
    val usernameErrorText: String = "",
    val passwordErrorText: String = "",

    val playlistSourceType: PlaylistSourceType = PlaylistSourceType.URL,

    val submitButtonLabelType: SubmitButtonLabelType = SubmitButtonLabelType.ENTER_EMAIL,

    val playlistUrlFocusRequester: FocusRequester = FocusRequester(),
    val emailFocusRequester: FocusRequester = FocusRequester(),
    val xtreamHostFocusRequester: FocusRequester = FocusRequester(),
    val xtreamUsernameFocusRequester: FocusRequester = FocusRequester(),
    val xtreamPasswordFocusRequester: FocusRequester = FocusRequester(),

    val xtreamHost: String = "",
    val xtreamUsername: String = "",
    val xtreamPassword: String = "",
    val playlistXtreamInvalid: Boolean = false,

    ) : ViewState
