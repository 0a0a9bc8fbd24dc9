/*
 * The ViewModel fills a TV weather screen's TvWeatherUiState with countries, cities and the
 * weather for the user's own location. It tracks the selected country and the open city forecast,
 * and raises an ad-request flag on user actions. initWeatherData runs the load steps in a fixed
 * order on the IO dispatcher. Each step reads the local store first, and when that store is empty
 * it saves the remote result and then uses it. mainJob and jobCityWeather each hold one running
 * load, and the running load is cancelled before a replacement starts.
 */
package com.ralteza.domain.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import com.ralteza.data.db.weather.data.CityInfo
import com.ralteza.data.db.weather.data.CountryInfo
import com.ralteza.data.mappers.toCountryCityInfo
import com.ralteza.data.state.TvWeatherUiState
import com.ralteza.domain.user_preferences.usecase.GetCountryCodeUseCase
import com.ralteza.domain.user_preferences.usecase.GetMyLocationUseCase
import com.ralteza.domain.weather.usecase.GetWeatherCitiesByCountryIdLocalUseCase
import com.ralteza.domain.weather.usecase.GetWeatherCountriesLocalUseCase
import com.ralteza.domain.weather.usecase.GetWeatherCountriesUseCase
import com.ralteza.domain.weather.usecase.GetWeatherForCityUseCase
import com.ralteza.domain.weather.usecase.GetWeatherMyLocationUseCase
import com.ralteza.domain.weather.usecase.SaveWeatherCitiesLocalUseCase
import com.ralteza.domain.weather.usecase.SaveWeatherCountriesLocalUseCase
import com.ralteza.framework.ads.AdTag
import com.ralteza.framework.ads.AdsHolder
import com.ralteza.framework.ads.AdsViewHolder
import com.ralteza.framework.base.MvvmViewModel
import com.ralteza.framework.extensions.moveElement
import com.ralteza.framework.tools.Logger
import com.ralteza.framework.util.AdTimerManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * ViewModel for the Weather screen.
 */
class WeatherViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    adsHolderDI: AdsHolder,
    private val adTimerManager: AdTimerManager,
    private val getWeatherCitiesByCountryIdLocalUseCase: GetWeatherCitiesByCountryIdLocalUseCase,
    private val getWeatherCountriesUseCase: GetWeatherCountriesUseCase,
    private val saveWeatherCitiesLocalUseCase: SaveWeatherCitiesLocalUseCase,
    private val getWeatherForCityUseCase: GetWeatherForCityUseCase,
    private val getMyLocationUseCase: GetMyLocationUseCase,
    private val getCountryCodeUseCase: GetCountryCodeUseCase,
    private val saveWeatherCountriesLocalUseCase: SaveWeatherCountriesLocalUseCase,
    private val getWeatherMyLocationUseCase: GetWeatherMyLocationUseCase,
    private val getWeatherCountriesLocalUseCase: GetWeatherCountriesLocalUseCase

) : MvvmViewModel<TvWeatherUiState>(savedStateHandle), AdsViewHolder {

    /**
     * Both start null, and nothing in this class assigns them.
     */
    override var adsLoader: ImaAdsLoader? = null
    override var adsPlayer: ExoPlayer? = null
    override val adsHolder = adsHolderDI
    /**
     * Bound to the main looper, so anything posted through it runs on the main thread.
     */
    override val handler = Handler(Looper.getMainLooper())

    companion object {
        // Serves as the display name of the synthetic country entry, which has id Int.MAX_VALUE.
        // setCountry also checks it to show the cached my-location weather instead of loading
        // cities.
        const val MY_LOCATION = "My Location"
    }

    override fun getInitialState(): TvWeatherUiState = TvWeatherUiState()

    /**
     * Holds the latest city-weather load, so a new click cancels an earlier load that is still in
     * flight.
     */
    private var jobCityWeather: Job? = null

    // ═══════════════════════════════════════════════════════════════════════════════
    // AD MANAGEMENT
    // ═══════════════════════════════════════════════════════════════════════════════

    override fun updateAdsState(showAds: Boolean) {
        updateState { copy(showAds = showAds) }
    }

    /**
     * True only when the WEATHER tag's value prints as "true" and the timer allows an ad. A
     * missing key gives null, whose toString is "null", so the result is false.
     */
    private val showAdOnUserAction: Boolean
        get() = if (adsHolder.adTagsShow[AdTag.WEATHER].toString() == "true") {
            adTimerManager.canShowAd
        } else {
            false
        }

    // ═══════════════════════════════════════════════════════════════════════════════
    // INITIALIZATION
    // ═══════════════════════════════════════════════════════════════════════════════

    fun initWeatherData(onFinish: (() -> Unit)?) {
        // Cancels the previous init so two sequences do not interleave state updates. An exception
        // is logged, stops the remaining steps and skips onFinish.
        mainJob?.cancel()
        mainJob = viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, ex ->
            Logger.e(ex)
        }) {
            // The order matters. getWeatherCountries reads hasMyLocation and userCountryCode,
            // which are set here. getWeatherCities needs the currentCountry that
            // getWeatherCountries may pick.
            initUserWeatherLocation()
            getWeatherCountries()
            getMyLocationWeather()
            getWeatherCities()
            onFinish?.invoke()
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════════
    // REFRESH HANDLING
    // ═══════════════════════════════════════════════════════════════════════════════

    /**
     * Start loading process
     */
    fun startLoading(onFinish: (() -> Unit)? = null) {
        // The state update at the end of this method runs before this body, because launch returns
        // at once.
        mainJob = viewModelScope.launch {
            delay(500L)
            updateState { copy(loadingPause = false) }
            // After loading, the first country in state is selected. That is the My Location entry
            // when hasMyLocation is set, otherwise the head of the loaded list.
            initWeatherData {
                state.countries.firstOrNull()?.let { setCountry(it) }
            }
            // Runs as soon as initWeatherData has launched its coroutine, not when the loading
            // finishes.
            onFinish?.invoke()
        }
        // This runs right away, before the launched body passes its delay. Loading and loadingPause
        // are set together, and loadingPause is cleared after 500 ms.
        updateState { copy(isLoading = true, loadingPause = true) }
    }

    /**
     * Stop loading
     */
    fun stopLoading() {
        // Clears both flags together, so no half-loading state is left behind.
        updateState { copy(isLoading = false, loadingPause = false) }
    }

    // ═══════════════════════════════════════════════════════════════════════════════
    // COUNTRY SELECTION
    // ═══════════════════════════════════════════════════════════════════════════════

    /**
     * Set current country and load cities
     */
    fun setCountry(country: CountryInfo) = viewModelScope.launch {
        // My Location reuses the weather already fetched by getMyLocationWeather and loads no
        // cities.
        if (country.name == MY_LOCATION) {
            updateState {
                copy(
                    currentCountry = country,
                    weatherResponse = this@WeatherViewModel.state.myLocationWeatherResponse
                )
            }
        } else {
            // Clearing weatherResponse closes any open forecast before the new country's cities
            // are loaded.
            updateState {
                copy(
                    currentCountry = country,
                    weatherResponse = null
                )
            }
            getWeatherCities()
            // emit is called with the state as it stands after the city load.
            emit(state)
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════════
    // USER ACTIONS
    // ═══════════════════════════════════════════════════════════════════════════════

    /**
     * Handle user interaction for ads
     */
    fun onUserAction() {
        // The flag stays set until onShowAd clears it after the ad is shown.
        if (showAdOnUserAction) updateState { copy(requestShowAd = true) }
    }

    fun onShowAd() {
        updateState { copy(requestShowAd = false) }
    }

    fun onCityItemClick(city: CityInfo) {
        getWeatherForCity(city = city)
    }

    fun onBackPressed(): Boolean {
        // Back first closes an open forecast and returns true. It returns false only when no
        // forecast is open, leaving the press to the caller.
        return if (state.weatherResponse != null) {
            updateState { copy(weatherResponse = null) }
            true
        } else {
            false
        }
    }


    // ═══════════════════════════════════════════════════════════════════════════════
    // PRIVATE METHODS
    // ═══════════════════════════════════════════════════════════════════════════════

    private suspend fun initUserWeatherLocation() {
        // first() takes the current value of each flow and then stops collecting.
        val countryCode = getCountryCodeUseCase().first()
        val locationEntity = getMyLocationUseCase().first()

        val countryCityInfo = locationEntity?.toCountryCityInfo()
        // hasMyLocation is set only when the saved location has a non-empty city, and this method
        // never sets it back to false.
        if (countryCityInfo?.city?.isNotEmpty() == true) {
            updateState { copy(hasMyLocation = true, userCountryCode = countryCode) }
        } else {
            updateState { copy(userCountryCode = countryCode) }
        }
    }

    private suspend fun getWeatherCities() {
        // Without a selected country this does nothing. During init, currentCountry may have just
        // been set by getWeatherCountries.
        val country = state.currentCountry ?: return
        val cities = getWeatherCitiesByCountryIdLocalUseCase(country.id)
        if (cities.isNotEmpty()) {
            updateState { copy(cities = cities) }
        } else {
            // When there are no cached cities, the full remote result is saved locally and the
            // selected country's cities are read back from the local store.
            getWeatherCountriesUseCase().getOrNull()?.let {
                saveWeatherCitiesLocalUseCase(it.cities)
                val countryCities = getWeatherCitiesByCountryIdLocalUseCase(country.id)
                updateState { copy(cities = countryCities) }
            }
        }
    }

    private suspend fun getMyLocationWeather() {
        // A failed fetch leaves the state untouched. A success also sets hasMyLocation, but this
        // happens after getWeatherCountries has already built the list during init.
        getWeatherMyLocationUseCase().getOrNull()?.let { weather ->
            updateState {
                copy(
                    hasMyLocation = true,
                    myLocationWeatherResponse = weather
                )
            }
            emit(state)
        }
    }

    private suspend fun getWeatherCountries() {
        // A mutable copy, so the reordering below stays local until it is published.
        val countries = getWeatherCountriesLocalUseCase().toMutableList()
        if (countries.isNotEmpty()) {
            updateState {
                // The unordered list is published first, so the screen has countries even when no
                // user country matches below.
                copy(countries = if (hasMyLocation) listOf(CountryInfo(Int.MAX_VALUE, MY_LOCATION)) + countries else countries.toList())
            }
            // The match ignores case, so a code "FR" matches a user code "fr". With no match,
            // return@let keeps the list published just above.
            state.userCountryCode?.let { userCountryCode ->
                val targetCountry =
                    countries.firstOrNull { it.countryCode?.lowercase() == userCountryCode.lowercase() }
                        ?: return@let
                val index = countries.indexOf(targetCountry)
                if (index != -1) {
                    countries[index] = targetCountry
                    // The matched country is passed to moveElement with target index 0, and the
                    // result is published as the new list.
                    countries.moveElement(index, 0)
                    // Prepend the "My Location" entry when the user has a location
                    val currentCountriesList = countries.toList()
                    updateState {
                        copy(
                            countries = if (this@WeatherViewModel.state.hasMyLocation) {
                                listOf(CountryInfo(Int.MAX_VALUE, MY_LOCATION)) + currentCountriesList
                            } else currentCountriesList,
                            currentCountry = if (hasMyLocation) currentCountry else targetCountry
                        )
                    }
                }
            }
        } else {
            // Used only when the local store is empty. Both countries and cities are saved, so
            // later getWeatherCities calls can read from the local store.
            getWeatherCountriesUseCase().getOrNull()?.let { result ->
                val newCountries = result.countries.toMutableList()
                val newCities = result.cities
                saveWeatherCountriesLocalUseCase(newCountries)
                saveWeatherCitiesLocalUseCase(newCities)
                updateState {
                    // The same My Location prepend is applied here as in the local path above.
                    copy(countries = if (hasMyLocation) listOf(CountryInfo(Int.MAX_VALUE, MY_LOCATION)) + newCountries else newCountries.toList())
                }
                // The same case-insensitive match and reorder as in the local path above.
                state.userCountryCode?.let { userCountryCode ->
                    val targetCountry =
                        newCountries.firstOrNull { it.countryCode?.lowercase() == userCountryCode.lowercase() }
                            ?: return@let
                    val index = newCountries.indexOf(targetCountry)
                    if (index != -1) {
                        newCountries[index] = targetCountry
                        newCountries.moveElement(index, 0)
                        updateState {
                            copy(
                                countries = if (this@WeatherViewModel.state.hasMyLocation) {
                                    listOf(
                                        CountryInfo(
                                            Int.MAX_VALUE,
                                            MY_LOCATION
                                        )
                                    ) + newCountries
                                } else newCountries,
                                currentCountry = if (hasMyLocation) currentCountry else targetCountry
                            )
                        }
                    }
                }
            }
        }
    }

    private fun getWeatherForCity(city: CityInfo) {
        // Cancels the earlier request, so rapid clicks do not let a slower, older response replace
        // the newer one.
        jobCityWeather?.cancel()
        jobCityWeather =
            viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, ex ->
                Logger.e(ex)
            }) {
                // Without a selected country no request is made. The country's name, not its id,
                // is passed along with the city.
                state.currentCountry?.name?.let { countryName ->
                    getWeatherForCityUseCase(countryName, city).getOrNull()?.let { weather ->
                        updateState { copy(weatherResponse = weather) }
                        // The response becomes weatherResponse, and onBackPressed clears it again.
                        emit(state)
                    }
                }
            }
    }

}
