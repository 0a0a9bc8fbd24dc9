/*
 * Draws a three-button bar of favorite, cast and lock for the content currently selected. The
 * stateful ContentControlPanel collects state flows from the player and home-screen view models
 * and works out which content is selected. From that it derives three booleans and passes them,
 * with click lambdas, to the stateless ContentControlPanelContent, which only renders them. Taps
 * go back to the view models, whose state changes then flow back into new icons. The previews
 * render the stateless part with every icon off and with every icon on.
 */
package com.ralteza.presentation.mobile.features.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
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
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ralteza.data.state.HomeScreenUiState
import com.ralteza.data.state.PinCodeState
import com.ralteza.data.state.PlayerUiState
import com.ralteza.domain.viewmodel.CastDevicesViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.domain.viewmodel.PlayerViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * Each default view model comes from viewModel(), so it is shared with other composables under the
 * same ViewModelStoreOwner rather than created per call.
 */
@Composable
fun ContentControlPanel(
    modifier: Modifier = Modifier,
    homeScreenViewModel: HomeScreenViewModel = viewModel(),
    playerViewModel: PlayerViewModel = viewModel(),
    castDevicesViewModel: CastDevicesViewModel = viewModel()
) {
    // The initial values let the first composition render default icons before any flow has
    // emitted.
    val playerUiState by playerViewModel.uiState.collectAsState(initial = PlayerUiState())
    val pinCodeState by playerViewModel.pinState.collectAsState(initial = PinCodeState())
    val homeScreenUiState by homeScreenViewModel.uiState.collectAsState(initial = HomeScreenUiState())
    // The home screen's selection takes priority, and the player's selection is used only when it
    // is null. Because localFavorite is read without a safe call, the player's value is non-null
    // and the result is never null.
    val selectedContent =
        homeScreenUiState.selectedContent ?: playerUiState.selectedContent

    // Casting is shown when either a Chromecast or a TV target is set. The favorite and lock
    // lambdas capture the content resolved in this composition, so each tap acts on that item.
    ContentControlPanelContent(
        modifier = modifier,
        favorite = selectedContent.localFavorite,
        casting = playerUiState.castSelectedChromecast != null || playerUiState.castSelectedTV != null,
        lockHighlighted = pinCodeState.lockHighlighted,
        onFavoriteClick = { homeScreenViewModel.onContentFavoriteButtonClick(selectedContent) },
        onCastClick = { playerViewModel.openCastTypePopupSelector() },
        onLockClick = { homeScreenViewModel.onContentLockButtonClick(selectedContent) }
    )
}

/**
 * Holds no state, so previews can drive it directly. A null callback leaves its button tappable,
 * but the tap does nothing.
 */
@Composable
internal fun ContentControlPanelContent(
    modifier: Modifier = Modifier,
    favorite: Boolean = false,
    casting: Boolean = false,
    lockHighlighted: Boolean = false,
    onFavoriteClick: (() -> Unit)? = null,
    onCastClick: (() -> Unit)? = null,
    onLockClick: (() -> Unit)? = null
) {
    // The caller's modifier is applied to the inner Row, not here, so a width such as fillMaxWidth
    // is measured inside this fixed padding.
    Box(
        modifier = Modifier.padding(
            horizontal = dimensionResource(R.dimen.default_padding),
            vertical = dimensionResource(R.dimen.half_padding)
        )
    ) {
        // Clipping comes before background, so the fill follows the 14 dp rounded corners.
        Row(
            modifier = modifier
                .height(60.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(MaterialTheme.colorScheme.primaryContainer),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The three buttons use equal weights and split the width left after the two dividers.
            // With a 300 px row and dividers d px wide, each button gets (300 − 2d) / 3 px.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable { onFavoriteClick?.invoke() },
                contentAlignment = Alignment.Center
            ) {
                // The icon is chosen only from the favorite flag.
                Image(
                    painter = painterResource(
                        if (favorite) {
                            R.drawable.ic_ccp_favorite
                        } else {
                            R.drawable.ic_ccp_favorite_inactive
                        }
                    ),
                    contentDescription = null
                )
            }
            // The divider is painted in the screen background colour, so it reads as a thin gap
            // between buttons.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(dimensionResource(R.dimen.one_pixel_padding))
                    .background(MaterialTheme.colorScheme.background)
            )
            // Tapping always opens the cast type selector, whether or not a target is already set.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable { onCastClick?.invoke() },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(
                        if (casting) {
                            R.drawable.ic_chromecast_active
                        } else {
                            R.drawable.ic_chromecast
                        }
                    ),
                    contentDescription = null
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(dimensionResource(R.dimen.one_pixel_padding))
                    .background(MaterialTheme.colorScheme.background)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable { onLockClick?.invoke() },
                contentAlignment = Alignment.Center
            ) {
                // The lock icon follows the PIN state's lockHighlighted flag rather than a
                // property of the content.
                Image(
                    painter = painterResource(
                        id = if (lockHighlighted) {
                            R.drawable.ic_ccp_lock
                        } else {
                            R.drawable.ic_ccp_lock_inactive
                        }
                    ),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Renders every icon in its inactive state with no click handlers.
 */
@Preview
@Composable
private fun InactiveButtonsPreview() {
    MobileAppMainTheme {
        ContentControlPanelContent(
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Renders every icon in its active state.
 */
@Preview
@Composable
private fun ActiveButtonsPreview() {
    MobileAppMainTheme {
        ContentControlPanelContent(
            modifier = Modifier.fillMaxWidth(),
            favorite = true,
            casting = true,
            lockHighlighted = true
        )
    }
}
