/*
 * Draws one lazy-list entry of the home screen: a "Most viewed" subsection built from the
 * app-content view model's state, followed by a spacer and a "Channel groups" header. That state
 * supplies the data, while item and see-all clicks go to the home screen view model.
 */
package com.ralteza.presentation.mobile.features.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.ralteza.domain.viewmodel.HomeAppContentViewModel
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.framework.R

class HomeChannelGroupsItem(
    val homeAppContentViewModel: HomeAppContentViewModel,
    val homeScreenViewModel: HomeScreenViewModel,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // collectAsState subscribes this composable to uiState, so each new state recomposes the
        // section with fresh items and splash flag.
        val state = homeAppContentViewModel.uiState.collectAsState().value

        val items = state.mostViewedTop5
        val showSplash = state.showSplash
        HomeSubsectionContent(
            "Most viewed",
            items,
            { homeScreenViewModel.onGroupContentClick(it) },
            { homeScreenViewModel.onSeeAllMostViewedClick() },
            showSplash
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.default_padding)))
        Text(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.default_padding)),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineSmall,
            text = "Channel groups",
        )
    }
}
