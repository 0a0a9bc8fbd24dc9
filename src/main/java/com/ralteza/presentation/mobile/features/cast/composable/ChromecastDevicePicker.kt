/*
 * Shows a modal picker for cast routes: a dimmed full-screen backdrop that reports a tap as a
 * close request, holding an animated card. The card lists a "current device" row, then one row per
 * MediaRouter route, and a searching indicator while the route set is empty. A check mark shows on
 * the selected entry. The composable keeps no state of its own: visibility, the route set and the
 * selection all come in as parameters. Taps go out through the two optional callbacks, so the
 * caller must update those values and recompose for anything to change on screen.
 */
package com.ralteza.presentation.mobile.features.cast.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.mediarouter.media.MediaRouter
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.loading.LoadingAnimationView

/**
 * Both callbacks are nullable, and a null callback turns its tap into a no-op. The rows stay
 * clickable, though, so they still show ripple feedback.
 */
@Composable
fun ChromecastDevicePicker(
    modifier: Modifier = Modifier,
    display: Boolean = true,
    routes: Set<MediaRouter.RouteInfo>,
    selectedRoute: MediaRouter.RouteInfo? = null,
    onCloseClick: (() -> Unit)? = null,
    onRouteSelect: ((MediaRouter.RouteInfo) -> Unit)? = null,
) {
    // The same display flag drives this fade and the inner slide. That makes the backdrop and the
    // card enter and leave together. When display turns false, the content is removed once the
    // exit animation ends, and the backdrop stops catching taps.
    AnimatedVisibility(
        visible = display,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The caller's modifier is not applied here but on the Surface. Only the backdrop fills
        // the screen, and the caller's size or padding modifiers shape the card instead.
        Box(
            modifier = Modifier
                .clickable(enabled = true, onClick = { onCloseClick?.invoke() })
                .background(Color.Black.copy(alpha = 0.5f))
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The slide lambda receives the card's full height and returns it unchanged. For a
            // 300dp card, the card starts 300dp below its resting place and rises into view, and
            // it leaves the same way.
            AnimatedVisibility(
                visible = display,
                enter = slideInVertically { it } + fadeIn(),
                exit = slideOutVertically { it } + fadeOut(),
            ) {
                // The large padding is appended after the caller's modifier, so it applies inside
                // any size constraints the caller sets.
                Surface(
                    modifier = modifier
                        .padding(dimensionResource(R.dimen.large_padding)),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.default_rounded_corner)),
                    color = MaterialTheme.colorScheme.surface,
                    tonalElevation = 4.dp,
                    shadowElevation = 8.dp,
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surfaceContainerLowest),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The bottom padding is zero because the row below adds its own top
                        // padding. Adding padding here would double the gap.
                        Text(
                            text = stringResource(R.string.player_cast__chromecast_selector__window_title),
                            modifier = Modifier.padding(
                                 start = dimensionResource(R.dimen.fat_padding),
                                top = dimensionResource(R.dimen.fat_padding),
                                end = dimensionResource(R.dimen.fat_padding),
                                bottom = 0.dp
                            ),
                            color = Color.White,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    enabled = true,
                                    onClick = {},
                                )
                                .padding(dimensionResource(R.dimen.fat_padding)),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The check is white only when selectedRoute is null, which means no
                            // cast route is chosen. Otherwise it is painted transparent rather
                            // than removed, so this row's text stays aligned with the route rows
                            // below.
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = stringResource(R.string.player_cast__chromecast_selector__current_device),
                                modifier = Modifier
                                    .padding(dimensionResource(R.dimen.half_padding)),
                                tint = if (selectedRoute == null) Color.White else Color.Transparent,
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(
                                text = stringResource(R.string.player_cast__chromecast_selector__current_device),
                                color = Color.White,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }

                        // The divider separates the local-device entry from the discovered routes.
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = MaterialTheme.colorScheme.surfaceVariant
                        )

                        Text(
                            text = stringResource(R.string.player_cast__chromecast_selector__select_device),
                            modifier = Modifier
                                .padding(
                                    start = dimensionResource(R.dimen.fat_padding),
                                    top = dimensionResource(R.dimen.fat_padding),
                                    end = dimensionResource(R.dimen.fat_padding),
                                    bottom = 0.dp
                                ),
                            color = Color.White,
                            style = MaterialTheme.typography.bodyMedium
                        )

                        // Rows follow the Set's iteration order. A route counts as selected by id
                        // rather than by object equality, so a fresh RouteInfo instance for the
                        // same route still matches. With no selection, the id is compared against
                        // null and no row is marked.
                        routes.forEach { route ->
                            val isSelected = route.id == selectedRoute?.id

                            // Every route row sends its route to onRouteSelect, including the one
                            // already selected. The caller must tell a new choice apart from a tap
                            // on the active route.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(
                                        enabled = true,
                                        onClick = { onRouteSelect?.invoke(route) },
                                    )
                                    .padding(dimensionResource(R.dimen.fat_padding)),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Route check marks have no content description, so accessibility
                                // services skip them. Only the "current device" check carries a
                                // label.
                                Icon(
                                    imageVector = Icons.Default.Check,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(dimensionResource(R.dimen.half_padding)),
                                    tint = if (isSelected) Color.White else Color.Transparent,
                                )
                                Spacer(Modifier.width(8.dp))
                                Column {
                                    Text(
                                        route.name,
                                        color = Color.White,
                                        style = MaterialTheme.typography.bodyLarge,
                                    )
                                    // The stop-casting hint appears only under the row whose id
                                    // matches the selection, directly beneath the route name.
                                    if (isSelected) {
                                        Text(
                                            text = stringResource(R.string.player_cast__chromecast_selector__tap_to_stop_casting),
                                            style = MaterialTheme.typography.bodySmall,
                                        )
                                    }
                                }
                            }
                        }

                        // The empty state comes after the loop, which draws nothing for an empty
                        // set. The "current device" row and the headings still show above it.
                        // There is no timeout, so the indicator stays until the caller passes a
                        // non-empty set.
                        if (routes.isEmpty()) {
                            // fillMaxWidth fixes the width constraint before size(32.dp) runs.
                            // Because size respects incoming constraints, the width stays full and
                            // only the height becomes 32dp.
                            LoadingAnimationView(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        vertical = dimensionResource(R.dimen.half_padding),
                                        horizontal = 0.dp
                                    )
                                    .size(32.dp),
                            )
                            // This label carries the card's only bottom padding in the empty
                            // state. Its text is centered to sit under the loading animation.
                            Text(
                                text = stringResource(R.string.player_cast__chromecast_selector__searching_label),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = dimensionResource(R.dimen.fat_padding),
                                        top = 0.dp,
                                        end = dimensionResource(R.dimen.fat_padding),
                                        bottom = dimensionResource(R.dimen.fat_padding)
                                    ),
                                color = Color.White,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
            }
        }
    }
}
