/*
 * Compose previews of ContentListChannel with sample name and program text, rendered once on its
 * own and once inside a Surface that supplies theme background and content colors.
 */
package com.ralteza.presentation.mobile.features.group

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralteza.data.state.ContentInfoUi

@Composable
@Preview
private fun ContentListChannelPreview() {
    ContentListChannel(
        content = ContentInfoUi(
            name = "Some channel",
            currentEpg = "Some program",
        ),
    )
}

@Composable
@Preview
private fun ContentListChannelSurfacePreview() {
    Surface {
        ContentListChannelPreview()
    }
}
