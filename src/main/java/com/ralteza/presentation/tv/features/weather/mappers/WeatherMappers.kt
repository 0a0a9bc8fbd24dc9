/*
 * Converts stored forecast data into display models. The first entry of a response becomes the
 * current highlights, and each list entry becomes an hourly model. Hourly models are then folded
 * into per-day temperature ranges. Timestamps in seconds are multiplied by 1000 to get
 * milliseconds, decimal temperatures are rounded to the nearest integer, and missing values fall
 * back to zero or an empty string.
 */
package com.ralteza.presentation.tv.features.weather.mappers

import com.ralteza.data.db.weather.data.WeatherList
import com.ralteza.data.db.weather.data.WeatherResponse
import com.ralteza.data.weather.models.WeatherDaily
import com.ralteza.data.weather.models.WeatherHighlights
import com.ralteza.data.weather.models.WeatherHourly
import java.util.Calendar
import kotlin.math.roundToInt

fun WeatherResponse.toWeatherHighlights(): WeatherHighlights {
    // Both this index and weatherDescs[0] throw if the list is empty, so a response must hold at
    // least one entry with at least one description.
    val currentHourWeather = list[0]
    return WeatherHighlights(
        id = currentHourWeather.weatherDescs[0].id ?: 0,
        temp = currentHourWeather.main.temp?.roundToInt() ?: 0,
        main = currentHourWeather.weatherDescs[0].main ?: "",
        city = city,
        date = currentHourWeather.dt?.times(1000) ?: 0L,
        feelsLike = currentHourWeather.main.feelsLike?.roundToInt() ?: 0,
        tempMin = currentHourWeather.main.tempMin?.roundToInt() ?: 0,
        tempMax = currentHourWeather.main.tempMax?.roundToInt() ?: 0,
        humidity = currentHourWeather.main.humidity ?: 0,
        windSpeed = currentHourWeather.windEntity.speed ?: 0.0,
        clouds = currentHourWeather.cloudsEntity.all ?: 0
    )
}

fun WeatherList.toWeatherHourly(): WeatherHourly {
    return WeatherHourly(
        date = (this.dt ?: 0L) * 1000,
        temp = this.main.temp?.roundToInt() ?: 0,
        code = this.weatherDescs[0].id ?: 0,
        tempMax = this.main.tempMax?.roundToInt() ?: 0,
        tempMin = this.main.tempMin?.roundToInt() ?: 0
    )
}

/**
 * Keys are the day of month (1 to 31) in the device's time zone, not full dates.
 */
fun List<WeatherHourly>.toWeatherDailyMap(): Map<Int, WeatherDaily> {
    val mapDailyTemperatureRange = mutableMapOf<Int, WeatherDaily>()
    val groupedWeatherHoursInDays = groupBy { weatherForHour ->
        val instance = Calendar.getInstance()
        instance.timeInMillis = weatherForHour.date
        instance.get(Calendar.DAY_OF_MONTH)
    }

    // Each day takes the highest tempMax and the lowest tempMin of its hours, so maxima of 12 and
    // 15 give 15. The date comes from the day's first hour, because groupBy keeps the input order.
    groupedWeatherHoursInDays.forEach { entry ->
        mapDailyTemperatureRange[entry.key] = WeatherDaily(
            tempMax = entry.value.maxOf { it.tempMax },
            tempMin = entry.value.minOf { it.tempMin },
            date = entry.value[0].date
        )
    }
    return mapDailyTemperatureRange
}
