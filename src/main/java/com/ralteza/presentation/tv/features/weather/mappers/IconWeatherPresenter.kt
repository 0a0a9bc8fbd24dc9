/*
 * Maps a weather condition code and a timestamp to a drawable resource id. For most conditions it
 * picks a night icon when the local hour falls in the night window. Codes below 800 are matched by
 * their first digit, and codes from 800 upward are matched exactly.
 */
package com.ralteza.presentation.tv.features.weather.mappers

import com.ralteza.framework.R
import java.util.Calendar

object IconWeatherPresenter {
    private const val CODE_CLEAR_SKY = 800
    private const val CODE_CLOUDS_FEW = 801
    private const val CODE_SCATTERED = 802
    private const val CODE_CLOUDS_BROKEN = 803
    private const val CODE_CLOUDS_OVERCAST = 804
    private const val HOUR_NIGHT_START = 22
    private const val HOUR_NIGHT_END = 6
    private const val GROUP_THUNDERSTORM = '2'
    private const val GROUP_DRIZZLE = '3'
    private const val GROUP_RAIN = '5'
    private const val GROUP_SNOW = '6'
    private const val GROUP_ATMOSPHERE = '7'

    fun getWeatherIcon(code: Int, date: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // Night means an hour of 22 or later, or 6 or earlier, read in the device's default time
        // zone. For example, hour 6 counts as night, hour 7 as day and hour 22 as night.
        val isNight = !(hour < HOUR_NIGHT_START && hour > HOUR_NIGHT_END)

        return if (code < 800) {
            // Codes below 800 are grouped by their first digit
            when (code.toString().firstOrNull() ?: '0') {
                GROUP_THUNDERSTORM -> R.drawable.ic_weather_thunderstorm
                GROUP_DRIZZLE -> if (isNight) R.drawable.ic_weather_drizzle_night else R.drawable.ic_weather_drizzle
                GROUP_RAIN -> if (isNight) R.drawable.ic_weather_rain_night else R.drawable.ic_weather_rain
                GROUP_SNOW -> if (isNight) R.drawable.ic_weather_snow_night else R.drawable.ic_weather_snow
                GROUP_ATMOSPHERE -> if (isNight) R.drawable.ic_weather_atmosphere_night else R.drawable.ic_weather_atmosphere
                else -> if (isNight) R.drawable.ic_weather_clearsky_night else R.drawable.ic_weather_clearsky
            }
        } else {
            when (code) {
                CODE_CLEAR_SKY -> if (isNight) R.drawable.ic_weather_clearsky_night else R.drawable.ic_weather_clearsky
                // Few, broken and overcast clouds share the same few-clouds icon and its night
                // variant.
                CODE_CLOUDS_FEW,
                CODE_CLOUDS_BROKEN,
                CODE_CLOUDS_OVERCAST -> if (isNight) R.drawable.ic_weather_fewclouds_night else R.drawable.ic_weather_fewclouds

                // Scattered clouds and any unknown code of 805 or more ignore the night flag and
                // always get a day icon.
                CODE_SCATTERED -> R.drawable.ic_weather_scatteredclouds
                else -> R.drawable.ic_weather_clearsky
            }
        }
    }
}
