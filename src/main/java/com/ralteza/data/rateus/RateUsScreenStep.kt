/*
 * Two singleton steps of the rate-us flow: rating and survey.
 */
package com.ralteza.data.rateus

sealed class RateUsScreenStep {
    data object RATE: RateUsScreenStep()
    data object SURVEY: RateUsScreenStep()
}
