/*
 * Adapts the view model to a no-argument callback that forwards each call to onCloseClick.
 */
package com.ralteza.presentation.mobile.features.rateus

import com.ralteza.domain.viewmodel.RateUsViewModel

private class RateUsCloseClick(private val viewModel: RateUsViewModel) :
    () -> Unit {
    override fun invoke() { viewModel.onCloseClick() }
}
