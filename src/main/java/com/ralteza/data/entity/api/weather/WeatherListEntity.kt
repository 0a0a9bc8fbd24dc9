/*
 * Maps one forecast time step from the weather API's JSON into the WeatherList model.
 * SerializedName bridges snake_case keys such as dt_txt and feels_like. toWeatherList converts
 * main through toWeatherMain and rebuilds wind as WindInfo, while weather and clouds pass through
 * unchanged. When a key is absent, main and wind fall back to all-null defaults.
 */
package com.ralteza.data.entity.api.weather

import com.google.gson.annotations.SerializedName
import com.ralteza.data.db.weather.data.CloudsInfo
import com.ralteza.data.db.weather.data.WeatherDesc
import com.ralteza.data.db.weather.data.WeatherList
import com.ralteza.data.db.weather.data.WeatherMain
import com.ralteza.data.db.weather.data.WindInfo

/**
 * One forecast step. weather and clouds use the keys WeatherDesc and CloudsInfo already carry.
 */
data class WeatherListEntity(
    val dt: Long? = null,
    val main: WeatherMainEntity = WeatherMainEntity(),
    val weather: List<WeatherDesc> = emptyList(),
    val clouds: CloudsInfo = CloudsInfo(),
    val wind: WeatherWindEntity = WeatherWindEntity(),
    val visibility: Int? = null,
    val pop: Double? = null,
    @SerializedName("dt_txt")
    val dtTxt: String? = null
) {
    /**
     * Wind is renamed field by field: deg becomes degree and gust becomes gusts. A missing value
     * stays null.
     */
    fun toWeatherList() = WeatherList(
        dt = dt,
        main = main.toWeatherMain(),
        weatherDescs = weather,
        cloudsEntity = clouds,
        windEntity = WindInfo(speed = wind.speed, degree = wind.deg, gusts = wind.gust),
        visibility = visibility,
        pop = pop,
        dtTxt = dtTxt
    )
}

data class WeatherMainEntity(
    val temp: Double? = null,
    @SerializedName("feels_like")
    val feelsLike: Double? = null,
    @SerializedName("temp_min")
    val tempMin: Double? = null,
    @SerializedName("temp_max")
    val tempMax: Double? = null,
    val pressure: Int? = null,
    @SerializedName("sea_level")
    val seaLevel: Int? = null,
    @SerializedName("grnd_level")
    val grndLevel: Int? = null,
    val humidity: Int? = null,
    @SerializedName("temp_kf")
    val tempKf: Double? = null
) {
    /**
     * Arguments are positional, so their order must match WeatherMain's constructor. A swap of two
     * Double or two Int fields would still compile and mix the values.
     */
    fun toWeatherMain() =
        WeatherMain(temp, feelsLike, tempMin, tempMax, pressure, seaLevel, grndLevel, humidity, tempKf)
}

data class WeatherWindEntity(
    val speed: Double? = null,
    val deg: Int? = null,
    val gust: Double? = null
)
