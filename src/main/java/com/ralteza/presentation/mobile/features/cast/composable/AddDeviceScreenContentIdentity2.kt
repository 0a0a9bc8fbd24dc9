/*
 * Identity mapping on Int: every input comes back unchanged as the output.
 */
package com.ralteza.presentation.mobile.features.cast.composable

internal object AddDeviceScreenContentIdentity2 : (Int) -> Int {
    override fun invoke(it: Int): Int = it
}
