/*
 * Shows details for the movie chosen on the home screen. When first shown, it passes the home
 * state's current movie id and selected content to MovieScreenViewModel.fetchMovieData. It then
 * redraws from the movie view model's uiState and forwards back, play and favorite actions to
 * TvHomeViewModel. The screen shows details when info is present, an error when loading ended
 * without info, and a loading animation otherwise.
 */
package com.ralteza.presentation.tv.features.xtream.movies

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.domain.viewmodel.TvHomeViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.xtream.movies.MovieScreenViewModel
import com.ralteza.presentation.tv.common.TvLoadingAnimationScreen
import com.ralteza.presentation.tv.features.error.TvErrorScreen
import com.ralteza.presentation.tv.features.xtream.common.TvXtreamContentDetailsScreenContent

@Composable
fun TvXtreamMovieDetailsScreen(
    modifier: Modifier = Modifier,
    homeViewModel: TvHomeViewModel = viewModel(),
    moviesViewModel: MovieScreenViewModel = viewModel()
) {
    val uiState by moviesViewModel.uiState.collectAsState()
    val homeUiState by homeViewModel.uiState.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, so the fetch runs once on entering composition with the home state as it is
    // then; later changes to the current movie start no new fetch.
    LaunchedEffect(Unit) {
        val movieId = homeUiState.currentMovieId
        val selectedContent = homeUiState.selectedContent
        // Without selected content nothing is fetched; the fallback message is resolved here
        // because the view model takes it as a plain string.
        if( selectedContent != null){
            val errorFallbackMessage = context.getString(R.string.error_xtream_content_unexpected)
            moviesViewModel.fetchMovieData(
                movieId,
                selectedContent,
                errorFallbackMessage
            )
        }
    }

    if (uiState.info != null) {
        val info = uiState.info!!
        // The selected content's name wins over the fetched title, a rating that does not parse
        // becomes null, the language tag "und" is dropped, and pressing play also switches ads
        // off.
        TvXtreamContentDetailsScreenContent(
            isFavorite = homeUiState.selectedContent?.favorite ?: false,
            isSeries = false,
            modifier = modifier,
            title = homeUiState.selectedContent?.name ?: uiState.title,
            year = uiState.year,
            genre = info.genre,
            country = info.country,
            rating = info.rating?.toFloatOrNull(),
            age = info.age,
            soundLang = info.audio?.tags?.language?.takeIf { it != "und" },
            description = info.description,
            actors = info.actors,
            directors = info.director?.let { listOf(it) },
            posterUrl = info.movieImage,
            backdropPath = info.backdropPath,
            onBackClick = { homeViewModel.onBackButtonClick() },
            onPlayClick = {
                homeViewModel.onContentPlayClick(uiState.content)
                moviesViewModel.updateAdsState(false)
            },
            onFavoriteClick = { homeViewModel.onContentFavoriteButtonClick(uiState.content) },
            isFromSearchScreen = homeUiState.isFromSearchScreen,
            showAds = uiState.showAds
        )
    }

    // With info null, isLoading false gives the error screen and any other value gives the loading
    // animation.
    if (uiState.isLoading == false && uiState.info == null) {
        TvErrorScreen(
            titleResId = R.string.tv__xtream_codes_screen__content_load_error__title,
            messageResId = R.string.tv__xtream_codes_screen__content_load_error__message,
            primaryButtonLabel = stringResource(R.string.tv__xtream_codes_screen__content_load_error__button_label),
            onPrimaryClick = { homeViewModel.onBackButtonClick() }
        )
    }else if (uiState.info == null){
        TvLoadingAnimationScreen(true)
    }

}
