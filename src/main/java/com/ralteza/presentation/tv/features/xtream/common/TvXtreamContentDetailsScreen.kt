/*
 * Builds the TV details screen for a movie or series: a black full-screen box with an optional
 * backdrop image, covered by a nearly opaque row that holds the poster block on the left and a
 * column with the title and description blocks on the right. Every value and callback arrives as a
 * parameter and is handed straight to one of the three child blocks. The only local state is a
 * flag recording that the row was composed, which the dispose handler reads to decide how to move
 * focus when the screen leaves. Demo mode replaces network images with a bundled drawable.
 */
package com.ralteza.presentation.tv.features.xtream.common

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralteza.framework.R
import com.ralteza.framework.tools.Logger
import com.ralteza.presentation.tv.common.TvPreview
import com.ralteza.presentation.tv.theme.TvAppMainTheme

/**
 * Stateless apart from the loaded flag; rating defaults to 0f and episodeNumber to -1, and both
 * are passed on unchanged to the child blocks.
 */
@Composable
fun TvXtreamContentDetailsScreenContent(
    isFavorite: Boolean,
    isSeries: Boolean,
    modifier: Modifier = Modifier,
    title: String = "",
    year: String? = null,
    genre: String? = null,
    country: String? = null,
    rating: Float? = 0f,
    age: String? = null,
    soundLang: String? = null,
    description: String? = null,
    actors: String? = null,
    directors: List<String>? = null,
    posterUrl: String? = null,
    backdropPath: List<String>? = emptyList(),
    onBackClick: (() -> Unit)? = null,
    onPlayClick: (() -> Unit)? = null,
    onSeasonsClick: (() -> Unit)? = null,
    onFavoriteClick: (() -> Unit)? = null,
    episodeNumber: Int = -1,
    seasonNumber: String? = null,
    isFromSearchScreen: Boolean = false,
    showAds: Boolean = false,
    isDemo: Boolean = false,
) {
    // Set to true only after the row's children are composed, and read only in the dispose handler
    // below.
    var contentLoaded by remember { mutableStateOf(false) }
    val focusManager: FocusManager = LocalFocusManager.current
    // Keyed on Unit, so the effect starts once when the screen enters composition and its
    // onDispose runs once when it leaves. If the content had been composed, focus is moved on the
    // focus manager captured from the composition: two steps down when opened from search,
    // otherwise one step right.
    DisposableEffect(Unit) {
        onDispose {
            if (contentLoaded) {
                if (isFromSearchScreen) {
                    focusManager.moveFocus(FocusDirection.Down)
                    focusManager.moveFocus(FocusDirection.Down)
                } else {
                    focusManager.moveFocus(FocusDirection.Right)
                }
            }
            // Cleared so the flag no longer reads as loaded after disposal.
            contentLoaded = false
        }
    }
    Box(
        modifier = modifier
            .background(Color.Black)
            .fillMaxSize()
    ) {
        // With a null or empty list no backdrop is drawn and only the black box shows; otherwise
        // only the first URL is ever used.
        if (!backdropPath.isNullOrEmpty()) {
            if (!isDemo) {
                // Glide loads the backdrop with Fit scaling, and the bundled background drawable
                // fills the screen both while loading and on failure, so the area is never blank.
                GlideImage(
                    imageModel = {
                        backdropPath.first()
                    },
                    modifier = Modifier.fillMaxSize(),
                    imageOptions = ImageOptions(
                        contentScale = ContentScale.Fit
                    ),
                    loading = {
                        Logger.d("Start loading backdrop image ${backdropPath.first()}")
                        Image(
                            painter = painterResource(R.drawable.background),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                    },
                    failure = {
                        Image(
                            painter = painterResource(R.drawable.background),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                    },
                )
            } else {
                // In demo mode no network request is made and the bundled drawable stands in for
                // the backdrop.
                Image(
                    painter = painterResource(R.drawable.background),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
        // At 0.9 alpha the black row lets the backdrop show through only faintly.
        Row(
            modifier = Modifier
                .background(Color.Black.copy(alpha = 0.9f))
                .padding(bottom = dimensionResource(R.dimen.large_padding))
                .fillMaxWidth(),
        ) {
            // Takes 24% of the row width at full height and receives the back and play callbacks.
            TvXtreamContentPosterBlock(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(0.24f)
                    .padding(
                        start = dimensionResource(R.dimen.fat_padding),
                        top = dimensionResource(R.dimen.default_padding),
                        bottom = dimensionResource(R.dimen.default_padding), end = 0.dp
                    ),
                posterUrl = posterUrl,
                seasonNumber = seasonNumber,
                episodeNumber = episodeNumber,
                onBackClick = onBackClick,
                onPlayClick = onPlayClick,
                isDemo = isDemo
            )
            // Fills the width left over after the poster block.
            Column {
                // Because padding comes before fillMaxHeight, the fraction applies to the height
                // left after the 80dp gap: a 1000px limit gives 80px of padding and 460px for the
                // block.
                TvXtreamContentTitleBlock(
                    modifier = Modifier
                        .padding(top = 80.dp)
                        .fillMaxHeight(0.5f)
                        .fillMaxWidth(0.95f),
                    title = title,
                    year = year,
                    genre = genre,
                    country = country,
                    rating = rating,
                    age = age,
                    soundLang = soundLang,
                    description = description,
                    isDemo = isDemo
                )
                // The seasons callback is passed under a different parameter name, and this block
                // also receives the favorite state and the ads flag.
                TvXtreamContentDescriptionBlock(
                    modifier = Modifier.fillMaxHeight(0.925f)
                        .fillMaxWidth(0.95f),
                    isDemo = isDemo,
                    actors = actors,
                    directors = directors,
                    isSeries = isSeries,
                    isFavorite = isFavorite,
                    showAds = showAds,
                    onFavoriteClick = onFavoriteClick,
                    onSeasonsButtonClick = onSeasonsClick,
                )
            }
            // Written during composition after both columns, so the dispose handler sees true once
            // the content has rendered.
            contentLoaded = true
        }
    }
}


/**
 * The preview renders only the theme with empty content, so none of the screen appears in it.
 */
@Composable
@TvPreview
private fun TvXtreamMovieDetailsScreenPreview() {
    TvAppMainTheme {}
}
