/*
 * Shows a Material 3 alert dialog with its title, message and optional buttons taken from string
 * resources, and routes each button click or outside dismissal to one callback, falling back to
 * another.
 */
package com.ralteza.presentation.common.composable

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

@Composable
fun CommonErrorDialog(
    @StringRes titleResId: Int,
    @StringRes messageResId: Int,
    @StringRes confirmButtonResId: Int? = null,
    @StringRes dismissButtonResId: Int? = null,
    showDialog: Boolean,
    onConfirmButtonClick: (() -> Unit)? = null,
    onDismissButtonClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    // Nothing is composed while showDialog is false, so the caller owns visibility and must clear
    // it from the callbacks.
    if (showDialog) {
        // Back presses or outside taps call onDismiss, or onDismissButtonClick only when onDismiss
        // is null.
        AlertDialog(
            onDismissRequest = { onDismiss?.invoke() ?: onDismissButtonClick?.invoke() },
            confirmButton = {
                confirmButtonResId?.let {
                    // The button appears only when its resource id is given; clicking calls
                    // onConfirmButtonClick, or onDismiss when that is null.
                    TextButton(onClick = {
                        onConfirmButtonClick?.invoke() ?: onDismiss?.invoke()
                    }) {
                        Text(text = stringResource(id = it), color = Color(0xFF86C5BD))
                    }
                }
            },
            dismissButton = {
                dismissButtonResId?.let {
                    // The dismiss button follows the same rule, falling back from
                    // onDismissButtonClick to onDismiss.
                    TextButton(onClick = {
                        onDismissButtonClick?.invoke() ?: onDismiss?.invoke()
                    }) {
                        Text(text = stringResource(it), color = Color(0xFF86C5BD))
                    }
                }
            },
            title = { Text(text = stringResource(id = titleResId)) },
            text = { Text(text = stringResource(id = messageResId)) }
        )
    }
}
