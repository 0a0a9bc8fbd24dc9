/*
 * Stores weather cities in an ObjectBox box that is fetched once at construction, offering bulk
 * insert, read-all, a filter by country and a full clear.
 */
package com.ralteza.data.db

import com.ralteza.data.db.entity.WeatherCityBoxEntity
import com.ralteza.data.db.entity.WeatherCityBoxEntity_
import io.objectbox.Box
import io.objectbox.BoxStore
import javax.inject.Inject

class WeatherCitiesBox @Inject constructor(
    store: BoxStore
) {

    private val citiesBox: Box<WeatherCityBoxEntity> = store.boxFor(WeatherCityBoxEntity::class.java)

    fun insertCities(cities: List<WeatherCityBoxEntity>) {
        citiesBox.put(cities)
    }

    fun getAllCities(): MutableList<WeatherCityBoxEntity> {
        return citiesBox.all
    }

    /**
     * Matches the countryId field exactly and closes the query through use. When no city matches,
     * the result is an empty list.
     */
    fun getCitiesByCountry(countryId: Int): List<WeatherCityBoxEntity> {
        return citiesBox.query(
            WeatherCityBoxEntity_.countryId.equal(countryId)
        ).build().use { it.find() }
    }

    fun deleteAll() {
        citiesBox.removeAll()
    }
}
