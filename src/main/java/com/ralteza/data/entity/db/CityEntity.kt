/*
 * Room table row for a city, keyed by a caller-supplied id rather than a generated one, with
 * country id and coordinates.
 */
package com.ralteza.data.entity.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CityEntity(@PrimaryKey(autoGenerate = false) val id: Int, val countryId: Int, val name: String,
                      val latitude: Double, val longitude: Double)
