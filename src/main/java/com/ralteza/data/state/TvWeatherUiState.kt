/*
 * Holds the TV weather screen state; its defaults describe a first render that is loading and
 * shows ads before any cities, countries or weather responses arrive.
 */
package com.ralteza.data.state

import com.ralteza.data.db.weather.data.CityInfo
import com.ralteza.data.db.weather.data.CountryInfo
import com.ralteza.data.db.weather.data.WeatherResponse
import com.ralteza.data.entity.api.weather.WeatherCityEntity
import com.ralteza.data.entity.api.weather.WeatherListEntity
import com.ralteza.framework.base.ViewState

/**
 * A data class, so new states come from copy with changed fields, though list is a var and can
 * also be reassigned on an existing instance.
 */
data class TvWeatherUiState(
    val cities: List<CityInfo> = listOf(),
    var list: List<WeatherListEntity> = listOf(),
    val city: WeatherCityEntity = WeatherCityEntity(),
    val countries: List<CountryInfo> = listOf(),
    val requestShowAd: Boolean = true,
    val isLoading: Boolean = true,
    val hasMyLocation: Boolean = false,
    val userCountryCode: String? = null,
    val currentCountry: CountryInfo? = null,
    val weatherResponse: WeatherResponse? = null,
    val myLocationWeatherResponse: WeatherResponse? = null,
    val showAds: Boolean = true,
    val loadingPause: Boolean = true
) : ViewState
