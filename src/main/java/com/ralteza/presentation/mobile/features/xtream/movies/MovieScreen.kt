/*
 * Shows the detail page for one movie, choosing between a loading view, an error view, a PIN
 * prompt and a scrolling detail list from state collected off the view models. On first
 * composition it asks the movie view model to fetch data for the movie id and content held by the
 * home view model, and the resulting UI state decides which branch renders. Back, category and
 * play actions go back to the home view model, while playback itself is started through the player
 * view model before the home view model hears of the click.
 */
package com.ralteza.presentation.mobile.features.xtream.movies

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ralteza.data.state.PinCodeState
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.PlayerViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.common.state.MovieScreenUiState
import com.ralteza.presentation.mobile.features.loading.LoadingAnimationScreen
import com.ralteza.presentation.mobile.features.pincode.PinKeyboard
import com.ralteza.presentation.mobile.features.pincode.PinNumberLockedPlayerScreen
import com.ralteza.presentation.mobile.features.player.ContentGroupButton
import com.ralteza.presentation.mobile.features.player.PlayerError
import com.ralteza.presentation.mobile.features.xtream.LargePlayButton
import com.ralteza.presentation.mobile.features.xtream.common.XtreamDescriptionBlock
import com.ralteza.presentation.mobile.features.xtream.common.XtreamInformationBlock
import com.ralteza.presentation.mobile.features.xtream.common.XtreamPosterBlock

@Composable
fun MovieScreen(
    homeScreenViewModel: HomeScreenViewModel = viewModel(),
    movieScreenViewModel: MovieScreenViewModel = viewModel(),
    playerViewModel: PlayerViewModel = viewModel(),
) {
    // The given PinCodeState is used until the pin flow first emits, so the PIN branch follows
    // that default at first.
    val pinState by playerViewModel.pinState.collectAsState(initial = PinCodeState())
    // Called without an initial value, so uiState must be a StateFlow whose current value is read
    // straight away.
    val uiState: MovieScreenUiState by movieScreenViewModel.uiState.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, so the fetch runs once when the screen enters composition and does not rerun
    // on recomposition or when the home view model's movie id later changes.
    LaunchedEffect(Unit) {
        val movieId = homeScreenViewModel.currentMovieId
        // With no selected content the fetch is skipped entirely, and the screen stays on whatever
        // uiState the view model started with.
        val selectedContent = homeScreenViewModel.selectedContent ?: return@LaunchedEffect
        // The error text is resolved here because the view model receives only a plain string, not
        // a context.
        val unexpectedError = context.getString(R.string.error_xtream_content_unexpected)
        movieScreenViewModel.fetchMovieData(movieId, selectedContent, unexpectedError)
    }

    when {
        // Branch order matters: loading wins over an error, and an error wins over the PIN prompt,
        // so a locked movie whose load failed shows the error instead of the keypad.
        uiState.isLoading -> {
            LoadingAnimationScreen()
        }

        // An empty message means no error; dismissing it navigates back just like the poster's
        // close button.
        uiState.errorMessage.isNotEmpty() -> {
            PlayerError(
                errorMessage = uiState.errorMessage,
                errorDetails = uiState.errorDetails,
                onDismiss = {
                    homeScreenViewModel.onBackButtonClick()
                }
            )
        }

        pinState.showInputPin -> {
            // Show PIN screen for locked content
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PinNumberLockedPlayerScreen()
                PinKeyboard()
            }
        }

        else -> {
            // Padding from the status and navigation bar insets keeps the first and last items
            // clear of the system bars.
            LazyColumn (
                modifier = Modifier.padding(
                    top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                    bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                )
            ) {
                item {
                    XtreamPosterBlock(
                        logoUrl = uiState.info?.movieImage,
                        onCloseClick = { homeScreenViewModel.onBackButtonClick() }
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }

                item {
                    // The whole content object is passed so the home view model can open the
                    // category it belongs to.
                    ContentGroupButton(uiState.categoryName, { homeScreenViewModel.onContentCategoryClick(uiState.content) }, Alignment.Center)
                }

                item {
                    val year =  uiState.year

                    XtreamContentTitleBlock(
                        title = uiState.info?.name ?: "",
                        rating = uiState.rating?.toString() ?: uiState.info?.rating ?: "",
                        ratingFloat = uiState.rating,
                        year = year,
                        genre = uiState.info?.genre ?: "",
                        country = uiState.info?.country ?: "",
                        age = uiState.info?.age ?: "",
                        sound = uiState.info?.audio?.tags?.language?.takeIf { it != "und" } ?: "",


                    )
                }

                item {
                    // Both values are read from uiState at click time, and the player is started
                    // before the home view model is notified of the play click.
                    LargePlayButton(
                        onPlayClick = {
                            val content = uiState.content
                            val movieId = uiState.data

                            playerViewModel.startMovieFromHomeScreen(
                                contentInfoUi = content,
                                movieData = movieId
                            )

                            homeScreenViewModel.onContentPlayClick(content)
                        }
                    )
                }

                item {
                    Spacer(modifier = Modifier.height(8.dp))
                }

                item {
                    // Missing info fields become empty strings so every block always receives
                    // non-null text.
                    XtreamDescriptionBlock(description = uiState.info?.description ?: "")
                }

                item {
                    XtreamInformationBlock(
                        directors = uiState.info?.director ?: "",
                        actors = uiState.info?.actors ?: "",
                    )
                }
            }
        }
    }
}
