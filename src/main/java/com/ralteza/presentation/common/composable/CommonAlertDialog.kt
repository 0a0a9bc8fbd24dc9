/*
 * Shows a Material3 alert dialog with a title, a message and up to two text buttons, and renders
 * nothing while showDialog is false. Each button appears only when its string resource id is
 * given. A tap on either button falls back to onDismiss when that button's own callback is null.
 * Dismissing from outside the buttons prefers onDismiss over onDismissButtonClick.
 */
package com.ralteza.presentation.common.composable

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

@Composable
fun CommonAlertDialog(
    title: String,
    message: String,
    confirmButtonResId: Int? = null,
    dismissButtonResId: Int? = null,
    showDialog: Boolean,
    onConfirmButtonClick: (() -> Unit)? = null,
    onDismissButtonClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // No state is kept here, so the dialog stays open until the caller sets showDialog to false.
    if (showDialog) {
        AlertDialog(
            onDismissRequest = {
                onDismiss?.invoke() ?: onDismissButtonClick?.invoke()
            },
            confirmButton = {
                if (confirmButtonResId != null) {
                    // The fallback works because invoke returns Unit, which is non-null: if
                    // onConfirmButtonClick is set, onDismiss is skipped.
                    TextButton(
                        onClick = {
                            onConfirmButtonClick?.invoke() ?: onDismiss?.invoke()
                        }
                    ) {
                        Text(
                            text = stringResource(confirmButtonResId),
                            color = Color(0xFF86C5BD)
                        )
                    }
                }
            },
            dismissButton = {
                if (dismissButtonResId != null) {
                    // Same pattern as confirm; if both callbacks are null, the tap does nothing.
                    TextButton(
                        onClick = {
                            onDismissButtonClick?.invoke() ?: onDismiss?.invoke()
                        }
                    ) {
                        Text(
                            text = stringResource(dismissButtonResId),
                            color = Color(0xFF86C5BD)
                        )
                    }
                }
            },
            title = {
                Text(title)
            },
            text = {
                Text(message)
            }
        )
    }
}
