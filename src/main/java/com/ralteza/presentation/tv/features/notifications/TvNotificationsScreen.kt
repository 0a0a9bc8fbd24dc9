/*
 * Shows the TV notifications list: the screen asks the home view model to load notifications,
 * keeps the selected id in the notifications view model, and passes both to a stateless content
 * composable. Rows are sorted by their read flag and listed under a title item. Focusing a row
 * selects it, marks it read and reloads the list, while clicking a row opens its details. Until a
 * row holds focus, only the selected row can take focus, so entering the screen lands on the
 * selection.
 */
package com.ralteza.presentation.tv.features.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.ExperimentalTvMaterial3Api
import androidx.tv.material3.Text
import com.ralteza.data.data.NotificationItem
import com.ralteza.domain.viewmodel.NotificationsViewModel
import com.ralteza.domain.viewmodel.TvHomeViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.tv.common.TvTitle
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvNotificationsScreen(modifier: Modifier = Modifier, notificationsViewModel: NotificationsViewModel = viewModel(), homeViewModel: TvHomeViewModel = viewModel()) {
    val homeUiState by homeViewModel.uiState.collectAsState()
    val notificationsUiState by notificationsViewModel.uiState.collectAsState()
    // Runs once when the screen enters composition. The callback reads both delegated states at
    // the moment it fires, after the list has loaded, so the choice uses the fresh list. An empty
    // list gives -1, which leaves nothing selected.
    LaunchedEffect(Unit) {
        homeViewModel.getNotificationsList {
            // Nothing selected yet: pick the first unread notification, if any
            if (notificationsUiState.selectedNotificationId == -1) {
                notificationsViewModel.selectNotification(homeUiState.notifications.minByOrNull { it.read }?.id ?: -1)
            }
        }
    }
    // Focusing a row selects it, marks it read and reloads the list, so its read state and its
    // place in the sorted order refresh. Opening a row freezes the main menu before the details
    // are shown.
    TvNotificationsScreenContent(
        modifier = modifier,
        selectedNotificationId = notificationsUiState.selectedNotificationId,
        notifications = homeUiState.notifications.sortedBy { it.read },
        setNotificationRead = { vodId ->
            notificationsViewModel.selectNotification(vodId)
            homeViewModel.setNotificationRead(vodId)
            homeViewModel.getNotificationsList()
        },
        openNotification = { notification ->
            homeViewModel.freezeMainMenu()
            notificationsViewModel.openNotification(notification)
            homeViewModel.openNotificationDetails()
        }
    )
}

@Composable
internal fun TvNotificationsScreenContent(
    modifier: Modifier = Modifier,
    selectedNotificationId: Int? = null,
    notifications: List<NotificationItem> = emptyList(),
    setNotificationRead: ((Int) -> Unit)? = null,
    openNotification: ((NotificationItem) -> Unit)? = null,
) {
    val notificationScreenFocused = remember { mutableStateOf(false) }
    // The +1 skips the title item at index 0. A selection at position 2 of the list starts the
    // scroll at index 3, and an unknown id gives -1 + 1 = 0, the title. This is remembered, so
    // only the first composition uses it.
    val listState = androidx.compose.foundation.lazy.rememberLazyListState(
        initialFirstVisibleItemIndex = notifications.indexOfFirst { it.id == selectedNotificationId } + 1
    )

    // The background image is stretched to fill the whole screen, ignoring its aspect ratio.
    Box(
        modifier = modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(R.drawable.background),
                contentScale = ContentScale.FillBounds
            ),
    ) {
        Box(
            modifier = Modifier.padding(start = dimensionResource(R.dimen.fat_padding),
                            end = dimensionResource(R.dimen.fat_padding)
            )
        ) {
            LazyColumn(
                modifier = Modifier.padding(start = dimensionResource(R.dimen.fat_padding),
                                                    end = dimensionResource(R.dimen.large_padding)
                ),
                state = listState,
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.ten_padding))
            ) {
                // The title occupies list index 0, which is why the scroll position above adds one
                // to a row's position.
                item {
                    Column(
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.medium_padding),
                            start = dimensionResource(R.dimen.vod_padding_start),
                            end = dimensionResource(R.dimen.vod_padding_start),
                        )
                    ) {
                        TvTitle(text = R.string.notifications_title)
                    }
                }

                // Each row's key is its notification id, so row state follows the notification
                // rather than the index.
                items(notifications.size,{ notifications[it].id?.let { id -> "id$id" } ?: "index$it" }) { index ->
                    TvNotificationRowItem(
                        modifier = Modifier
                            .focusProperties {
                                // Only the selected row is focusable until the list itself holds focus
                                this.canFocus =
                                    (selectedNotificationId != null && notifications[index].id == selectedNotificationId)
                                        || notificationScreenFocused.value
                            }
                            .onFocusChanged { focus ->
                                if (focus.hasFocus && focus.isFocused) {
                                    // This fires on every gain of focus, including a return to a
                                    // row that is already read, so each visit triggers a read call
                                    // and a reload.
                                    setNotificationRead?.invoke(notifications[index].id!!)
                                }
                                // Every row writes its own state into this shared flag, so it
                                // follows the latest report. While a row holds focus, every row
                                // can take focus and the user can move through the list.
                                notificationScreenFocused.value = focus.isFocused
                            },
                        notificationItem = notifications[index],
                        onItemClick = {
                            openNotification?.invoke(notifications[index])
                         },
                    )
                }

                item {
                    // A blank line, whose font size comes from a dimension resource, adds space
                    // after the last row.
                    Text(text = " ", style = TextStyle(fontSize = dimensionResource(R.dimen.five_padding).value.sp))
                }
            }
        }
    }
}

@OptIn(ExperimentalTvMaterial3Api::class)
@Composable
@Preview(device = "id:tv_1080p", showBackground = true)
private fun TvNotificationsScreenPreview() {
    // Previews a single row built from sample data, not the whole screen.
    TvAppMainTheme {
        TvNotificationRowItem(
            modifier = Modifier,
            notificationItem = NotificationItem(id = 1, title = "notificationTitle", message = "someBody"),
            onItemClick = {  }
        )
    }
}
