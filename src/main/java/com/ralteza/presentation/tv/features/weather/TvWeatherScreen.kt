/*
 * Displays a TV weather screen driven by a WeatherViewModel. TvWeatherScreen collects the model's
 * UI state, keeps the focus state, and turns model actions into callbacks for
 * TvWeatherScreenContent. That content shows a loading animation first. Once the state allows it,
 * it shows a country navigation rail beside a NavHost with one route per country name. Every route
 * draws NavHostContent, which shows a city grid until a weather response exists and the weather
 * info screen with ads after that.
 */
package com.ralteza.presentation.tv.features.weather

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.ui.PlayerView
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ralteza.data.db.weather.data.CityInfo
import com.ralteza.data.db.weather.data.CountryInfo
import com.ralteza.data.db.weather.data.WeatherResponse
import com.ralteza.data.state.TvWeatherUiState
import com.ralteza.domain.uidata.TvNavigationRailItem
import com.ralteza.domain.viewmodel.WeatherViewModel
import com.ralteza.framework.R
import com.ralteza.framework.ads.AdTag
import com.ralteza.framework.tools.isNotNull
import com.ralteza.presentation.tv.common.TvLoadingAnimationScreen
import com.ralteza.presentation.tv.features.weather.cities.TvWeatherCitiesGridScreen
import com.ralteza.presentation.tv.features.weather.info.TvWeatherInfoScreen
import com.ralteza.presentation.tv.theme.TvAppMainTheme
import kotlinx.coroutines.delay

@Composable
fun TvWeatherScreen(
    model: WeatherViewModel = viewModel()
) {
    val state by model.uiState.collectAsState()
    val context = LocalContext.current
    // Index of the focused city item, kept above the NavHost so it survives route changes;
    // choosing a different country sets it back to 0.
    val focusedItemIndexState = remember { mutableIntStateOf(0) }
    // The drawer starts out focused, so focus begins on the country rail rather than the grid.
    val isDrawerFocusedState = remember { mutableStateOf(true) }

    // Runs once when the screen enters composition; the empty lambda is passed as the startLoading
    // callback.
    LaunchedEffect(Unit) {
        model.startLoading { }
    }
    // Cancels the model's main job when the screen leaves composition; when mainJob is null the
    // safe call does nothing.
    DisposableEffect(Unit) {
        onDispose {
            model.mainJob?.cancel()
        }
    }
    // Back is taken over only while a weather response is shown for a country not named "My
    // Location". For example, weather opened under "Russia" goes to model.onBackPressed, while the
    // city grid (response null) lets back pass on.
    BackHandler(enabled = state.weatherResponse.isNotNull() && state.currentCountry?.name != "My Location") {
        model.onBackPressed()
    }

    // Each call of initAds builds a new PlayerView from the current context before handing it to
    // the model.
    TvWeatherScreenContent(
        state = state,
        onCountryClicked = { country ->
            model.setCountry(country)
        },
        onCityClicked = { city ->
            model.onCityItemClick(city)
        },
        loadingStart = { model.startLoading() },
        loadingStop = { model.stopLoading() },
        loadingPause = state.loadingPause,
        isDrawerFocusedState = isDrawerFocusedState,
        initAds = {
            model.initAds(context, PlayerView(context), AdTag.WEATHER)
        },
        releaseAdsPlayer = {
            model.releasePlayer()
        },
        focusedItemIndexState = focusedItemIndexState
    )
}

/**
 * Every parameter except state has a default, so the preview can call this with a state alone.
 */
