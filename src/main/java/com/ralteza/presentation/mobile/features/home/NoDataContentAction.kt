/*
 * Provides a shared no-argument callback that does nothing when invoked.
 */
package com.ralteza.presentation.mobile.features.home

internal object NoDataContentAction : Function0<Unit> {
    override fun invoke() = Unit
}
