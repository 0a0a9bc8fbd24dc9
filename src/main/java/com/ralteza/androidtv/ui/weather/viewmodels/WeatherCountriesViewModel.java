/*
 * Backs the weather countries screen with a CountriesState plus the repository, ad holder and ad
 * timer passed in. On construction it checks the saved "my_location" preference and sends a
 * LOCATION_MISSING event when it is blank. WeatherCountriesFragment starts the countries load
 * itself and keeps that job in countriesState.
 */
package com.ralteza.androidtv.ui.weather.viewmodels;

import ads.AdsHolder;

import adtimer.AdTimerManager;

import androidx.lifecycle.g0_2;

import base.StateViewModel;
import base.UiState;

import collections.EmptyListHolder;

import coroutines.LaunchedJob;

import prefs.PreferenceHelper;

import repository.WeatherRepository;

import runtime.RuntimeHelpers;

import text.StringHelpers;

import weatherflow.CountriesEvent;

import weatherstate.CountriesState;

public final class WeatherCountriesViewModel extends StateViewModel {
    public final AdsHolder adsHolder;
    public final AdTimerManager adTimerManager;
    /**
     * Despite its name this holds the job of the running countries load, which
     * WeatherCountriesFragment cancels and replaces.
     */
    public LaunchedJob countriesState;
    public final WeatherRepository repository;

    public WeatherCountriesViewModel(g0_2 savedStateHandle, WeatherRepository repository, AdsHolder adsHolder, AdTimerManager adTimerManager, PreferenceHelper preferenceHelper) {
        super(savedStateHandle);
        RuntimeHelpers.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        RuntimeHelpers.checkNotNullParameter(adsHolder, "adsHolder");
        RuntimeHelpers.checkNotNullParameter(adTimerManager, "adTimerManager");
        RuntimeHelpers.checkNotNullParameter(preferenceHelper, "preferenceHelper");
        this.repository = repository;
        this.adsHolder = adsHolder;
        this.adTimerManager = adTimerManager;
        // A missing key reads as the "" default, and the value is trimmed before the emptiness
        // check, so "" or "  " sends the event while "Paris" does not.
        if (StringHelpers.trim(String.valueOf(preferenceHelper.preferences.getString("my_location", ""))).isEmpty()) {
            CountriesEvent event = CountriesEvent.LOCATION_MISSING;
            sendEvent(event);
        }
    }

    @Override
    public final UiState createInitialState() {
        return new CountriesState(EmptyListHolder.INSTANCE, false, false);
    }
}
