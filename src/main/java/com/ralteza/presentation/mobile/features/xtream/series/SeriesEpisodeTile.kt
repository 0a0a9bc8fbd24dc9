package com.ralteza.presentation.mobile.features.xtream.series

import androidx.compose.foundation.Image
import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

/**
 * Draws one tappable episode card with a title, a scrolling one-line description, a play icon and,
 * when progress is above zero, a progress bar whose fraction is passed straight to the indicator.
 * A null onEpisodeClick still leaves the card clickable.
 */
@Composable
fun SeriesEpisodeTile(
    title: String,
    description: String,
    progress: Float = 0f,
    onEpisodeClick: (() -> Unit)? = null,
) {
    // The outer box adds the gap around the card and clips it to 10 dp rounded corners, so the
    // inner background and click ripple stay inside them.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.default_padding),
                vertical = dimensionResource(R.dimen.half_padding)
            )
            .clip(RoundedCornerShape(10.dp))
    ) {
        // Height grows from 90 dp to 105 dp only when the bar is shown. Padding comes after
        // clickable, so the padded area also takes taps.
        Box(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.surfaceContainer)
                .height(if (progress > 0f) 105.dp else 90.dp)
                .fillMaxWidth()
                .clickable {
                    // With a null callback, the ?. call makes a tap do nothing.
                    onEpisodeClick?.invoke()
                }
                .padding(
                    horizontal = dimensionResource(R.dimen.default_padding),
                    vertical = dimensionResource(R.dimen.fat_padding)
                )
        ) {
            // Limited to one line and 120 dp wide, so long titles are cut off rather than reaching
            // the play icon.
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(end = 50.dp)
                    .width(120.dp)
            )
            // Sits 25 dp below the title. The 50 dp end padding keeps it clear of the 40 dp icon,
            // and the marquee scrolls at once when the text overflows.
            Text(
                text = description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(top = 25.dp, end = 50.dp)
                    .basicMarquee(animationMode = MarqueeAnimationMode.Immediately)
            )
            // Zero or negative progress hides the bar, matching the shorter height above.
            if (progress > 0f) {
                LinearProgressIndicator(
                    progress = { progress },
                    color = MaterialTheme.colorScheme.outlineVariant,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .align(Alignment.BottomStart)
                        .clip(RoundedCornerShape(10.dp))
                )
            }
            // The null contentDescription keeps the icon out of accessibility services.
            Image(
                painter = painterResource(R.drawable.ic_pc_play),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.CenterEnd)
            )
        }
    }
}

@Preview
@Composable
fun PreviewSeriesEpisodeTile() {
    MobileAppMainTheme {
        // Progress defaults to 0, so the preview shows the 90 dp card without a bar.
        SeriesEpisodeTile("Give the Fight being Given Away", "I don't need you anymore.")
    }
}
