package com.ralteza.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralteza.data.entity.db.CityDbEntity
import com.ralteza.data.entity.db.CountryEntity

/**
 * Access to CityDbEntity and CountryEntity for cities and countries table operations
 */
@Dao
interface WeatherDao {
    /**
     * Neither query sets an order, so rows come back in whatever order SQLite yields.
     */
    @Query("select * from cities")
    suspend fun getAllCities(): List<CityDbEntity>

    @Query("select * from countries")
    suspend fun getAllCountries(): List<CountryEntity>
}
