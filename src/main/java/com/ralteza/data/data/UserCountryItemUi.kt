/*
 * Groups countries under one letter, as one section of a country list.
 */
package com.ralteza.data.data

import com.ralteza.data.entity.Country

data class UserCountryItemUi(
    val letter: String,
    val countries: List<Country>
)
