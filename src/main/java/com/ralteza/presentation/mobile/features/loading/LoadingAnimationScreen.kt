/*
 * Draws a full-screen loading overlay. An outer Box paints a solid or 70%-opaque background with
 * padding. An inner Box, sized by the caller's modifier, centres the LoadingAnimationView
 * animation and an optional caption beneath it. The previews show the solid variant and a
 * captioned one limited to 400dp.
 */
package com.ralteza.presentation.mobile.features.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun LoadingAnimationScreen(
    modifier: Modifier = Modifier,
    solidLoading: Boolean = false,
    text: String = ""
) {
    // Non-solid mode keeps the theme background at 70% opacity, so whatever is drawn behind this
    // screen stays partly visible.
    val bgColor =
        if (solidLoading) MaterialTheme.colorScheme.background
        else MaterialTheme.colorScheme.background.copy(alpha = 0.7f)

    // The caller's modifier is not applied here. Background comes before padding, so the tint also
    // covers the padded border.
    Box(
        modifier = Modifier
            .background(bgColor)
            .padding(dimensionResource(R.dimen.fat_padding))
            .fillMaxSize(1f)
    ) {
        Box(
            modifier = modifier.fillMaxSize()
        ) {
            LoadingAnimationView(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(
                        dimensionResource(R.dimen.loading_image_size),
                        dimensionResource(R.dimen.loading_image_size)
                    )
            )

            // The 120dp top padding makes the text's box taller, so centring that box puts the
            // text about 60dp below the centre, under the animation. An empty string draws nothing
            // visible.
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 120.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LoadingAnimationScreenPreview() {
    MobileAppMainTheme {
        LoadingAnimationScreen(solidLoading = true)
    }
}

@Preview(showBackground = true)
@Composable
fun LoadingAnimationScreenPreviewModifier() {
    MobileAppMainTheme {
        LoadingAnimationScreen(
            text = "Welcome! Loading...",
            modifier = Modifier.size(400.dp)
        )
    }
}
