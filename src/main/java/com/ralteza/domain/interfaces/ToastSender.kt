/*
 * Shows a toast from a string resource or terminates the app.
 */
package com.ralteza.domain.interfaces

interface ToastSender {
    fun showToast(textResId: Int)
    fun terminateApp()
}
