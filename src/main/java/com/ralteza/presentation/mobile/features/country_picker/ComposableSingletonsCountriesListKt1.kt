/*
 * Holds a fixed composable lambda that renders CountriesList with a hard-coded sample of two
 * UserCountryItemUi groups, so the list can be drawn without any loaded data.
 */
package com.ralteza.presentation.mobile.features.country_picker

import androidx.compose.runtime.Composable
import com.ralteza.data.data.UserCountryItemUi
import com.ralteza.data.entity.Country

internal val composableSingletonsCountriesListKt1: @Composable () -> Unit =
    @Composable {
        CountriesList(
            listOf(
                UserCountryItemUi(
                    "A", listOf(
                        Country("ag", "Algeria", "algeria"),
                        Country("af", "Afganistan", "afganistan")
                    )
                ),
                UserCountryItemUi(
                    "B", listOf(
                        Country("bh", "Bosnia & Herzegovina", "bosnia-and-herzegovina"),
                        Country("ba", "Barbados", "barbados")
                    )
                )
            )
        )
    }