@Composable
private fun TvWeatherScreenContent(
    state: TvWeatherUiState,
    onCountryClicked: ((CountryInfo) -> Unit)? = null,
    onCityClicked: ((CityInfo) -> Unit)? = null,
    loadingStart: (() -> Unit)? = null,
    loadingStop: (() -> Unit)? = null,
    loadingPause: Boolean = true,
    isDrawerFocusedState: MutableState<Boolean> = mutableStateOf(false),
    initAds: (() -> PlayerView?)? = null,
    releaseAdsPlayer: (() -> Unit)? = null,
    focusedItemIndexState: MutableIntState? = null
) {
    val navController = rememberNavController()
    // Stays false until the 500 ms delay below finishes, so nothing but the loading overlays
    // appears during the first half second.
    val loadingVs = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        delay(500)
        loadingVs.value = true
    }

    // While paused, only the loading animation is drawn and the function returns early, so the
    // isLoading overlay further down is skipped as well.
    if (loadingPause) {
        TvLoadingAnimationScreen(
            modifier = Modifier.padding(end = 480.dp)
        )
        return
    } else if (loadingVs.value) {
        Box(
            modifier = Modifier.paint(
                painter = painterResource(id = R.drawable.background),
                contentScale = ContentScale.FillBounds
            )
        ) {

            // Countries with a null name are dropped; each remaining name serves both as a rail
            // label and as a navigation route.
            val destNames = state.countries.mapNotNull { it.name }

            // The rail item id is the list index as a string. Because remember runs inside the
            // loop, each FocusRequester is tied to its position in the list.
            val navigationRailItems: MutableList<Pair<FocusRequester, TvNavigationRailItem>> = destNames
                .mapIndexed { index, label ->
                    val items = remember { mutableStateOf(FocusRequester()) }
                    Pair(items.value, TvNavigationRailItem(index.toString(), label))
                }
                .toMutableList()

            Row(
                modifier = Modifier.paint(
                    painter = painterResource(id = R.drawable.background),
                    contentScale = ContentScale.FillBounds
                )
            ) {
                // The rail and NavHost need at least one named country and no pause; otherwise
                // loadingStart runs on each composition that reaches the else branch.
                if (destNames.isNotEmpty() && !state.loadingPause) {

                    // With no current country this is an empty string.
                    val currentLabel = state.currentCountry?.name.orEmpty()

                    TvWeatherNavigationRailBlock(
                        currentCategoryId = currentLabel,
                        countriesPairs = navigationRailItems,
                        countries = state.countries,
                        onCountrySelected = { item ->
                            if (item != state.currentCountry) {
                                onCountryClicked?.invoke(item)
                                focusedItemIndexState?.intValue = 0
                            }
                        },
                        isDrawerFocusedState = isDrawerFocusedState
                    )

                    // The first name is the start route, so the first country's content is shown
                    // before any selection.
                    NavHost(
                        navController = navController,
                        startDestination = destNames.first(),
                        modifier = Modifier.fillMaxSize()
                    ) {

                        // Routes differ only by name, and each draws the same content from the
                        // shared state, so what is shown depends on the model's state rather than
                        // on the route.
                        destNames.forEach { destName ->
                            if (destName.isNotEmpty()) {
                                composable(destName) {
                                    NavHostContent(
                                        weatherResponse = state.weatherResponse,
                                        cities = state.cities,
                                        showAds = state.showAds,
                                        onCityClick = remember<(CityInfo) -> Unit>(onCityClicked) { {
                                            onCityClicked?.invoke(it)
                                        } },
                                        initAds = initAds,
                                        releaseAdsPlayer = releaseAdsPlayer,
                                        focusedItemIndexState = focusedItemIndexState
                                    )
                                }
                            }
                        }
                        // Called inside the NavHost builder, so loading is stopped each time the
                        // graph is built during composition.
                        loadingStop?.invoke()
                    }
                } else {
                    loadingStart?.invoke()
                }
            }
        }
    }

    // Drawn after the content, so the animation sits on top of the rail and routes while the state
    // reports loading.
    if (state.isLoading) {
        TvLoadingAnimationScreen(
            modifier = Modifier.padding(end = 480.dp)
        )
    }
}

/**
 * Needs a cities list; the weather response picks which screen fills the padded area.
 */
@Composable
fun NavHostContent(
    weatherResponse: WeatherResponse? = null,
    cities: List<CityInfo>? = null,
    showAds: Boolean = false,
    onCityClick: ((CityInfo) -> Unit)? = null,
    initAds: (() -> PlayerView?)? = null,
    releaseAdsPlayer: (() -> Unit)? = null,
    focusedItemIndexState: MutableIntState? = null
) {
    // With a null cities list nothing is drawn, even when a weather response is present.
    cities ?: return

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Transparent)
            .padding(dimensionResource(R.dimen.half_padding))
    ) {
        val localModifier = Modifier
            .fillMaxSize()
            .padding(
                top = dimensionResource(R.dimen.default_padding),
                bottom = dimensionResource(R.dimen.large_padding)
            )

        // A null response means no city is open yet, so the grid is shown. Any response switches
        // to the info screen, which also gets the ad callbacks.
        when (weatherResponse) {
            null -> TvWeatherCitiesGridScreen(
                modifier = localModifier,
                cities = cities,
                onCityClick = onCityClick,
                focusedItemIndexState = focusedItemIndexState
            )
            else -> TvWeatherInfoScreen(
                modifier = localModifier,
                showAds = showAds,
                weatherResponse = weatherResponse,
                initAds = initAds,
                releaseAdsPlayer = releaseAdsPlayer
            )
        }
    }
}

@Preview
@Composable
fun TvWeatherScreenPreview() {
    // The preview leaves loadingPause at its default of true, so it renders only the loading
    // animation, not these two countries.
    val state = TvWeatherUiState(
        countries = listOf<CountryInfo>(
            CountryInfo(id = 1, name = "Russia"),
            CountryInfo(id = 2, name = "Wansto")
        )
    )

    TvAppMainTheme {
        TvWeatherScreenContent(state = state)
    }
}
