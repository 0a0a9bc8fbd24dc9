package com.ralteza.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Room table of weather cities (schema version 12).
 */
@Entity(tableName = "cities", indices = [Index("city_name")])
data class WeatherDb(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "country_id") val countryId: Int,
    @ColumnInfo(name = "city_name") val name: String,
    val latitude: Double,
    val longitude: Double
)
