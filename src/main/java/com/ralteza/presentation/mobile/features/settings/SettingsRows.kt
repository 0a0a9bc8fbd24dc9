/*
 * Builds the settings screens from small row composables that share the theme's colours, the
 * titleSmall style and the dimension resources. SettingsText hands icon labels to
 * SettingsTextWithIconRow. SettingsPlaylistRows picks one value, shows it under a label from
 * SettingsLabelText, and wraps it in a SettingsItem whose tap passes that value to the copy
 * callback. ScreenPreviewBuilder puts the shared toolbar title above any content.
 */
package com.ralteza.presentation.mobile.features.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.material.icons.outlined.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.ToolbarTitleText

/**
 * Icons the settings rows use.
 */
internal object AppIcons {
    val devicesLinkedTV: ImageVector = Icons.Outlined.Tv
    val internal: ImageVector = Icons.AutoMirrored.Outlined.OpenInNew
}

/** Section heading above a group of settings rows. */
@Composable
internal fun SettingsLabel(customTextSettings: String) = SettingsLabelText(labelText = customTextSettings)

/**
 * Draws a leading icon, a thin_padding gap and the label in one vertically centred row.
 */
@Composable
internal fun SettingsTextWithIconRow(labelText: String, leadIcon: ImageVector) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description, so accessibility services read only the label.
        Icon(imageVector = leadIcon, contentDescription = null, tint = MaterialTheme.colorScheme.onSurface)
        Spacer(Modifier.width(dimensionResource(R.dimen.thin_padding)))
        Text(text = labelText, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleSmall)
    }
}

/** A label with a switch at the end; a null onCheckedChange leaves the switch without effect. */
@Composable
internal fun SettingsTextSwitchRow(labelText: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?) {
    // These two children are not wrapped in a Row of their own, so their placement is decided by
    // whatever layout the caller puts them in. The label is fixed at 300 dp wide.
    Text(
        text = labelText,
        modifier = Modifier.width(300.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleSmall
    )
    // The switch always gets a non-null lambda, so it stays enabled even when onCheckedChange is
    // null. In that case a tap does nothing, and because checked comes from the caller the switch
    // does not move.
    Switch(checked = checked, onCheckedChange = { onCheckedChange?.invoke(it) })
}

@Composable
internal fun SettingsErrorTextRow(labelText: String) {
    // Shows text in the theme's error colour with the same style as the other labels.
    Text(text = labelText, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.titleSmall)
}

/**
 * A label with an optional value at the end (actionLabelText) and an optional leading icon; an
 * internal row ends in an arrow. lastRow leaves out the bottom padding between rows.
 */
@Composable
internal fun SettingsText(
    labelText: String,
    actionLabelText: String = "",
    leadIcon: ImageVector? = null,
    internal: Boolean = false,
    lastRow: Boolean = false,
) {
    // Each row except the last gets ultra_thin_padding below it, which spaces stacked rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = if (lastRow) 0.dp else dimensionResource(R.dimen.ultra_thin_padding)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With an icon, SettingsTextWithIconRow draws the label; otherwise a plain Text draws it
        // in the same colour and style.
        if (leadIcon != null) SettingsTextWithIconRow(labelText, leadIcon)
        else Text(text = labelText, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleSmall)
        // The default empty actionLabelText adds no value text. SpaceBetween puts the label at the
        // start and the last child at the end. With both a value and an arrow, the value sits
        // between them with equal gaps on each side.
        if (actionLabelText.isNotEmpty()) {
            Text(text = actionLabelText, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
        if (internal) {
            // The arrow is decorative and has no content description.
            Image(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = null)
        }
    }
}

/**
 * One playlist row: whichever of the values is given, under its label, with a copy icon that hands
 * the value to copyText.
 */
@Composable
internal fun SettingsPlaylistRows(
    credsFullUrl: String? = null,
    username: String? = null,
    password: String? = null,
    host: String? = null,
    custom: String? = null,
    backgroundColor: Color,
    copyText: ((String) -> Unit)?,
) {
    // The value shown is the first non-null of username, password, host and custom, in that order;
    // if all are null, credsFullUrl is used, or an empty string. For example, with password "p"
    // and host "h" only "p" appears. The first three share the Xtream data label; the last two
    // share the playlist URL label.
    val (labelResId, value) = when {
        username != null -> R.string.settings_screen__xtream_playlist_data_label to username
        password != null -> R.string.settings_screen__xtream_playlist_data_label to password
        host != null -> R.string.settings_screen__xtream_playlist_data_label to host
        custom != null -> R.string.settings_screen__playlist_url_label to custom
        else -> R.string.settings_screen__playlist_url_label to (credsFullUrl ?: "")
    }
    // backgroundColor covers both the label and the item.
    Column(modifier = Modifier.background(backgroundColor)) {
        SettingsLabelText(labelText = stringResource(labelResId))
        // A tap passes exactly the shown value to copyText; with a null copyText the tap does
        // nothing.
        SettingsItem(onClick = { copyText?.invoke(value) }) {
            Text(
                text = value,
                modifier = Modifier.width(300.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleSmall
            )
            // The copy icon is decorative; the surrounding item handles the tap.
            Image(painter = painterResource(R.drawable.ic_settings_copy_clipboard), contentDescription = null)
        }
    }
}

/** Preview frame: a toolbar title over the content. */
@Composable
internal fun ScreenPreviewBuilder(modifier: Modifier = Modifier, topBarText: String, content: @Composable () -> Unit) {
    // The caller's modifier applies to the whole column, and the title gets default_padding on
    // every side.
    Column(modifier = modifier) {
        ToolbarTitleText(modifier = Modifier.padding(dimensionResource(R.dimen.default_padding)), text = topBarText)
        content()
    }
}
