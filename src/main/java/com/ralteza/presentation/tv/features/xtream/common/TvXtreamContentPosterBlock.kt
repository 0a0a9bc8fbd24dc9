/*
 * Builds the poster panel of the TV content screen: a back button and the poster sit in a centered
 * column, and an optional episode/season line and a play button sit in a column at the bottom. Two
 * focus requesters tie the back and play buttons together: each button is attached to its own
 * requester and passes the other's requester to its key-handling modifier. The play button takes
 * focus when the block first appears. The poster comes from the network only outside demo mode and
 * only when a URL is given; otherwise a bundled drawable is shown.
 */
package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.GlideXtreamPosterImage
import com.ralteza.presentation.tv.common.TvPrimaryImageButton
import com.ralteza.presentation.tv.theme.TvAppMainTheme
import com.ralteza.presentation.tv.util.allowKey
import com.ralteza.presentation.tv.util.allowKeys

/**
 * Displays content poster (TV version)
 *
 * @param modifier modifier
 * @param posterUrl poster URL
 * @param seasonNumber season number to display
 * @param episodeNumber number of episode to display
 * @param onBackClick callback to be invoked on back button click
 * @param onPlayClick callback to be invoked on play button click
 * @param isDemo whether current application mode demo
 */
@Composable
fun TvXtreamContentPosterBlock(
    modifier: Modifier = Modifier,
    posterUrl: String? = null,
    seasonNumber: String? = null,
    episodeNumber: Int = -1,
    onBackClick: (() -> Unit)? = null,
    onPlayClick: (() -> Unit)? = null,
    isDemo: Boolean = false,
) {
    // Remembered so the same requester survives recomposition; the back button passes it with
    // Key.DirectionDown, and the play button attaches to it.
    val playButtonFocusRequester = remember { FocusRequester() }
    // Attached to the back button and passed by the play button with Key.DirectionUp, so the two
    // buttons refer to each other.
    val backButtonFocusRequester = remember { FocusRequester() }

    // Request focus on first appearance
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when the block enters composition and not on later
        // recompositions. The play button is always composed, so its requester is attached by the
        // time this effect runs.
        playButtonFocusRequester.requestFocus()
    }

    // The two columns overlap inside this Box and are placed by their own align modifiers, center
    // and bottom center. The caller's modifier goes to the centered column, not to the Box.
    Box {
        Column(
            modifier =
                modifier
                    .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The click lambda calls onBackClick only when it is non-null, so a null callback
            // makes the click do nothing.
            TvPrimaryImageButton(
                imageRes = R.drawable.ic_arrow_left,
                modifier =
                    Modifier
                        .focusRequester(backButtonFocusRequester)
                        .allowKey(
                            key = Key.DirectionDown,
                            focusRequester = playButtonFocusRequester,
                        ),
                onClick = { onBackClick?.invoke() },
            )

            Spacer(Modifier.height(dimensionResource(R.dimen.default_padding)))

            // Both conditions must hold to load the remote image. For example, isDemo = true with
            // a valid URL still shows the bundled poster.
            if (!isDemo && posterUrl != null) {
                GlideXtreamPosterImage(
                    posterUrl,
                    modifier =
                        Modifier
                            .background(
                                color = Color.Transparent,
                                shape = RoundedCornerShape(10.dp),
                            ).size(190.dp, 280.dp),
                )
            } else {
                // Uses the same 190 by 280 dp size and rounded background as the remote branch, so
                // the layout does not change between the two branches.
                Image(
                    painter = painterResource(R.drawable.raccoon_movie_poster),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .background(
                                color = Color.Transparent,
                                shape = RoundedCornerShape(10.dp),
                            ).size(190.dp, 280.dp),
                )
            }

            // Adds 80 dp of empty height under the poster inside the centered column. This space
            // counts toward the height that is centered.
            Spacer(Modifier.height(80.dp))
        }

        // Not given the caller's modifier, so it is padded by fat_padding and pinned to the bottom
        // of the Box on its own.
        Column(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(dimensionResource(R.dimen.fat_padding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The episode/season row and its spacer appear only when seasonNumber is non-null. The
            // episode label shows episodeNumber + 1, so 0 is shown as 1 and the default of -1 is
            // shown as 0.
            seasonNumber?.let {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Display episode number
                    Text(
                        text =
                            stringResource(
                                R.string.tv__xtream_codes_screen__label_episode,
                                episodeNumber + 1,
                            ),
                        style = MaterialTheme.typography.bodyMedium,
                        color = Color.White,
                    )

                    // Divider
                    TvDotDivider()

                    // Display season number
                    Text(
                        text =
                            stringResource(
                                R.string.tv__xtream_codes_screen__label_season,
                                it,
                            ),
                        style = MaterialTheme.typography.bodyMedium,
                        color = Color.White,
                    )
                }

                Spacer(Modifier.height(dimensionResource(R.dimen.half_padding)))
            }

            // Key.DirectionUp is paired with the back button's requester, and Key.DirectionRight
            // is paired with null.
            TvPrimaryImageButton(
                label = stringResource(R.string.tv__xtream_codes_screen__button_play),
                imageRes = R.drawable.ic_bottom_player_play_button,
                modifier =
                    Modifier
                        .focusRequester(playButtonFocusRequester)
                        .allowKeys(
                            listOf(
                                Key.DirectionUp to backButtonFocusRequester,
                                Key.DirectionRight to null,
                            ),
                        ),
                onClick = { onPlayClick?.invoke() },
            )
        }
    }
}

/**
 * Every argument keeps its default: the URL is null, so the bundled poster is shown; the season is
 * null, so no episode row appears; and both callbacks are null, so clicks do nothing.
 */
@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun TvXtreamContentPosterBlockPreview() {
    TvAppMainTheme {
        TvXtreamContentPosterBlock()
    }
}
