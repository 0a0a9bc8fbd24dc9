/*
 * Renders one entry of a TV navigation drawer as a focusable item whose selection, focusability
 * and focus reactions depend on the home UI state and on whether the drawer is open. The class
 * holds the menu list and the shared state objects so that ItemContent can be called once per
 * index from a lazy list. When an item gains focus with the drawer open, pending catalog jobs are
 * cleared. If the item's content type differs from the selected one, a loading animation starts
 * before the home view model switches content.
 */
package com.ralteza.presentation.tv.features.home

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.tv.material3.DrawerState
import androidx.tv.material3.DrawerValue
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.NavigationDrawerItem
import androidx.tv.material3.NavigationDrawerItemColors
import androidx.tv.material3.NavigationDrawerScope
import androidx.tv.material3.Text
import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.TvHomeUiState
import com.ralteza.domain.viewmodel.CatalogViewModel
import com.ralteza.domain.viewmodel.TvHomeViewModel
import com.ralteza.presentation.tv.features.leftmenu.DrawerIcon
import com.ralteza.presentation.tv.features.leftmenu.TvMenuItem

internal class ItemContentLambda(
  private val items: List<Pair<FocusRequester, TvMenuItem>>,
  private val uiState: TvHomeUiState,
  private val drawerState: DrawerState,
  private val drawerScope: NavigationDrawerScope,
  private val homeViewModel: TvHomeViewModel,
  private val catalogViewModel: CatalogViewModel,
  private val focusManager: FocusManager,
) {

  @Composable
  internal fun LazyItemScope.ItemContent(index: Int) {
    // The index must lie within items, or this lookup throws.
    val (focusRequester, item) = items[index]
    // An item with associated content types counts as selected when any of them matches the
    // current selection, so one entry can stay highlighted for several types; otherwise only its
    // own type is compared.
    val isSelected =
      if (item.associatedContentTypes.isNotEmpty()) {
        item.associatedContentTypes.contains(uiState.selectedContentAppContentType)
      } else {
        uiState.selectedContentAppContentType == item.appContentType
      }
    // With the drawer closed only the selected item can take focus, so focus entering the drawer
    // lands on it; a frozen main menu makes every item unfocusable.
    val isFocusable =
      (drawerState.currentValue == DrawerValue.Open || isSelected) &&
        !uiState.isMainMenuFreezed

    val colors =
      NavigationDrawerItemColors(
        containerColor = Color.Transparent,
        contentColor = Color.White,
        focusedContainerColor = Color.White,
        focusedContentColor = Color.Black,
        pressedContainerColor = Color.Black,
        pressedContentColor = Color.Black,
        selectedContainerColor = Color.White,
        selectedContentColor = Color.Black,
        focusedSelectedContainerColor = Color.White,
        focusedSelectedContentColor = Color.Black,
        pressedSelectedContainerColor = Color.White,
        pressedSelectedContentColor = Color.White,
        inactiveContentColor = Color.White,
        disabledContainerColor = Color.Gray,
        disabledContentColor = Color.Black,
        disabledInactiveContentColor = MaterialTheme.colorScheme.onPrimary,
      )
    with(drawerScope) {
      NavigationDrawerItem(
        selected = isSelected,
        onClick = { focusManager.moveFocus(FocusDirection.Right) },
        leadingContent = {
          item.icon?.let { icon ->
            DrawerIcon(icon, item.displayDot)
          }
        },
        modifier =
          Modifier.height(55.dp)
            .focusRequester(focusRequester)
            .focusProperties { canFocus = isFocusable }
            .onKeyEvent {
              // Consume D-pad up (key code 19) on the search item so focus can't move above it
              if (item.appContentType == AppContentType.SEARCH) {
                it.type == KeyEventType.KeyDown && it.key == Key(19)
              } else false
            }
            .onFocusChanged {
              // Called on every focus change, whether gained or lost.
              homeViewModel.onMainMenuFocus(drawerState.currentValue == DrawerValue.Open)
              val contentType = item.appContentType
              // Only a real focus gain with the drawer open triggers a switch, so focus that
              // settles on the selected item while the drawer is closed changes nothing.
              if (it.isFocused && it.hasFocus && drawerState.currentValue == DrawerValue.Open) {
                CatalogViewModel.clearJobs()
                // Refocusing the already selected type skips reloading; for example, with SEARCH
                // selected, focusing the SEARCH item only clears jobs.
                if (uiState.selectedContentAppContentType != contentType) {
                  catalogViewModel.startLoadingAnimation()
                  homeViewModel.selectAppContent(contentType)
                }
              }
            },
        colors = colors,
      ) {
        Text(item.title, style = MaterialTheme.typography.bodyMedium)
      }
    }
  }
}
