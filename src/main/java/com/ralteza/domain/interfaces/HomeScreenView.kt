/*
 * Actions the home screen host carries out: exiting, dialogs, toasts, fullscreen and system UI,
 * player creation and teardown, links, clipboard, unlock and playlist screens.
 */
package com.ralteza.domain.interfaces

interface HomeScreenView {
    fun terminateApp()
    fun showSystemRateDialog()

    fun showToast(textResId: Int)
    fun toggleFullscreen(enable: Boolean)

    fun createPlayer()
    fun destroyPlayer()

    fun openUrl(url: String)
    fun copyClipboard(text: String)
    fun openUnlockScreen(tvId: String?)
    fun showSystemUi(show: Boolean)
    fun isInternetAvailable(): Boolean
    fun startAddPlaylistActivity(standalone: Boolean = false)
    fun showEraseAllConfirmation()

}
