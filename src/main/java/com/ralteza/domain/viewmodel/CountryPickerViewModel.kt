/*
 * Backs a country picker screen. On creation it loads the country list once from the use case and
 * keeps the raw list in memory. It publishes that list grouped into alphabet categories as both
 * countries and displayCountries. Each search input filters the in-memory list and replaces only
 * displayCountries and searchInput, so the full grouped list in state stays unchanged.
 */
package com.ralteza.domain.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.ralteza.data.entity.Country
import com.ralteza.data.state.CountryPickerUiState
import com.ralteza.data.utils.toAlphabetCategories
import com.ralteza.domain.user_preferences.usecase.DiscoverCountriesListUseCase
import com.ralteza.framework.base.MvvmViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CountryPickerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val discoverCountriesListUseCase: DiscoverCountriesListUseCase
) : MvvmViewModel<CountryPickerUiState>(savedStateHandle) {
    /**
     * Holds the raw list that searches filter. It stays empty until loadCountries finishes, so a
     * search made earlier produces an empty display list.
     */
    private var countries: List<Country> = emptyList()

    init {
        loadCountries()
    }

    override fun getInitialState() = CountryPickerUiState()

    fun setCurrentCountry(currentCountry: String) {
        updateState { copy(currentCountry = currentCountry) }
    }

    fun onSearchInputChanged(searchInput: String): Job = viewModelScope.launch {
        // Case-insensitive match on the country display name
        val filtered = countries.filter { it.display.uppercase().contains(searchInput.uppercase()) }
        val list = filtered.toAlphabetCategories()
        updateState {
            copy(displayCountries = list, searchInput = searchInput)
        }
    }

    private fun loadCountries(): Job = viewModelScope.launch {
        // Takes only the first emission of the use case's flow, so later emissions never reach
        // this list.
        countries = discoverCountriesListUseCase.invoke().first()
        val list = countries.toAlphabetCategories()
        updateState {
            copy(countries = list, displayCountries = list)
        }
    }

}
