/*
 * Carries a single flag for whether weather ads are shown.
 */
package com.ralteza.data.weather.models

data class WeatherAdsWrapper(
    val show: Boolean
)
