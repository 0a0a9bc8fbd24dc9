/*
 * Forwards each code edit to an optional callback and does nothing when it is null.
 */
package com.ralteza.presentation.mobile.features.cast.composable

internal class AddDeviceScreenCodeChanged(
    private val onCodeChanged: ((String) -> Unit)?
) : (String) -> Unit {
    override fun invoke(it: String): Unit = onCodeChanged?.invoke(it) ?: Unit
}
