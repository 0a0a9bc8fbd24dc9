/*
 * Draws one notification as a full-width outlined TV card that does not scale when focused. Inside
 * the card, default_padding surrounds a vertically centred row. An unread item adds an 8 dp red
 * circle and a half_padding gap before the text column. A null title or message shows as empty
 * text, and the default NotificationItem() lets the row be called without arguments.
 */
package com.ralteza.presentation.tv.features.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.data.data.NotificationItem
import com.ralteza.framework.R
import com.ralteza.presentation.tv.common.TvOutlineCard

/**
 * One row of the notifications list: title and message, with a red dot while it is unread.
 */
@Composable
fun TvNotificationRowItem(
    modifier: Modifier = Modifier,
    notificationItem: NotificationItem = NotificationItem(),
    onItemClick: (() -> Unit)? = null,
) {
    TvOutlineCard(
        modifier = modifier.fillMaxWidth(),
        onClick = onItemClick,
        noScale = true,
    ) {
        Row(
            modifier = Modifier.padding(dimensionResource(R.dimen.default_padding)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Read items get neither the dot nor the gap, so their text starts 8 dp plus
            // half_padding further left than the text of unread items.
            if (!notificationItem.read) {
                Box(modifier = Modifier.size(8.dp).background(Color.Red, CircleShape))
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.half_padding)))
            }
            Column {
                // The title keeps to one line with Text's default clipping, not an ellipsis.
                Text(
                    text = notificationItem.title ?: "",
                    color = Color.White,
                    style = MaterialTheme.typography.titleSmall,
                    maxLines = 1
                )
                // The message can take two lines and ends in an ellipsis when it is longer.
                Text(
                    text = notificationItem.message ?: "",
                    color = Color.Gray,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
