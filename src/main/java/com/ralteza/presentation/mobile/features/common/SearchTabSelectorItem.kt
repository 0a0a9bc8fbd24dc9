/*
 * Draws one selectable search tab: a label that reports clicks with its SearchContentType and,
 * when focused, an underline image tinted in the primary color. The label's measured size is kept
 * in remembered state, so the indicator's horizontal scale follows the text width after each
 * layout pass.
 */
package com.ralteza.presentation.mobile.features.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.ralteza.data.data.SearchContentType
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun SearchTabSelectorItem(
    text: String = "",
    focused: Boolean = false,
    searchContentType: SearchContentType = SearchContentType.ALL,
    onSearchSearchTabClick: ((SearchContentType) -> Unit)? = null,
) {

    // Focus changes only the label color and whether the indicator is drawn, because the tab keeps
    // no focus state of its own.
    val textColor = when {
        focused -> MaterialTheme.colorScheme.primary
        else -> MaterialTheme.colorScheme.onSurface
    }

    // Starts at zero, so a focused tab's indicator gets scale 0 and stays invisible until
    // onSizeChanged stores the real width and triggers recomposition.
    var textSize by remember { mutableStateOf(IntSize.Zero) }

    // When no callback is given, the tab still takes clicks but ignores them.
    Box(
        modifier = Modifier
            .height(dimensionResource(R.dimen.search_content_selector_height))
            .clickable { onSearchSearchTabClick?.invoke(searchContentType) },
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.default_padding)
                )
                .onSizeChanged { textSize = it },
            text = text,
            color = textColor,
            style = MaterialTheme.typography.labelLarge
        )

        if (focused) {
            // Matches the outer box height so that bottom alignment puts the indicator on the
            // tab's lower edge.
            Box(
                modifier = Modifier.height(dimensionResource(id = R.dimen.search_content_selector_height)),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // Indicator width in dp
                val indicatorWidth = dimensionResource(R.dimen.search_tab_indicator_width)
                // Stretch the indicator horizontally according to the measured text width
                val scale = textSize.width.dp / indicatorWidth / 2.5f

                // A measured width of 200 against a 40 dp indicator gives a scale of 200 / 40 /
                // 2.5 = 2, which doubles the indicator's width while its height keeps scale 1.
                Image(
                    painter = painterResource(R.drawable.search_search_indicator_tab),
                    contentDescription = null,
                    modifier = Modifier.scale(scale, 1f),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                )
            }
        }
    }
}

@Preview(device = "id:pixel_4")
@Composable
fun PreviewSearchTabItem() {
    MobileAppMainTheme {
        // Shows the focused state with the default ALL type and no click handler.
        SearchTabSelectorItem(
            text = "Movies",
            focused = true,
        )
    }
}
