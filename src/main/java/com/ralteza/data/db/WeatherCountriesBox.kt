/*
 * Holds weather countries in an ObjectBox box that is fetched once at construction. It offers bulk
 * insert, read-all and clear. getAllCountries returns every stored country as a mutable list,
 * which is empty when nothing is stored.
 */
package com.ralteza.data.db

import com.ralteza.data.db.entity.WeatherCountryBoxEntity
import io.objectbox.Box
import io.objectbox.BoxStore
import javax.inject.Inject

class WeatherCountriesBox @Inject constructor(
    store: BoxStore
) {

    private val countryBox: Box<WeatherCountryBoxEntity> =
        store.boxFor(WeatherCountryBoxEntity::class.java)

    fun insertCountries(countries: List<WeatherCountryBoxEntity>) {
        countryBox.put(countries)
    }

    fun getAllCountries(): MutableList<WeatherCountryBoxEntity> {
        return countryBox.all
    }

    fun deleteAll() {
        countryBox.removeAll()
    }
}
