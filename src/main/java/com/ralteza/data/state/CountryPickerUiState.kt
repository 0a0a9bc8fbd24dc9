/*
 * Holds country-picker screen state: the full country list, the list to display, the current
 * country and the search text.
 */
package com.ralteza.data.state

import com.ralteza.data.data.UserCountryItemUi
import com.ralteza.framework.base.ViewState

data class CountryPickerUiState(
    val countries: List<UserCountryItemUi> = emptyList(),
    val displayCountries: List<UserCountryItemUi> = emptyList(),
    val currentCountry: String = "",
    val searchInput: String = ""
) : ViewState
