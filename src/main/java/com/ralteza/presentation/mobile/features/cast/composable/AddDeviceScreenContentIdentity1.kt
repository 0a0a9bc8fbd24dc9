/*
 * Maps each Int to itself, returning the argument unchanged as the result.
 */
package com.ralteza.presentation.mobile.features.cast.composable

internal object AddDeviceScreenContentIdentity1 : (Int) -> Int {
    override fun invoke(it: Int): Int = it
}
