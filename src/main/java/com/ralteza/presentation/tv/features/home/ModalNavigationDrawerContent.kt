/*
 * Builds what a TV modal navigation drawer shows: a composable lambda that draws a full-height
 * panel with a logo and a lazy list of menu entries. Each entry is drawn by calling
 * ItemContent(index) inside an ItemContentLambda receiver. That receiver gets the whole item list,
 * the drawer state and scope, both view models, the focus manager and the UI state. The caller
 * supplies each menu item paired with the FocusRequester it belongs to, and uiState's menu mode
 * sets how far down the list starts.
 */
package com.ralteza.presentation.tv.features.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.DrawerState
import androidx.tv.material3.DrawerValue
import androidx.tv.material3.ExperimentalTvMaterial3Api
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.NavigationDrawerScope

import com.ralteza.data.entity.left_menu.MenuMode
import com.ralteza.data.state.TvHomeUiState
import com.ralteza.domain.viewmodel.CatalogViewModel
import com.ralteza.domain.viewmodel.TvHomeViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.tv.features.leftmenu.TvMenuItem

/**
 * Returns a lambda instead of drawing directly, so the drawer can call it with its own
 * NavigationDrawerScope and current DrawerValue. The DrawerValue argument is not read here, and
 * the drawerContent label lets the item code reach that scope.
 */
@Composable
@OptIn(ExperimentalTvMaterial3Api::class)
internal fun ModalNavigationDrawerContent(
    uiState: TvHomeUiState,
    tvMenuItems: List<Pair<FocusRequester, TvMenuItem>>,
    drawerState: DrawerState,
    homeViewModel: TvHomeViewModel,
    catalogViewModel: CatalogViewModel,
    focusManager: FocusManager,
): @Composable (NavigationDrawerScope.(DrawerValue) -> Unit) =
    drawerContent@{
        // Theme background colour, full drawer height, padding taken from a shared dimension
        // resource.
        Box(
            modifier =
                Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .fillMaxHeight()
                    .padding(dimensionResource(R.dimen.default_padding)),
            contentAlignment = Alignment.TopStart,
        ) {
            // Decorative logo fixed at 50 dp wide; a null contentDescription gives accessibility
            // services no label for it.
            Image(
                modifier = Modifier.width(50.dp).padding(bottom = 16.dp),
                alignment = Alignment.TopStart,
                contentScale = ContentScale.Fit,
                painter = painterResource(R.drawable.logo_any),
                contentDescription = null,
            )
            // Box layers its children, so the list is placed by align(Center) on its own rather
            // than below the logo.
            LazyColumn(
                modifier =
                    Modifier
                        .padding(
                            top =
                                if (uiState.menuMode != MenuMode.DEMO) {
                                    dimensionResource(R.dimen.extra_large_padding)
                                } else {
                                    0.dp
                                },
                        ).align(Alignment.Center),
            ) {
                // Each pair is its own key, so two equal pairs would give duplicate keys, which
                // lazy lists reject. Only the index is passed on, and ItemContent looks the entry
                // up in the list it was given.
                itemsIndexed(
                    items = tvMenuItems,
                    key = { _, item -> item },
                ) { index, _ ->
                    with(
                        ItemContentLambda(
                            items = tvMenuItems,
                            drawerState = drawerState,
                            drawerScope = this@drawerContent,
                            homeViewModel = homeViewModel,
                            catalogViewModel = catalogViewModel,
                            focusManager = focusManager,
                            uiState = uiState,
                        )
                    ) { ItemContent(index) }
                }
            }
        }
    }
