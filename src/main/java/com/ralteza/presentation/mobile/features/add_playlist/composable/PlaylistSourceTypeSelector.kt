/*
 * Draws a three-segment toggle for picking a playlist source type (M3U URL, M3U file or Xtream)
 * and sends taps back to the view model. The stateful wrapper collects the view model's UI state
 * and hands the current type and the selection handler to a stateless content function, which the
 * preview also calls with its defaults. No selection is kept locally. A tap only invokes the
 * callback, and the highlight moves once the new type comes back through uiState.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralteza.data.data.PlaylistSourceType
import com.ralteza.domain.viewmodel.AddPlaylistViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun PlaylistSourceTypeSelector(addPlaylistViewModel: AddPlaylistViewModel) {
    // collectAsState recomposes this function whenever uiState emits, so the highlighted segment
    // always reflects the view model's current playlistSourceType.
    val uiState by addPlaylistViewModel.uiState.collectAsState()
    // The plain Modifier given here reaches only the inner Row of the content. The outer Box
    // always uses its own vertical padding.
    PlaylistSourceTypeSelectorContent(
        modifier = Modifier,
        selectedSourceType = uiState.playlistSourceType,
        onSourceSelected = addPlaylistViewModel::onPlaylistSourceSelected
    )
}

/**
 * This function is stateless. Its defaults (URL selected, a no-op callback) let it render without
 * a view model, which the preview relies on.
 */
@Composable
fun PlaylistSourceTypeSelectorContent(
    modifier: Modifier = Modifier,
    selectedSourceType: PlaylistSourceType = PlaylistSourceType.URL,
    onSourceSelected: (PlaylistSourceType) -> Unit = {}
) {
    // secondaryContainer is used for the outer border, both dividers and the selected segment's
    // fill. The chosen segment therefore shares the divider colour, while unselected segments use
    // surface.
    val dividerColor = MaterialTheme.colorScheme.secondaryContainer
    // All three flags compare against the same single value, so at most one segment is highlighted
    // at a time.
    val urlSelected = selectedSourceType == PlaylistSourceType.URL
    val fileSelected = selectedSourceType == PlaylistSourceType.FILE
    val xtreamSelected = selectedSourceType == PlaylistSourceType.XTREAM
    val surfaceColor = MaterialTheme.colorScheme.surface
    Box(
        modifier = Modifier.padding(
            vertical = dimensionResource(id = R.dimen.half_padding),
            horizontal = 0.dp
        ), contentAlignment = Alignment.TopStart
    ) {
        // The 14dp clip keeps the square segment backgrounds inside the rounded outline. The
        // border is drawn with a 15dp radius on top of it. The fixed 40dp height plus
        // fillMaxHeight makes every segment and divider 40dp tall.
        Row(
            modifier = modifier
                .height(40.dp)
                .clip(RoundedCornerShape(14.dp))
                .border(
                    1.dp,
                    dividerColor,
                    RoundedCornerShape(15.dp)
                )
                .background(MaterialTheme.colorScheme.primaryContainer),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each segment has weight 1f, so the three split whatever width is left after the two
            // fixed-width dividers equally.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(if (urlSelected) dividerColor else surfaceColor)
                    .fillMaxHeight(1f)
                    .clickable { onSourceSelected(PlaylistSourceType.URL) },
                contentAlignment = Alignment.Center
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The check icon and its 8dp gap exist only for the selected segment. That
                    // segment's label sits off-centre to make room for them, while the others stay
                    // centred.
                    if (urlSelected) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_check),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    Text(text = "M3U URL", style = MaterialTheme.typography.labelSmall)
                }
            }

            // The divider takes the one-pixel dimension as its width and fills the full row
            // height.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(dimensionResource(id = R.dimen.one_pixel_padding))
                    .background(dividerColor)
            )

            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(1f)
                    .background(if (fileSelected) dividerColor else surfaceColor)
                    .clickable { onSourceSelected(PlaylistSourceType.FILE) },
                contentAlignment = Alignment.Center
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (fileSelected) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_check),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    Text(text = "M3U File", style = MaterialTheme.typography.labelSmall)
                }
            }

            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(dimensionResource(id = R.dimen.one_pixel_padding))
                    .background(dividerColor)
            )

            // The clip comes after the background here, so it rounds the press ripple from
            // clickable rather than the fill. The fill is already trimmed by the Row's clip.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(1f)
                    .background(if (xtreamSelected) dividerColor else surfaceColor)
                    .clip(RoundedCornerShape(14.dp))
                    .clickable { onSourceSelected(PlaylistSourceType.XTREAM) },
                contentAlignment = Alignment.Center
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (xtreamSelected) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_check),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    Text(text = "Xtream", style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}

/**
 * The preview wraps the content in the app theme because the content reads MaterialTheme colours
 * and typography. It shows the default state with URL selected.
 */
@Composable
@Preview
private fun PlaylistSourceTypeSelectorPreview() = MobileAppMainTheme {
    PlaylistSourceTypeSelectorContent()
}
