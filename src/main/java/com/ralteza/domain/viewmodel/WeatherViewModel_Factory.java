/*
 * Builds WeatherViewModel instances from twelve providers covering the saved state, ad holding and
 * ad timing objects, and the weather, location and country use cases. The constructor or create()
 * stores the providers, and each get() call resolves every one of them and passes the results
 * through newInstance to the WeatherViewModel constructor. The factory keeps no state between
 * calls, so each get() call leaves it to the providers which instances come back. The argument
 * order in get() and newInstance must follow the WeatherViewModel constructor; because all twelve
 * types are distinct, a reordering mistake shows up as a compile error.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.domain.user_preferences.usecase.GetCountryCodeUseCase;
import com.ralteza.domain.user_preferences.usecase.GetMyLocationUseCase;
import com.ralteza.domain.weather.usecase.GetWeatherCitiesByCountryIdLocalUseCase;
import com.ralteza.domain.weather.usecase.GetWeatherCountriesLocalUseCase;
import com.ralteza.domain.weather.usecase.GetWeatherCountriesUseCase;
import com.ralteza.domain.weather.usecase.GetWeatherForCityUseCase;
import com.ralteza.domain.weather.usecase.GetWeatherMyLocationUseCase;
import com.ralteza.domain.weather.usecase.SaveWeatherCitiesLocalUseCase;
import com.ralteza.domain.weather.usecase.SaveWeatherCountriesLocalUseCase;
import com.ralteza.framework.ads.AdsHolder;
import com.ralteza.framework.util.AdTimerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Acts as a Dagger Provider for WeatherViewModel, so the graph can request view models from it on
 * demand.
 */
