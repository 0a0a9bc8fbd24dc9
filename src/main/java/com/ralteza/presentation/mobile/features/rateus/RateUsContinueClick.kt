/*
 * Wraps the view model as a no-argument callback; each call forwards to onContinueClick.
 */
package com.ralteza.presentation.mobile.features.rateus

import com.ralteza.domain.viewmodel.RateUsViewModel

private class RateUsContinueClick(private val viewModel: RateUsViewModel) :
    () -> Unit {
    override fun invoke() { viewModel.onContinueClick() }
}
