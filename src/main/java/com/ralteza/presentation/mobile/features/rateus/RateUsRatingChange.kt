/*
 * Wraps the view model as a Float callback, passing each rating unchanged to onRatingChange.
 */
package com.ralteza.presentation.mobile.features.rateus

import com.ralteza.domain.viewmodel.RateUsViewModel

private class RateUsRatingChange(private val viewModel: RateUsViewModel) :
    (Float) -> Unit {
    override fun invoke(p1: Float) { viewModel.onRatingChange(p1) }
}
