/*
 * Declares the operations a playlist-adding screen must provide: storage permission checks, file
 * picking, validation and size lookup, toasts and error alerts, clipboard and external URL
 * actions, and moves to the main, unlock or country-picker screens.
 */
package com.ralteza.framework.interfaces

import android.net.Uri

interface AddPlaylistView {
    fun requestReadExternalStoragePermission()
    fun isReadExternalStoragePermissionGranted(): Boolean
    fun chooseFile()
    fun isPlaylistValid(uri: Uri): Boolean
    fun getVersionName(): String
    fun showButtonToast(textResId: Int, useTemplate: Boolean)
    fun showCopyToast()
    fun copyClipboard(text: String)
    fun openUrlExternal(url: String)
    fun getFileSize(uri: Uri): Long
    fun closeActivity()
    fun startMainActivity(hosted: Boolean, uploadSuccess: Boolean)
    fun requestSystemSettings(granted: List<Boolean>)
    /**
     * Two overloads: the alert message comes either as a string resource id or as ready text.
     */
    fun showErrorAlert(titleResId: Int, messageResId: Int)
    fun showErrorAlert(titleResId: Int, message: String)
    fun openUnlockScreen(tvId: String?)
    fun startCountryPicker()
}
