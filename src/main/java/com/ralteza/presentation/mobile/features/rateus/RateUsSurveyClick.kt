/*
 * Wraps the view model as a callback that takes a survey reason and forwards each chosen reason to
 * onSurveyClick.
 */
package com.ralteza.presentation.mobile.features.rateus

import com.ralteza.data.rateus.RateUsSurveyReason
import com.ralteza.domain.viewmodel.RateUsViewModel

private class RateUsSurveyClick(private val viewModel: RateUsViewModel) :
    (RateUsSurveyReason) -> Unit {
    override fun invoke(p1: RateUsSurveyReason) { viewModel.onSurveyClick(p1) }
}
