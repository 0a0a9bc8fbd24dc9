/*
 * Shows a short toast with the stored success text, using the stored context, each time it is
 * invoked.
 */
package com.ralteza.presentation.mobile.features.cast.composable

import android.content.Context
import android.widget.Toast

internal class AddDeviceScreenToastAction(
    private val context: Context,
    private val toastSuccessText: String
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, toastSuccessText, Toast.LENGTH_SHORT).show()
    }
}
