/*
 * Runs the add-playlist screen. It collects a country, an email and one playlist source (a URL,
 * Xtream host, username and password, or an M3U file), and works out from them the submit button's
 * label and whether it is enabled. Every change is a copy of AddPlaylistUiState made through
 * updateState and read back through state. On submit it clears the stored hashcode and the Xtream
 * download flags, uploads through the use case that matches the source, then runs the playlist
 * update and opens the main activity. Screen actions go through an optional AddPlaylistView, so
 * they do nothing until setView has been called.
 */
package com.ralteza.domain.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralteza.data.data.PlaylistSourceType
import com.ralteza.data.data.SubmitButtonLabelType
import com.ralteza.data.state.AddPlaylistUiState
import com.ralteza.domain.auth.usecase.AuthenticateUserUseCase
import com.ralteza.domain.auth.usecase.GetTokenValueUseCase
import com.ralteza.domain.client.usecase.GetMinifiedPlaylistDataUseCase
import com.ralteza.domain.logger.CrashlyticsLogger
import com.ralteza.domain.playlist.usecase.ResetPlaylistHashcodeUseCase
import com.ralteza.domain.playlist.usecase.UpdatePlaylistUseCase
import com.ralteza.domain.playlist.usecase.UploadPlaylistFileUseCase
import com.ralteza.domain.playlist.usecase.UploadPlaylistUrlUseCase
import com.ralteza.domain.preloaders.usecase.PreloadPlaylistMobileUseCase
import com.ralteza.domain.unlock.usecase.GetSavedUnlockTvIdUseCase
import com.ralteza.domain.user_preferences.usecase.GetSmartClubUrlUseCase
import com.ralteza.domain.user_preferences.usecase.GetUserCountryUseCase
import com.ralteza.domain.user_preferences.usecase.GetUserCountryValueUseCase
import com.ralteza.domain.user_preferences.usecase.GetUserEmailUseCase
import com.ralteza.domain.user_preferences.usecase.SetUserCountryUseCase
import com.ralteza.domain.user_preferences.usecase.SetUserCountryValueUseCase
import com.ralteza.domain.user_preferences.usecase.SetUserEmailUseCase
import com.ralteza.domain.user_preferences.usecase.SetUserPlaylistUseCase
import com.ralteza.domain.util.extractXtreamCredentials
import com.ralteza.domain.xtream.usecase.SetXtreamCategoriesDownloadedUsecase
import com.ralteza.domain.xtream.usecase.SetXtreamChannelsDownloadedUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamMoviesDownloadedUseCase
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesDownloadedUseCase
import com.ralteza.domain.xtream.usecase.UploadXtreamPlaylistUseCase
import com.ralteza.framework.R
import com.ralteza.framework.base.MvvmViewModel
import com.ralteza.framework.interfaces.AddPlaylistView
import com.ralteza.framework.util.isValidEmail
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All storage, authentication and network work goes through the injected use cases. The ViewModel
 * only holds screen state and decides which use case runs and in what order.
 */
class AddPlaylistViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val getMinifiedPlaylistDataUseCase: GetMinifiedPlaylistDataUseCase,
    val setUserCountryUseCase: SetUserCountryUseCase,
    val setUserCountryValueUseCase: SetUserCountryValueUseCase,
    val getUserCountryUseCase: GetUserCountryUseCase,
    val getUserCountryValueUseCase: GetUserCountryValueUseCase,
    val setUserEmailUseCase: SetUserEmailUseCase,
    val getUserEmailUseCase: GetUserEmailUseCase,
    val setUserPlaylistUseCase: SetUserPlaylistUseCase,
    val uploadPlaylistUrlUseCase: UploadPlaylistUrlUseCase,
    val uploadPlaylistFileUseCase: UploadPlaylistFileUseCase,
    val updatePlaylistUseCase: UpdatePlaylistUseCase,
    val uploadXtreamPlaylistUseCase: UploadXtreamPlaylistUseCase,
    val getSmartClubUrlUseCase: GetSmartClubUrlUseCase,
    val preloadPlaylistUseCase: PreloadPlaylistMobileUseCase,
    val getTokenValueUseCase: GetTokenValueUseCase,
    private val authenticateUserUseCase: AuthenticateUserUseCase,
    private val resetPlaylistHashcodeUseCase: ResetPlaylistHashcodeUseCase,
    private val setXtreamCategoriesDownloadedUseCase: SetXtreamCategoriesDownloadedUsecase,
    private val setXtreamChannelsDownloadedUseCase: SetXtreamChannelsDownloadedUseCase,
    private val setXtreamSeriesDownloadedUseCase: SetXtreamSeriesDownloadedUseCase,
    private val setXtreamMoviesDownloadedUseCase: SetXtreamMoviesDownloadedUseCase,
    private val getSavedUnlockTvIdUseCase: GetSavedUnlockTvIdUseCase
) : MvvmViewModel<AddPlaylistUiState>(savedStateHandle) {

    // The screen starts from AddPlaylistUiState's defaults. loadUserInfo then fills in the saved
    // country and email, and it also recomputes the button label.
    override fun getInitialState(): AddPlaylistUiState = AddPlaylistUiState()
    // This stays null until setView runs. Every use goes through ?., so anything that needs the
    // view before then is silently dropped.
    private var addPlaylistView: AddPlaylistView? = null

    // Polls the server until the uploaded playlist becomes available
    private var playlistFetchJob: Job? = null

    companion object {
        private const val TAG = "AddPlaylistViewModel"
    }

    // Both calls launch coroutines in viewModelScope, so loading user info and preloading run at
    // the same time, not one after the other.
    init {
        loadUserInfo()
        preloadPlaylistMobileEmpty()
    }

    // Takes only the first value of the saved unlock TV id flow and passes it to the view. If no
    // view is set, the id is read but nothing opens.
    fun onUnlockClick() = viewModelScope.launch {
        getSavedUnlockTvIdUseCase.invoke().first().let {
            addPlaylistView?.openUnlockScreen(it)
        }
    }

    fun setView(view: AddPlaylistView) {
        this.addPlaylistView = view
    }

    // The source type decides which field checks updateSubmitButtonLabel applies, so the label is
    // recomputed straight after the change.
    fun onPlaylistSourceSelected(sourceType: PlaylistSourceType) {
        updateState { it.copy(playlistSourceType = sourceType) }
        updateSubmitButtonLabel()
    }

    // A disabled button only shows a hint and moves the user to the missing input. An enabled
    // button starts one upload, unless an upload is already loading.
    fun onSubmitButtonClick() {
        // if button is disabled, show button toast according to submit button label type
        if (!state.submitButtonEnabled) {
            // This template is kept only for label types that fall to the else branch below.
            var messageId = R.string.add_playlist_screen__button_toast_template
            // This is passed to showButtonToast as the error flag. Only AGREE_POLICY clears it, so
            // the policy hint shows as a non-error toast.
            var error = true
            when (state.submitButtonLabelType) {
                SubmitButtonLabelType.SELECT_COUNTRY -> {
                    messageId = R.string.add_playlist_screen__select_country_button_label
                    openCountryPicker()
                }

                SubmitButtonLabelType.ENTER_EMAIL -> {
                    messageId = R.string.add_playlist_screen__enter_email_button_label
                    focusOnEmail()
                }

                SubmitButtonLabelType.INPUT_PLAYLIST_URL -> {
                    messageId = R.string.add_playlist_screen__input_playlist_url_button_label
                    focusOnPlaylistUrl()
                }

                SubmitButtonLabelType.UPLOAD_M3U_FILE -> {
                    messageId = R.string.add_playlist_screen__upload_m3u_file_button_label
                    openFilePicker()
                }

                // The policy case has no input to focus, so only the toast is shown.
                SubmitButtonLabelType.AGREE_POLICY -> {
                    messageId = R.string.add_playlist_screen__agree_policy_toast_message
                    error = false;
                }

                SubmitButtonLabelType.INPUT_HOST -> {
                    messageId = R.string.add_playlist_screen__input_host_button_label
                    focusOnHost()
                }

                SubmitButtonLabelType.INPUT_USERNAME -> {
                    messageId = R.string.add_playlist_screen__input_username_button_label
                    focusOnUsername()
                }

                SubmitButtonLabelType.INPUT_PASSWORD -> {
                    messageId = R.string.add_playlist_screen__input_password_button_label
                    focusOnPassword()
                }

                else -> {}
            }
            addPlaylistView?.showButtonToast(messageId, error)
            return
        }

        // don't start another upload while one is in progress
        if (state.loading) {
            return
        }

        // loading is set synchronously, before the coroutine starts, so a fast second click
        // returns at the loading check above. The result handlers set it back to false.
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            // These suspend calls run in order before any upload. They clear the stored playlist
            // hashcode, stop polling, and mark all four Xtream content kinds (categories,
            // channels, movies, series) as not downloaded.
            resetPlaylistHashcodeUseCase()
            stopPlaylistFetchJob()
            setXtreamCategoriesDownloadedUseCase.invoke(false)
            setXtreamChannelsDownloadedUseCase.invoke(false)
            setXtreamMoviesDownloadedUseCase.invoke(false)
            setXtreamSeriesDownloadedUseCase.invoke(false)
            // The state is read after the suspending calls above, so it reflects any edits made
            // while they ran.
            when (state.playlistSourceType) {
                PlaylistSourceType.URL -> {
                    // A URL that carries Xtream credentials goes to the Xtream upload with the
                    // host, username and password parsed from it. Any other URL is uploaded as a
                    // plain playlist URL.
                    val xtreamCodesCredentials = state.playlistUrl.extractXtreamCredentials()
                    if (xtreamCodesCredentials != null) {
                        uploadXtreamPlaylist(
                            xtreamCodesCredentials.host,
                            xtreamCodesCredentials.username,
                            xtreamCodesCredentials.password
                        )
                    } else {
                        // The predicate passed to first always returns true. Only the first
                        // emission is handled, and then collection stops.
                        uploadPlaylistUrlUseCase(
                            state.userCountryValue,
                            state.userEmail.trim(),
                            state.playlistUrl
                        ).first { result -> onPlaylistUploadResult(result, "url") }
                    }
                }

                // With no arguments, the host, username and password come from the Xtream fields
                // in state.
                PlaylistSourceType.XTREAM -> {
                    uploadXtreamPlaylist()
                }

                // Uses the uri and filename that onFileSelected stored in state.
                PlaylistSourceType.FILE -> {
                    uploadPlaylistFileUseCase(
                        state.userCountryValue, state.userEmail.trim(), state.playlistUri, state.playlistFilename
                    ).first { result -> onPlaylistUploadResult(result, "file") }
                }

                else -> return@launch
            }

        }
    }

    // The first part of the pair becomes userCountry, which the label check uses. The second part
    // becomes userCountryValue, which is sent with every upload. An empty first part is ignored
    // and the current country is kept.
    fun onCountryPickerResult(selectedCountry: Pair<String, String>) {
        if (selectedCountry.first.isEmpty()) {
            return
        }
        viewModelScope.launch {
            // Saves the country, then its value, before the state changes, so the stored
            // preferences are written first.
            setUserCountryUseCase(selectedCountry.first).also {
                setUserCountryValueUseCase(selectedCountry.second)
            }
            updateState {
                it.copy(
                    userCountry = selectedCountry.first,
                    userCountryValue = selectedCountry.second
                )
            }
            updateSubmitButtonLabel()
        }
    }

    // The state and preferences keep the email exactly as typed. Validity is judged on the trimmed
    // text, and an empty email is not marked invalid, because the label check catches it through
    // isEmpty.
    fun onEmailChanged(email: String) {
        val trimmedEmail = email.trim()
        updateState {
            it.copy(
                userEmail = email,
                emailInvalid = trimmedEmail.isNotEmpty() && !isValidEmail(trimmedEmail)
            )
        }
        updateSubmitButtonLabel()
        // The save runs in the background and is not awaited. The label has already been
        // recomputed from state.
        viewModelScope.launch { setUserEmailUseCase(email) }
    }

    // A URL counts as invalid only when it is blank after trimming; its content is not checked
    // here. Preferences get the trimmed URL, while state keeps the raw text.
    fun onPlaylistUrlChanged(playlistUrl: String) {
        val trimmedUrl = playlistUrl.trim()
        updateState { it.copy(playlistUrl = playlistUrl, playlistUrlInvalid = trimmedUrl.isEmpty()) }
        viewModelScope.launch { setUserPlaylistUseCase((trimmedUrl)) }
        updateSubmitButtonLabel()
    }

    // The host field also accepts a full credentials URL. When credentials can be parsed from it,
    // the username and password fields are filled through their own handlers. The host field
    // itself keeps the raw text.
    fun onPlaylistHostChanged(host: String) {
        val trimmedHost = host.trim()
        updateState { it.copy(xtreamHost = host, hostInvalid = trimmedHost.isEmpty()) }
        val xtreamCredentials = trimmedHost.extractXtreamCredentials()
        if (xtreamCredentials != null) {
            onPlaylistUsernameChanged(xtreamCredentials.username)
            onPlaylistPasswordChanged(xtreamCredentials.password)
        }
        updateSubmitButtonLabel()
    }

    // The username counts as invalid only when it is blank after trimming.
    fun onPlaylistUsernameChanged(username: String) {
        val trimmedUsername = username.trim()
        updateState { it.copy(xtreamUsername = username, usernameInvalid = trimmedUsername.isEmpty()) }
        updateSubmitButtonLabel()
    }

    // The password counts as invalid only when it is blank after trimming.
    fun onPlaylistPasswordChanged(password: String) {
        val trimmedPassword = password.trim()
        updateState { it.copy(xtreamPassword = password, passwordInvalid = trimmedPassword.isEmpty()) }
        updateSubmitButtonLabel()
    }

    // Clearing resets the invalid flag so an empty field is not shown as an error. The label still
    // asks for input because the host is empty.
    fun onPlaylistHostClear() {
        updateState { it.copy(xtreamHost = "", hostInvalid = false) }
        updateSubmitButtonLabel()
    }

    // The same as clearing the host: the field is not flagged, but the label goes back to
    // INPUT_PLAYLIST_URL for the URL source.
    fun onPlaylistUrlClear() {
        updateState { it.copy(playlistUrl = "", playlistUrlInvalid = false) }
        updateSubmitButtonLabel()
    }

    // An empty URL opens nothing. Otherwise the in-app web view is shown with the given title.
    fun onUrlClick(url: String, title: String) {
        if (url.isEmpty()) {
            return
        }
        updateState { it.copy(showWebView = true, webViewTitle = title, webViewUrl = url) }
    }

    fun onCountryClick() {
        openCountryPicker()
    }

    fun onUploadFileClick() {
        openFilePicker()
    }

    // If any permission was denied, the user is sent to the system settings. If all were granted,
    // or the list is empty, the file chooser opens.
    fun onPermissionGranted(granted: List<Boolean>) {
        if (granted.any { it == false }) {
            addPlaylistView?.requestSystemSettings(granted)
        } else {
            addPlaylistView?.chooseFile()
        }
    }

    // Nothing happens unless both the filename and the uri are present. A valid playlist stores
    // its name, uri and size label and recomputes the label. An invalid one stores its name and
    // uri with an error flag and leaves the previous size label unchanged.
    fun onFileSelected(
        filename: String?, uri: Uri?
    ) {
        if (filename != null && uri != null) {
            // When no view is set, the size falls back to 0 and is shown as "0B".
            val fileSize = addPlaylistView?.getFileSize(uri) ?: 0L
            val fileSizeLabel = convertFileSizeToLabel(fileSize)
            val isFilePlaylist = addPlaylistView?.isPlaylistValid(uri) ?: false;
            if (isFilePlaylist) {
                updateState {
                    it.copy(
                        playlistFilename = filename,
                        playlistSizeLabel = fileSizeLabel,
                        playlistUri = uri,
                        playlistFileError = false
                    )
                }
                updateSubmitButtonLabel()
            } else {
                updateState {
                    it.copy(
                        playlistFilename = filename,
                        playlistUri = uri,
                        playlistFileError = true
                    )
                }
            }
        }
    }

    // Only the filename is cleared and the uri stays. An empty filename puts the label back to
    // UPLOAD_M3U_FILE for the file source.
    fun onClearPlaylistFilename() {
        updateState { it.copy(playlistFilename = "") }
        updateSubmitButtonLabel()
    }

    fun agreePolicyChecked(checked: Boolean) {
        updateState { it.copy(agreePolicyChecked = checked) }
        updateSubmitButtonLabel()
    }

    // This flag is passed to startMainActivity after a successful playlist update.
    fun setHostedFlag(hosted: Boolean) {
        updateState { it.copy(hostedActivityFlag = hosted) }
    }

    fun onSettingsClick() {
        updateState { it.copy(showSettings = true) }
    }

    fun onLinkedDevicesClick() {
        updateState { it.copy(showLinkedTVs = true) }
    }

    fun onSettingsBackClick() {
        updateState { it.copy(showSettings = false) }
    }

    // Back closes the innermost layer first: the link TV dialog, then the linked TVs list inside
    // settings, then settings, then the web view. Only when none of these is open does it close
    // the activity.
    fun onBackButtonClick() {
        if (state.showLinkTVDialog) {
            updateState { it.copy(showLinkTVDialog = false) }
        } else if (state.showSettings) {
            if (state.showLinkedTVs) {
                updateState { it.copy(showLinkedTVs = false) }
            } else {
                updateState { it.copy(showSettings = false) }
            }
        } else if (state.showWebView) {
            updateState { it.copy(showWebView = false) }
        } else {
            addPlaylistView?.closeActivity()
        }
    }

    fun copyClipboard(text: String) {
        addPlaylistView?.copyClipboard(text)
        addPlaylistView?.showCopyToast()
    }

    fun onWebViewBackClick() {
        updateState { it.copy(showWebView = false) }
    }

    fun onExternalUrlClick(url: String) {
        addPlaylistView?.openUrlExternal(url)
    }

    // Checks every 20 seconds. Each check authenticates, then fetches the minified playlist data
    // with the current token. A failed login or fetch just waits for the next round.
    fun startPlaylistFetchTimer() {
        playlistFetchJob?.cancel()
        playlistFetchJob = viewModelScope.launch {
            while (true) {
                delay(20000)
                if (authenticateUserUseCase().success) {
                    val token = getTokenValueUseCase().token
                    val result = getMinifiedPlaylistDataUseCase(token)
                    if (result.success && result.code == 200) {
                        // playlist uploaded, stop polling
                        playlistFetchJob?.cancel()
                        updateState { it.copy(showLinkTVDialog = false) }
                    }
                }
            }
        }
    }

    // Also called at the start of every submit, so polling never overlaps a new upload.
    fun stopPlaylistFetchJob() {
        playlistFetchJob?.cancel()
    }

    private fun openCountryPicker() {
        addPlaylistView?.startCountryPicker()
    }

    // The focus requesters live in the UI state, so these helpers only work once the composables
    // using them are attached.
    private fun focusOnEmail() {
        state.emailFocusRequester.requestFocus()
    }
    private fun focusOnPlaylistUrl() {
        state.playlistUrlFocusRequester.requestFocus()
    }
    private fun focusOnHost() {
        state.xtreamHostFocusRequester.requestFocus()
    }

    private fun focusOnUsername() {
        state.xtreamUsernameFocusRequester.requestFocus()
    }

    private fun focusOnPassword() {
        state.xtreamPasswordFocusRequester.requestFocus()
    }

    // The first failing check sets the label, in this order: country, email, then the field for
    // the current source, then the policy. For example, with a country, a valid email, the XTREAM
    // source, a host and an empty username, the label is INPUT_USERNAME.
    private fun updateSubmitButtonLabel() {
        val buttonLabelType: SubmitButtonLabelType
        if (state.userCountry.isEmpty()) {
            buttonLabelType = SubmitButtonLabelType.SELECT_COUNTRY
        } else if (state.userEmail.isEmpty() || state.emailInvalid) {
            buttonLabelType = SubmitButtonLabelType.ENTER_EMAIL
        } else if ((state.playlistUrl.isEmpty() || state.playlistUrlInvalid) && state.playlistSourceType == PlaylistSourceType.URL) {
            buttonLabelType = SubmitButtonLabelType.INPUT_PLAYLIST_URL
        } else if ((state.playlistFilename.isEmpty() || state.playlistFileError) && state.playlistSourceType == PlaylistSourceType.FILE) {
            buttonLabelType = SubmitButtonLabelType.UPLOAD_M3U_FILE
        }  else if (state.playlistSourceType == PlaylistSourceType.XTREAM && (state.xtreamHost.isEmpty() || state.hostInvalid)) {
            buttonLabelType = SubmitButtonLabelType.INPUT_HOST
        }  else if (state.playlistSourceType == PlaylistSourceType.XTREAM && (state.xtreamUsername.isEmpty() || state.usernameInvalid)) {
            buttonLabelType = SubmitButtonLabelType.INPUT_USERNAME
        }  else if (state.playlistSourceType == PlaylistSourceType.XTREAM && (state.xtreamPassword.isEmpty() || state.passwordInvalid)) {
            buttonLabelType = SubmitButtonLabelType.INPUT_PASSWORD
        } else if (state.userCountry.isEmpty()) {
            buttonLabelType = SubmitButtonLabelType.SELECT_COUNTRY
        } else if (!state.agreePolicyChecked) {
            buttonLabelType = SubmitButtonLabelType.AGREE_POLICY
        } else {
            buttonLabelType = SubmitButtonLabelType.ADD_PLAYLIST
        }

        // State is written only when the label changes. The enabled flag is derived from the
        // label, so the button is enabled exactly when the label is ADD_PLAYLIST.
        if (state.submitButtonLabelType != buttonLabelType) {
            updateState {
                it.copy(
                    submitButtonLabelType = buttonLabelType,
                    submitButtonEnabled = buttonLabelType == SubmitButtonLabelType.ADD_PLAYLIST
                )
            }
        }
    }

    private fun openFilePicker() = addPlaylistView?.chooseFile()

    // Sizes use 1024-based units with one decimal place. For example, 500 gives "500B", 1536 gives
    // "1.5Kb" and 2097152 gives "2.0Mb". String.format uses the default locale, so the decimal
    // separator can be a comma.
    private fun convertFileSizeToLabel(fileSize: Long): String {
        return if (fileSize < 1024L) {
            "${fileSize}B"
        } else if (fileSize < 1048576L) {
            String.format("%.1f", fileSize / 1024f) + "Kb"
        } else {
            String.format("%.1f", fileSize / 1048576f) + "Mb"
        }
    }

    // The collect keeps running until the flow completes or viewModelScope is cancelled.
    private fun preloadPlaylistMobileEmpty() = viewModelScope.launch {
        // results are ignored here
        preloadPlaylistUseCase.invoke().collect { }
    }

    // Reads the first value of each saved preference on the IO dispatcher, and a null value
    // becomes an empty string. loading stays true and the content stays hidden until the final
    // update.
    private fun loadUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            updateState { it.copy(loading = true) }
            val userCountry = getUserCountryUseCase().first().orEmpty()
            val userCountryValue = getUserCountryValueUseCase().first().orEmpty()
            val userEmail = getUserEmailUseCase().first().orEmpty()
            // Uses the same validity rule as onEmailChanged, except that the stored value is not
            // trimmed first.
            val emailInvalid = userEmail.isNotEmpty() && !isValidEmail(userEmail)
            val smartclubUrl = getSmartClubUrlUseCase()
            // If setView has not run by the time this line is reached, the version name is empty.
            val appVersionName = addPlaylistView?.getVersionName() ?: ""
            // The state update is switched to the main thread.
            withContext(Dispatchers.Main) {
                updateState {
                    it.copy(
                        userCountry = userCountry,
                        userCountryValue = userCountryValue,
                        userEmail = userEmail,
                        emailInvalid = emailInvalid,
                        versionName = appVersionName,
                        smartClubUrl = smartclubUrl
                    )
                }
            }

            // update submit button label accordingly from updated state
            updateSubmitButtonLabel()

            // This second update ends loading and shows the content once the label has been
            // recomputed.
            withContext(Dispatchers.Main) {
                updateState {
                    it.copy(
                        userCountry = userCountry,
                        userCountryValue = userCountryValue,
                        loading = false,
                        showContent = true
                    )
                }
            }
        }
    }

    // An uploaded URL or file goes on to the playlist update; a failed upload shows its message.
    private suspend fun onPlaylistUploadResult(result: Result<Int?>, source: String): Boolean {
        // Both branches return true, so the caller's first call stops after one result. On
        // failure, serverError gets fixed text while the alert shows the exception's message,
        // which is empty when there is none.
        if (result.isSuccess) {
            onPlaylistUploaded(result.getOrNull())
            return true
        } else {
            val errorMessage = result.exceptionOrNull()?.message ?: ""
            updateState { it.copy(loading = false, serverError = "Add playlist failed") }
            addPlaylistView?.showErrorAlert(
                R.string.add_playlist_screen__playlist_add_error_title,
                errorMessage
            )
            CrashlyticsLogger.log(
                "Playlist_Upload_Error",
                "Error while uploading playlist from $source: $errorMessage"
            )
            return true
        }
    }

    // errorCode is the value from the upload result. startMainActivity gets true only when it
    // equals 200, so a null code gives false.
    private suspend fun onPlaylistUploaded(errorCode: Int?) {
        // Takes one update result. Either branch clears loading and returns true. A failure with
        // no exception message falls back to "Add playlist failed".
        updatePlaylistUseCase().first { result ->
            if (result.isSuccess) {
                updateState { it.copy(loading = false) }
                addPlaylistView?.startMainActivity(
                    state.hostedActivityFlag, errorCode == 200
                )
                true
            } else {
                val errorMessage = result.exceptionOrNull()?.message ?: "Add playlist failed"
                updateState { it.copy(loading = false, serverError = errorMessage) }
                addPlaylistView?.showErrorAlert(
                    R.string.add_playlist_screen__playlist_add_error_title, errorMessage
                )
                true
            }
        }
    }

    // A null or empty argument falls back to the matching state field. The URL path passes parsed
    // values, while the XTREAM path passes none and so uses the state fields.
    private suspend fun uploadXtreamPlaylist(
        host: String? = null, username: String? = null, password: String? = null
    ) {
        uploadXtreamPlaylistUseCase(
            state.userCountryValue,
            state.userEmail.trim(),
            if (host.isNullOrEmpty()) {
                state.xtreamHost
            } else {
                host
            },
            if (username.isNullOrEmpty()) {
                state.xtreamUsername
            } else {
                username
            },
            if (password.isNullOrEmpty()) {
                state.xtreamPassword
            } else {
                password
            }
        ).first { result ->
            if (result.isSuccess) {
                // Clears the field error flags. loading stays true until onPlaylistUploaded
                // finishes.
                updateState { it.copy(hostInvalid = false, usernameInvalid = false, passwordInvalid = false) }
                onPlaylistUploaded(result.getOrNull())
            } else {
                // The exception text only goes to the log. The alert uses the fixed connection
                // error strings.
                val errorMessage = result.exceptionOrNull()?.localizedMessage ?: ""
                updateState { it.copy(loading = false) }
                addPlaylistView?.showErrorAlert(
                    R.string.connection_error_screen__title,
                    R.string.connection_error_screen__message
                )
                CrashlyticsLogger.log(
                    "Playlist_Upload_Error",
                    "Error while uploading playlist from Xtream Credentials: $errorMessage"
                )
            }
            // Returning true in both branches makes first stop after the first upload result.
            true
        }
    }

}