public final class WeatherViewModel_Factory implements Factory<WeatherViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the AdsHolder passed second; like every field here, it is read on each get() call.
   */
  private final Provider<AdsHolder> adsHolderDIProvider;

  /**
   * Supplies the AdTimerManager passed third, between the AdsHolder and the use cases.
   */
  private final Provider<AdTimerManager> adTimerManagerProvider;

  private final Provider<GetWeatherCitiesByCountryIdLocalUseCase> getWeatherCitiesByCountryIdLocalUseCaseProvider;

  private final Provider<GetWeatherCountriesUseCase> getWeatherCountriesUseCaseProvider;

  private final Provider<SaveWeatherCitiesLocalUseCase> saveWeatherCitiesLocalUseCaseProvider;

  private final Provider<GetWeatherForCityUseCase> getWeatherForCityUseCaseProvider;

  private final Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider;

  private final Provider<GetCountryCodeUseCase> getCountryCodeUseCaseProvider;

  private final Provider<SaveWeatherCountriesLocalUseCase> saveWeatherCountriesLocalUseCaseProvider;

  private final Provider<GetWeatherMyLocationUseCase> getWeatherMyLocationUseCaseProvider;

  /**
   * Holds the last provider in the constructor order; get() and newInstance both pass its value in
   * the final slot.
   */
  private final Provider<GetWeatherCountriesLocalUseCase> getWeatherCountriesLocalUseCaseProvider;

  /**
   * Stores the twelve providers without invoking them, so no weather, location or ad dependency is
   * created until get() is called; no argument is checked for null here.
   */
  public WeatherViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdsHolder> adsHolderDIProvider, Provider<AdTimerManager> adTimerManagerProvider,
      Provider<GetWeatherCitiesByCountryIdLocalUseCase> getWeatherCitiesByCountryIdLocalUseCaseProvider,
      Provider<GetWeatherCountriesUseCase> getWeatherCountriesUseCaseProvider,
      Provider<SaveWeatherCitiesLocalUseCase> saveWeatherCitiesLocalUseCaseProvider,
      Provider<GetWeatherForCityUseCase> getWeatherForCityUseCaseProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider,
      Provider<GetCountryCodeUseCase> getCountryCodeUseCaseProvider,
      Provider<SaveWeatherCountriesLocalUseCase> saveWeatherCountriesLocalUseCaseProvider,
      Provider<GetWeatherMyLocationUseCase> getWeatherMyLocationUseCaseProvider,
      Provider<GetWeatherCountriesLocalUseCase> getWeatherCountriesLocalUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.adsHolderDIProvider = adsHolderDIProvider;
    this.adTimerManagerProvider = adTimerManagerProvider;
    this.getWeatherCitiesByCountryIdLocalUseCaseProvider = getWeatherCitiesByCountryIdLocalUseCaseProvider;
    this.getWeatherCountriesUseCaseProvider = getWeatherCountriesUseCaseProvider;
    this.saveWeatherCitiesLocalUseCaseProvider = saveWeatherCitiesLocalUseCaseProvider;
    this.getWeatherForCityUseCaseProvider = getWeatherForCityUseCaseProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
    this.getCountryCodeUseCaseProvider = getCountryCodeUseCaseProvider;
    this.saveWeatherCountriesLocalUseCaseProvider = saveWeatherCountriesLocalUseCaseProvider;
    this.getWeatherMyLocationUseCaseProvider = getWeatherMyLocationUseCaseProvider;
    this.getWeatherCountriesLocalUseCaseProvider = getWeatherCountriesLocalUseCaseProvider;
  }

  @Override
  public WeatherViewModel get() {
    // Resolves the providers in argument order, left to right, so if one throws, the view model is
    // never built and the later providers are not reached; a call then yields one WeatherViewModel
    // with one value from each provider.
    return newInstance(savedStateHandleProvider.get(), adsHolderDIProvider.get(), adTimerManagerProvider.get(), getWeatherCitiesByCountryIdLocalUseCaseProvider.get(), getWeatherCountriesUseCaseProvider.get(), saveWeatherCitiesLocalUseCaseProvider.get(), getWeatherForCityUseCaseProvider.get(), getMyLocationUseCaseProvider.get(), getCountryCodeUseCaseProvider.get(), saveWeatherCountriesLocalUseCaseProvider.get(), getWeatherMyLocationUseCaseProvider.get(), getWeatherCountriesLocalUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call builds a separate factory that wraps the same
   * provider objects it is given.
   */
  public static WeatherViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdsHolder> adsHolderDIProvider, Provider<AdTimerManager> adTimerManagerProvider,
      Provider<GetWeatherCitiesByCountryIdLocalUseCase> getWeatherCitiesByCountryIdLocalUseCaseProvider,
      Provider<GetWeatherCountriesUseCase> getWeatherCountriesUseCaseProvider,
      Provider<SaveWeatherCitiesLocalUseCase> saveWeatherCitiesLocalUseCaseProvider,
      Provider<GetWeatherForCityUseCase> getWeatherForCityUseCaseProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider,
      Provider<GetCountryCodeUseCase> getCountryCodeUseCaseProvider,
      Provider<SaveWeatherCountriesLocalUseCase> saveWeatherCountriesLocalUseCaseProvider,
      Provider<GetWeatherMyLocationUseCase> getWeatherMyLocationUseCaseProvider,
      Provider<GetWeatherCountriesLocalUseCase> getWeatherCountriesLocalUseCaseProvider) {
    return new WeatherViewModel_Factory(savedStateHandleProvider, adsHolderDIProvider, adTimerManagerProvider, getWeatherCitiesByCountryIdLocalUseCaseProvider, getWeatherCountriesUseCaseProvider, saveWeatherCitiesLocalUseCaseProvider, getWeatherForCityUseCaseProvider, getMyLocationUseCaseProvider, getCountryCodeUseCaseProvider, saveWeatherCountriesLocalUseCaseProvider, getWeatherMyLocationUseCaseProvider, getWeatherCountriesLocalUseCaseProvider);
  }

  /**
   * Constructs the view model directly from resolved instances, which lets callers that already
   * hold them bypass the providers; it performs no work beyond forwarding to the constructor.
   */
  public static WeatherViewModel newInstance(SavedStateHandle savedStateHandle,
      AdsHolder adsHolderDI, AdTimerManager adTimerManager,
      GetWeatherCitiesByCountryIdLocalUseCase getWeatherCitiesByCountryIdLocalUseCase,
      GetWeatherCountriesUseCase getWeatherCountriesUseCase,
      SaveWeatherCitiesLocalUseCase saveWeatherCitiesLocalUseCase,
      GetWeatherForCityUseCase getWeatherForCityUseCase, GetMyLocationUseCase getMyLocationUseCase,
      GetCountryCodeUseCase getCountryCodeUseCase,
      SaveWeatherCountriesLocalUseCase saveWeatherCountriesLocalUseCase,
      GetWeatherMyLocationUseCase getWeatherMyLocationUseCase,
      GetWeatherCountriesLocalUseCase getWeatherCountriesLocalUseCase) {
    // Passes arguments in exactly the order the parameters are declared, keeping the saved state
    // handle first and the ad objects before the use cases.
    return new WeatherViewModel(savedStateHandle, adsHolderDI, adTimerManager, getWeatherCitiesByCountryIdLocalUseCase, getWeatherCountriesUseCase, saveWeatherCitiesLocalUseCase, getWeatherForCityUseCase, getMyLocationUseCase, getCountryCodeUseCase, saveWeatherCountriesLocalUseCase, getWeatherMyLocationUseCase, getWeatherCountriesLocalUseCase);
  }
}
