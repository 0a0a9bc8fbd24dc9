/*
 * Shows one category of the home list as a full-width row, taken from the caller's list by index.
 * The click handler is built from ContentCategoryClick for that group, and the long-click handler
 * from ContentCategoryLongClick with only the view model.
 */
package com.ralteza.presentation.mobile.features.home

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.domain.viewmodel.HomeScreenViewModel
import com.ralteza.framework.R

/**
 * One row of the home channel groups: the group name and its item count. A click opens the group,
 * a long click goes to the view model's category long-click handler.
 */
@Composable
internal fun ChannelGroupItem(
    channelGroups: List<ContentCategoryInfoUI>,
    index: Int,
    homeScreenViewModel: HomeScreenViewModel,
) {
    // index must lie within channelGroups, or this lookup throws IndexOutOfBoundsException.
    val group = channelGroups[index]
    // remember(group) rebuilds the click handler only when the row gets a group that is not equal
    // to the last one. The long-click handler is created once, so it keeps the first
    // homeScreenViewModel it was given.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onClick = remember(group) { ContentCategoryClick(homeScreenViewModel, group) },
                onLongClick = remember { ContentCategoryLongClick(homeScreenViewModel) },
            )
            .padding(dimensionResource(R.dimen.default_padding)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Row measures the unweighted count first, then gives the name all the width that is left.
        // A long name is therefore cut with an ellipsis instead of pushing the count out of the
        // row.
        Text(
            text = group.categoryName,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The count has no line limit and no weight, so it always keeps its full width.
        Text(
            text = group.itemsCount.toString(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
