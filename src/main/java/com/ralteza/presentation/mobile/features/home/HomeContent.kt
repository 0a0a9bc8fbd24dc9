/*
 * Renders the home tab with Compose. HomeContent reads the splash flag from
 * HomeAppContentViewModel and shows either NoDataContent, whose button asks HomeScreenViewModel to
 * switch to the catalog tab, or HomeChannelGroups. HomeChannelGroups lists a header item followed
 * by one ChannelGroupItem per channel group held in HomeScreenViewModel state.
 * HomeSubsectionContent and ChannelPreviewContent build a titled, horizontally scrolling row of
 * channel cards. The default viewModel() arguments resolve against the nearest
 * ViewModelStoreOwner, so composables under the same owner share the same view model instances.
 */
package com.ralteza.presentation.mobile.features.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.domain.viewmodel.CatalogViewModel
import com.ralteza.domain.viewmodel.HomeAppContentViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.GlideChannelLogoImage

/**
 * Top-level home screen: a fixed "Home" heading, then either the splash or the channel groups,
 * chosen from the home content state.
 */
@Composable
fun HomeContent(
    modifier: Modifier = Modifier,
    homeAppContentViewModel: HomeAppContentViewModel = viewModel(),
    homeScreenViewModel: HomeScreenViewModel = viewModel(),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Home",
            modifier = Modifier.padding(dimensionResource(R.dimen.default_padding)),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineMedium
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Collecting the state flow here makes this composable recompose on each emission, so
        // flipping showSplash swaps the two branches below without further wiring.
        val homeAppContentUiState = homeAppContentViewModel.uiState.collectAsState().value
        if (homeAppContentUiState.showSplash) {
            // The splash has no navigation of its own; its button reports a CATALOG tab press to
            // HomeScreenViewModel, which owns tab selection.
            NoDataContent(
                onStartWatchingButtonClick = {
                    homeScreenViewModel.onTabPressed(AppContentType.CATALOG)
                }
            )
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HomeChannelGroups()
            }
        }
    }
}

/**
 * Splash shown while the home content has no data: an image, two lines of copy and a full-width
 * call-to-action that runs the supplied callback.
 */
@Composable
fun NoDataContent(
    onStartWatchingButtonClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(R.dimen.default_padding),
                vertical = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(R.drawable.home_content_splash),
            contentDescription = null,
            modifier = Modifier.Companion.fillMaxWidth()
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.extra_fat_padding)))
        Text(
            text = "All your favorite channels in one app",
            modifier = Modifier.Companion.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.default_padding)))
        Text(
            text = "Browse your favorite channels, discover new content.",
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.large_padding)))
        // A Box styled as a button: the background gives the rounded primary fill and the height,
        // and clickable makes the whole box the tap target.
        Box(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.primary,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.button_rounded_corner))
                )
                .height(dimensionResource(R.dimen.add_playlist_button_height))
                .clickable(
                    onClick = {
                        onStartWatchingButtonClick()
                    }
                ),
            contentAlignment = Alignment.Companion.Center
        ) {
            Text(
                text = "Start watching",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

/**
 * Vertical list of channel groups; it recomposes whenever HomeScreenViewModel emits a new
 * channelGroups list.
 */
@Composable
fun HomeChannelGroups(
    catalogViewModel: CatalogViewModel = viewModel(),
    homeAppContentViewModel: HomeAppContentViewModel = viewModel(),
    homeScreenViewModel: HomeScreenViewModel = viewModel()
) {
    val homeScreenUiState = homeScreenViewModel.uiState.collectAsState().value
    val channelGroups = homeScreenUiState.channelGroups

    LazyColumn {
        item {
            // Single header item placed above all groups, built from the home content and home
            // screen view models.
            with(HomeChannelGroupsItem(homeAppContentViewModel, homeScreenViewModel)) { invoke() }
        }
        // Lazy list keys must be unique across items, so each group's own key is used; the 0
        // fallback is reached only when the index is outside the list, which cannot happen while
        // index < size.
        items(
            count = channelGroups.size,
            key = { index ->
                channelGroups.getOrNull(index)?.key ?: 0
            }
        ) { index ->
            val group = channelGroups.getOrNull(index) ?: return@items

            // ChannelGroupItem receives the whole list and the index rather than the looked-up
            // group; the lookup above only ends the item early if no group exists at that index.
            ChannelGroupItem(
                channelGroups, index, homeScreenViewModel,
            )
        }
    }
}

/**
 * Section with a title row and a "see all" link, followed by either a placeholder text (when
 * showSplash is true) or a horizontal row of channel previews.
 */
@Composable
internal fun HomeSubsectionContent(
    title: String,
    channels: List<ContentInfoUi>,
    onPreviewClick: (ContentInfoUi) -> Unit = {},
    onSeeAllClick: () -> Unit = {},
    showSplash: Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.default_padding), vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all width left over after "see all", which keeps the link at
        // the end of the row however long the title is.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            text = "see all",
            modifier = Modifier.clickable(onClick = { onSeeAllClick() }),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
    Spacer(Modifier.height(dimensionResource(R.dimen.default_padding)))
    if (showSplash) {
        Text(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.default_padding))
                .fillMaxWidth(),
            text = "Pre-populated data ...",
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )
    } else {
        // Items are keyed by position, so when channels is reordered, composed state follows the
        // index rather than the channel.
        LazyRow {
            items(
                count = channels.size,
                key = { index ->
                    index
                }
            ) { index ->
                val item = channels.getOrNull(index) ?: return@items

                ChannelPreviewContent(
                    item,
                    onPreviewClick
                )
            }
        }
    }
}

/**
 * One channel card, 136dp wide, with the logo, name and current programme; tapping anywhere on the
 * card passes this ContentInfoUi to onPreviewClick.
 */
@Composable
internal fun ChannelPreviewContent(
    ui: ContentInfoUi,
    onPreviewClick: (ContentInfoUi) -> Unit = {}
) {
    Spacer(Modifier.width(dimensionResource(R.dimen.default_padding)))
    Column(
        modifier = Modifier
            .clickable(
                onClick = {
                    onPreviewClick(ui)
                }
            )
            .width(136.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed 136x106dp frame, so cards stay the same size whatever the logo's dimensions; the
        // logo fills the frame and is aligned to its start edge.
        Box(
            modifier = Modifier.size(width = 136.dp, height = 106.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            GlideChannelLogoImage(
                url = ui.logoUrl,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxSize(),
                alignment = Alignment.CenterStart,
            )
        }
        Spacer(Modifier.height(dimensionResource(R.dimen.default_padding)))
        // Name is cut to one line with an ellipsis, so long names cannot make the card taller than
        // its neighbours.
        Text(
            ui.name,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.ultra_thin_padding)))
        // Current programme text, limited to one line with an ellipsis in the same way as the
        // name.
        Text(
            ui.currentEpg,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
