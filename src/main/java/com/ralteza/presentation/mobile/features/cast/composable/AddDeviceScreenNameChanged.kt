/*
 * Passes each name edit to an optional callback and ignores it when none is set.
 */
package com.ralteza.presentation.mobile.features.cast.composable

internal class AddDeviceScreenNameChanged(
    private val onNameChanged: ((String) -> Unit)?
) : (String) -> Unit {
    override fun invoke(it: String): Unit = onNameChanged?.invoke(it) ?: Unit
}
