/*
 * Draws a bottom tab bar: a thin divider followed by a Material 3 navigation bar with five fixed
 * tabs. The caller passes the currently shown AppContentType and receives the tapped tab's type
 * through a callback. The bar keeps no state of its own, so the highlight moves only when the
 * caller recomposes it with a new type. Each tab's focused icon and its selected flag both come
 * from that single type value.
 */
package com.ralteza.presentation.mobile.features.navigation

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralteza.data.data.AppContentType
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * With no arguments the Catalog tab is highlighted and taps do nothing, which is what the previews
 * show.
 */
@Composable
fun BottomNavigationBar(
    modifier: Modifier = Modifier,
    type: AppContentType = AppContentType.CATALOG,
    onTabPressed: (tab: AppContentType) -> Unit = {}
) {
    // The list is rebuilt on every recomposition, and its order is the left-to-right order on
    // screen. The add entry has an empty label and a 40.dp icon that never switches to a focused
    // variant.
    val tabItems = listOf(
        NavigationItemContent(
            appContentType = AppContentType.HOME,
            tabIcon = when {
                // For example, type = HOME picks the focused home icon here, while the other three
                // labelled tabs keep their plain icons.
                type == AppContentType.HOME -> R.drawable.ic_nav_home_focused
                else -> R.drawable.ic_nav_home
            },
            tabLabel = stringResource(id = R.string.nav_home_title)
        ),
        NavigationItemContent(
            appContentType = AppContentType.CATALOG,
            tabIcon = when {
                type == AppContentType.CATALOG -> R.drawable.ic_nav_channels_focused
                else -> R.drawable.ic_nav_channels
            },
            tabLabel = stringResource(id = R.string.nav_catalog_title)
        ),
        NavigationItemContent(
            appContentType = AppContentType.ADD_PLAYLIST,
            tabIcon = R.drawable.ic_nav_add,
            tabLabel = "",
            size = 40.dp
        ),
        NavigationItemContent(
            appContentType = AppContentType.FAVORITES,
            tabIcon = when {
                type == AppContentType.FAVORITES -> R.drawable.ic_nav_favorites_focused
                else -> R.drawable.ic_nav_favorites
            },
            tabLabel = stringResource(id = R.string.nav_favorites_title)
        ),
        NavigationItemContent(
            appContentType = AppContentType.SEARCH,
            tabIcon = when {
                type == AppContentType.SEARCH -> R.drawable.ic_nav_search_focused
                else -> R.drawable.ic_nav_search
            },
            tabLabel = stringResource(id = R.string.nav_search_title)
        )
    )

    // The divider and the bar are emitted as two sibling nodes, so the caller's layout decides how
    // they stack.
    HorizontalDivider(
        modifier = Modifier
            .height(2.dp)
            .fillMaxWidth(),
        color = MaterialTheme.colorScheme.primaryContainer
    )

    // The 1.dp top padding is added after whatever the caller's modifier already holds.
    NavigationBar(
        modifier = modifier.padding(top = 1.dp),
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        // Selection is an equality test against type, so passing ADD_PLAYLIST marks the add tab
        // selected even though its icon stays the same. An empty label leaves the label slot
        // blank.
        tabItems.forEach { item ->
            NavigationBarItem(
                selected = item.appContentType == type,
                onClick = { onTabPressed(item.appContentType) },
                icon = {
                    Icon(
                        painter = painterResource(id = item.tabIcon),
                        contentDescription = null,
                        modifier = Modifier.size(
                            width = item.size,
                            height = item.size
                        )
                    )
                },
                label = {
                    if (item.tabLabel.isNotEmpty())
                        Text(
                            text = item.tabLabel,
                            style = MaterialTheme.typography.bodySmall,
                        )
                }
            )
        }
    }
}

@Preview(
    name = "LightMode",
    showSystemUi = true,
    showBackground = true,
    device = "spec:parent=pixel_5,navigation=buttons",
)
/**
 * This has the same device spec as the light preview, with night mode switched on.
 */
@Preview(
    name = "DarkMode",
    showSystemUi = true,
    showBackground = true,
    device = "spec:parent=pixel_5,navigation=buttons",
    uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL
)
@Composable
private fun PreviewBottomNavigationBar() {
    MobileAppMainTheme {
        BottomNavigationBar()
    }
}
