/*
 * Holds immutable screen state for a rate-us flow, exposed as a ViewState so it can be replaced
 * wholesale.
 */
package com.ralteza.data.state

import com.ralteza.data.rateus.RateUsDisplayLogic
import com.ralteza.data.rateus.RateUsScreenStep
import com.ralteza.data.rateus.RateUsSurveyReason
import com.ralteza.framework.base.ViewState

/**
 * Defaults begin at the RATE step with PLAYER display logic, no dialog, no survey reason and a
 * score of zero.
 */
data class RateUsScreenUiState(
    val displayLogic: RateUsDisplayLogic = RateUsDisplayLogic.PLAYER,
    val showRatingDialog: Boolean = false,
    val screenStep: RateUsScreenStep = RateUsScreenStep.RATE,
    val surveyReason: RateUsSurveyReason? = null,
    val ratingScore: Int = 0,
) : ViewState
