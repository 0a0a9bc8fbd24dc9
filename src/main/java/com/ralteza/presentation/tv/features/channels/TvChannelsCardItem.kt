/*
 * Draws one TV channel card from a ContentInfoUi: the channel name with an optional favorite icon,
 * an optional logo in the top-right corner, the current programme title, and a progress bar for
 * that programme. Progress is the share of the programme's begin-to-end span already passed,
 * measured against the system clock in seconds. Name and programme text are measured once per
 * value and given a marquee only when they are wider than their fixed slots. A focus flag set by
 * the card's onFocusChanged picks the marquee animation mode. Two previews render an ordinary card
 * and a favorite card inside TvAppMainTheme.
 */
package com.ralteza.presentation.tv.features.channels

import androidx.compose.foundation.Image
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

import com.ralteza.data.data.Channel
import com.ralteza.data.state.ContentInfoUi
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.features.common.GlideChannelLogoImage
import com.ralteza.presentation.tv.common.TvOutlineCard
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvChannelsCardItem(
    modifier: Modifier = Modifier,
    contentInfoUi: ContentInfoUi,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) {
    // A zero begin or end is replaced by 1. If both are zero, the duration becomes 0 and the float
    // division gives Infinity, which coerceIn turns into 1f. If only the end is zero, the duration
    // is negative and the result is clamped to 0f.
    val epgBegin = contentInfoUi.currentEpgBeginSec.takeIf { it != 0L } ?: 1L
    val epgEnd = contentInfoUi.currentEpgEndSec.takeIf { it != 0L } ?: 1L
    val epgDuration = epgEnd - epgBegin
    // This is wall-clock time in whole seconds, taken on each recomposition. Nothing in this
    // function triggers recomposition on a timer, so the bar only advances when the card
    // recomposes for some other reason.
    val now = System.currentTimeMillis() / 1000

    // The key includes now, so the value is recomputed whenever the second has changed. For
    // example, begin 1000, end 4600 and now 2800 give 1800 / 3600 = 0.5.
    val progressFloat = remember(epgBegin, epgEnd, now) {
        ((now - epgBegin).toFloat() / epgDuration).coerceIn(0f, 1f)
    }

    // A favorite card gets a narrower name slot because the 16dp icon and its spacer share the
    // same Row.
    val focusWidthDp: Dp = if (contentInfoUi.favorite) {
        115.dp
    } else {
        135.dp
    }
    val epgMaxWidth: Dp = 120.dp

    // The text measurer, the density and bodyMedium are read here in composition because the
    // remember blocks below need them. Density converts the measured pixel widths to dp so they
    // can be compared with the dp slot widths.
    val textMeasure = rememberTextMeasurer()
    val density = LocalDensity.current
    val bodyMedium = MaterialTheme.typography.bodyMedium

    // The displayed EPG text is measured once per epgName and epgTitle and compared with the fixed
    // width, so the marquee is added only when the text cannot fit.
    val epgWidth = remember(contentInfoUi.epgName, contentInfoUi.channel.epgTitle) {
        with(density) {
            textMeasure.measure(
                contentInfoUi.epgName.ifEmpty { null } ?: contentInfoUi.channel.epgTitle,
                bodyMedium
            ).size.width.toDp()
        }
    }
    // The name width is recomputed only when the name changes, not on focus or progress changes.
    val nameWidth = remember(contentInfoUi.name) {
        with(density) {
            textMeasure.measure(
                contentInfoUi.name,
                bodyMedium
            ).size.width.toDp()
        }
    }
    // Set from onFocusChanged. hasFocus is also true when a child of the card holds focus.
    var cardFocused by remember { mutableStateOf(false) }

    // The caller's modifier comes first, then the fixed card size, then the padding. Because the
    // padding sits inside that size, it shrinks the content area rather than growing the card.
    TvOutlineCard(
        shape = CardDefaults.shape(RoundedCornerShape(14)),
        onClick = { onClick?.invoke() },
        onLongClick = { onLongClick?.invoke() },
        modifier = modifier
            .size(
                width = dimensionResource(R.dimen.tv__channels_screen__channel_card__width),
                height = dimensionResource(R.dimen.tv__channels_screen__channel_card__height)
            )
            .onFocusChanged {
                cardFocused = it.hasFocus
            }
            .padding(
                start = dimensionResource(R.dimen.ten_padding),
                top = dimensionResource(R.dimen.half_padding),
                end = dimensionResource(R.dimen.ten_padding),
                bottom = dimensionResource(R.dimen.half_padding)
            ),
        colors = CardDefaults.colors(
            containerColor = MaterialTheme.colorScheme.onSurface,
            contentColor = Color.White,
        ),
        content = {
            Box(Modifier.fillMaxSize()) {
                // The logo is only composed for a non-empty URL. It sits top-end in the same Box
                // as the name row, so a long name can run underneath it.
                if(contentInfoUi.logoUrl.isNotEmpty()) {
                    GlideChannelLogoImage(
                        url = contentInfoUi.logoUrl,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(45.dp)
                            .padding(dimensionResource(R.dimen.half_padding))
                            .clip(RoundedCornerShape(4.dp)),
                        alignment = Alignment.TopEnd
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.default_padding))
                ) {
                    if(contentInfoUi.favorite) {
                        Image(
                            painter = painterResource(R.drawable.ic_ccp_favorite),
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp)
                                .align(Alignment.CenterVertically)
                        )

                        Spacer(Modifier.width(dimensionResource(R.dimen.half_padding)))
                    }
                    // The name keeps a fixed width. Text that fits is ellipsized, and wider text
                    // gets the marquee. For example, a 125dp name scrolls on a favorite card
                    // (115dp slot) but fits on a normal one (135dp slot).
                    Text(
                        text = contentInfoUi.name,
                        modifier = Modifier
                            .width(focusWidthDp)
                            .then(
                                if ((nameWidth > focusWidthDp)) {
                                    // Immediately starts scrolling as soon as the card has focus.
                                    // Otherwise WhileFocused ties the animation to the focus state
                                    // of the Text's own node.
                                    Modifier.basicMarquee(
                                        animationMode = if (cardFocused) MarqueeAnimationMode.Immediately else MarqueeAnimationMode.WhileFocused
                                    )
                                } else Modifier
                            ),
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

                //EPG
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(dimensionResource(R.dimen.default_padding))
                ) {
                    // Same fallback as the measured text: an empty epgName falls back to the
                    // channel's epgTitle, so the measurement and the display stay in step.
                    val epgText = contentInfoUi.epgName.ifEmpty { null } ?: contentInfoUi.channel.epgTitle
                    Text(
                        text = epgText,
                        modifier = Modifier
                            .width(epgMaxWidth)
                            .then(
                                if ((epgWidth > epgMaxWidth)) {
                                    Modifier.basicMarquee(
                                        animationMode = if (cardFocused) MarqueeAnimationMode.Immediately else MarqueeAnimationMode.WhileFocused
                                    )
                                } else Modifier
                            ),
                        color = Color.White,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )

                    // This tests the raw begin field, not the substituted epgBegin, so a missing
                    // begin hides the bar instead of showing the clamped value.
                    if (contentInfoUi.currentEpgBeginSec != 0L) {
                        Spacer(Modifier.height(dimensionResource(R.dimen.half_padding)))

                        // The stop indicator is drawn as nothing, and the gap is zero, so the bar
                        // is a plain filled track.
                        LinearProgressIndicator(
                            progress = { progressFloat },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(4.dp)
                                .clip(RoundedCornerShape(10.dp)),
                            color = MaterialTheme.colorScheme.tertiary,
                            trackColor = Color.Gray,
                            strokeCap = StrokeCap.Butt,
                            gapSize = 0.dp,
                            drawStopIndicator = {}
                        )
                    }
                }
            }
        }
    )
}

/**
 * An ordinary card without favorite set, with an empty logo URL so no logo is composed.
 */
@Preview
@Composable
fun ChannelsCardItemPreview() {
    TvAppMainTheme {
        TvChannelsCardItem(
            contentInfoUi = ContentInfoUi(
                channel = Channel(
                    id = 0,
                    name = "A Channel",
                    logoUrl = "",
                    epgTitle = "EPG Item",
                )
            ),
            onClick = {},
            onLongClick = {}
        )
    }
}

/**
 * A favorite card, which shows the icon and uses the 115dp name slot.
 */
@Preview
@Composable
fun ChannelsCardItemFavoritePreview() {
    TvAppMainTheme {
        TvChannelsCardItem(
            contentInfoUi = ContentInfoUi(
                channel = Channel(
                    id = 1,
                    name = "B Channel",
                    logoUrl = "",
                    epgTitle = "EPG Item",
                ),
                favorite = true
            ),
            onClick = {},
            onLongClick = {}
        )
    }
}
