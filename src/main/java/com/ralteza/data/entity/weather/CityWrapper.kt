/*
 * Pairs a stored city row with a country name in one value.
 */
package com.ralteza.data.entity.weather

import com.ralteza.data.entity.db.CityEntity

data class CityWrapper (val countryName: String, val city: CityEntity)
