/*
 * Runs the optional dismiss callback when invoked; a null callback makes it a no-op.
 */
package com.ralteza.presentation.mobile.features.cast.composable

internal class AddDeviceScreenDismissAction(
    private val onDismiss: (() -> Unit)?
) : () -> Unit {
    override fun invoke(): Unit = onDismiss?.invoke() ?: Unit
}
