/*
 * Renders a two-step "rate us" screen whose state is held entirely by RateUsViewModel.
 * RateUsScreen collects the view model's UI state and slides the content in or out whenever
 * showRatingDialog changes. It passes the rating, step and selected reason down to
 * RateUsScreenContent, together with the view model's handlers. The content shows either a star
 * rating step or a reason survey step, plus a continue button whose enabled state depends on the
 * step. The inner composables never change what they display themselves; taps and drags only go
 * back through the callbacks, and the screen updates when the view model emits new state.
 */
package com.ralteza.presentation.mobile.features.rateus

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralteza.data.rateus.RateUsScreenStep
import com.ralteza.data.rateus.RateUsSurveyReason
import com.ralteza.domain.viewmodel.RateUsViewModel
import com.ralteza.framework.R
import com.ralteza.presentation.common.composable.FullWidthButton
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun RateUsScreen(modifier: Modifier = Modifier, rateUsViewModel: RateUsViewModel = viewModel()) {
    // Reading the collected State's value here makes this composable recompose on every new
    // emission of uiState, so the animation flag and the content arguments always come from the
    // same state snapshot.
    val rateScreenUiState = rateUsViewModel.uiState.collectAsState().value

    // An offset lambda of { it } means the full height, so the content slides up from below on
    // enter and back down on exit, over 200 ms at constant speed.
    AnimatedVisibility(
        rateScreenUiState.showRatingDialog,
        enter = slideInVertically(
            animationSpec = tween(durationMillis = 200, easing = LinearEasing),
            initialOffsetY = { it }
        ),
        exit = slideOutVertically(
            animationSpec = tween(durationMillis = 200, easing = LinearEasing),
            targetOffsetY = { it }
        )
    ) {
        // The caller's modifier is applied to the main content Box, not to the status-bar strip.
        RateUsScreenContent(
            modifier = modifier,
            rating = rateScreenUiState.ratingScore,
            screenStep = rateScreenUiState.screenStep,
            selectedReason = rateScreenUiState.surveyReason,
            onRatingClick = rateUsViewModel::onRatingChange,
            onSurveyClick = rateUsViewModel::onSurveyClick,
            onContinueClick = rateUsViewModel::onContinueClick,
            onCloseClick = rateUsViewModel::onCloseClick
        )
    }
}

/**
 * Composable for the screen that gives the user ability to rate the app and leave some feedback.
 *
 * @param selectedReason User selected reason
 * @param rating Currently selected rating ranging from `0` to `5`
 * @param onCloseClick Callback to be called when user taps on close icon
 * @param onContinueClick Callback to be called when user taps on continue button
 * @param onRatingClick Callback to be called when user taps on a star icon
 * @param onSurveyClick Callback to be called when the user selects category
 * @param screenStep Current step of the rate dialog
 */
@Suppress("LongMethod")
@Composable
internal fun RateUsScreenContent(
    modifier: Modifier = Modifier,
    selectedReason: RateUsSurveyReason? = null,
    rating: Int = 0,
    onCloseClick: (() -> Unit)? = null,
    onContinueClick: (() -> Unit)? = null,
    onRatingClick: ((Float) -> Unit)? = null,
    onSurveyClick: ((RateUsSurveyReason) -> Unit)? = null,
    screenStep: RateUsScreenStep = RateUsScreenStep.RATE
) {
    // Paints a strip exactly as tall as the status bar inset in the background color; the next Box
    // uses the same inset as its top padding so its content starts below the status bar.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
            .background(MaterialTheme.colorScheme.background)
    )
    // Padding comes before background, so the background colour is drawn only below the status-bar
    // inset; that inset area is coloured by the strip above.
    Box(
        modifier = modifier
            .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
            .background(MaterialTheme.colorScheme.background)
            .fillMaxSize()
    ) {
        Column(modifier = Modifier.fillMaxWidth().align(Alignment.TopEnd)) {
            // Because clickable comes before size and padding, the whole 80 dp square reacts to
            // taps, while the icon is drawn inside the padding.
            Image(
                painter = painterResource(R.drawable.ic_close_screen),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable {
                        // A null callback, as in the previews, makes the tap do nothing.
                        onCloseClick?.invoke()
                    }
                    .size(80.dp)
                    .padding(dimensionResource(R.dimen.fat_padding))
            )
            // Any step other than RATE and SURVEY shows only the close icon here, but the bottom
            // button is still shown.
            when (screenStep) {
                RateUsScreenStep.RATE -> {
                    RateUsRatingContent(rating = rating, onRatingChanged = onRatingClick)
                }
                RateUsScreenStep.SURVEY -> {
                    RateUsSurveyContent(selectedReason = selectedReason, onSurveyClick = onSurveyClick)
                }
                else -> {
                }
            }
        }

        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.default_padding))
                .align(Alignment.BottomCenter)
        ) {
            // For example, on the RATE step a rating of 0 disables the button and a rating of 3
            // enables it; on the SURVEY step it is enabled only once a reason is picked; any other
            // step always enables it.
            val isButtonAllowed = when (screenStep) {
                RateUsScreenStep.RATE -> {
                    rating > 0
                }
                RateUsScreenStep.SURVEY -> {
                    selectedReason != null
                }
                else -> {
                    true
                }
            }
            // Passing a null onClick while disabled means no continue event can reach the view
            // model, even if the button itself ignored isEnabled.
            FullWidthButton(
                isEnabled = isButtonAllowed,
                onClick = if (isButtonAllowed) onContinueClick else null,
                textResId = R.string.rate_us_dialog__continue_button_label
            )
            // Pushes the button up by the navigation bar height so it is not drawn under the
            // system navigation bar.
            Spacer(
                modifier = Modifier
                    .height(
                        WindowInsets.navigationBars
                            .asPaddingValues()
                            .calculateBottomPadding()
                    )
            )
        }
    }
}

@Composable
private fun RateUsRatingContent(
    rating: Int,
    onRatingChanged: ((Float) -> Unit)?
) {
    // Keys 0 to 5 match the rating range; strings are resolved on each recomposition, so they
    // follow the current locale.
    val textMap = mapOf(
        0 to stringResource(R.string.rate_us_dialog__rate_screen__rate_0_text),
        1 to stringResource(R.string.rate_us_dialog__rate_screen__rate_1_text),
        2 to stringResource(R.string.rate_us_dialog__rate_screen__rate_2_text),
        3 to stringResource(R.string.rate_us_dialog__rate_screen__rate_3_text),
        4 to stringResource(R.string.rate_us_dialog__rate_screen__rate_4_text),
        5 to stringResource(R.string.rate_us_dialog__rate_screen__rate_5_text)
    )
    Column(modifier = Modifier.padding(dimensionResource(id = R.dimen.default_padding))) {
        Text(
            text = stringResource(R.string.rate_us_dialog__rate_screen__title),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.headlineMedium
        )

        Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.large_padding)))

        Text(
            text = stringResource(R.string.rate_us_dialog__rate_screen__subtitle),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surfaceVariant,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.extra_large_padding)))

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Ratings with no entry in RateUsStyle.ratingColors are shown in the default rating
            // colour.
            Text(
                text = rating.toString(),
                color = RateUsStyle.ratingColors[rating] ?: RateUsStyle.defaultRatingColor,
                style = MaterialTheme.typography.headlineMedium,
                fontSize = 90.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(
                modifier = Modifier.height(
                    height = dimensionResource(id = R.dimen.default_padding)
                )
            )

            // A rating outside 0 to 5, for example 7, falls back to the rating-0 text; the
            // empty-string default is only reached if key 0 were removed from the map.
            Text(
                text = textMap[rating] ?: textMap.getOrDefault(0, ""),
                style = MaterialTheme.typography.headlineLarge,
                color = MaterialTheme.colorScheme.onPrimary
            )

            Spacer(
                modifier = Modifier.height(
                    height = dimensionResource(id = R.dimen.extra_large_padding)
                )
            )

            // The whole-number rating is widened to Float for the bar, and any fractional value
            // the bar reports is passed up unchanged; rounding, if any, is left to the receiver.
            SwipeableRatingBar(
                rating = rating.toFloat(),
                onRatingChanged = { onRatingChanged?.invoke(it) }
            )
        }
    }
}

@Composable
private fun RateUsSurveyContent(
    selectedReason: RateUsSurveyReason?,
    onSurveyClick: ((RateUsSurveyReason) -> Unit)?
) {
    // The list order fixes the order of the checkboxes on screen.
    val surveyReasons = listOf(
        RateUsSurveyReason.LOW_SPEED,
        RateUsSurveyReason.DIFFICULT_INTERFACE,
        RateUsSurveyReason.PRICE_QUALITY,
        RateUsSurveyReason.LOTS_OF_ADVERTISING,
        RateUsSurveyReason.NO_MULTIDEVICE
    )

    Column(
        modifier = Modifier.padding(dimensionResource(id = R.dimen.default_padding))
    ) {
        Text(
            text = stringResource(R.string.rate_us_dialog__survey_screen__title),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.headlineMedium
        )

        Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.large_padding)))

        Text(
            text = stringResource(R.string.rate_us_dialog__survey_screen__subtitle),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surfaceVariant,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(height = 120.dp))

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // LOW_SPEED has no branch of its own and falls into else, as would any reason not
            // named here, so it gets the equipment label.
            items(surveyReasons) { item ->
                val stringId = when (item) {
                    RateUsSurveyReason.DIFFICULT_INTERFACE -> {
                        R.string.rate_us_dialog__survey_screen__interface_not_easy_label
                    }
                    RateUsSurveyReason.PRICE_QUALITY -> {
                        R.string.rate_us_dialog__survey_screen__overpriced_label
                    }
                    RateUsSurveyReason.LOTS_OF_ADVERTISING -> {
                        R.string.rate_us_dialog__survey_screen__too_much_ads_label
                    }
                    RateUsSurveyReason.NO_MULTIDEVICE -> {
                        R.string.rate_us_dialog__survey_screen__devices_specifity_label
                    }
                    else -> {
                        R.string.rate_us_dialog__survey_screen__equipment_bad_label
                    }
                }
                CheckBoxWithSubtitle(
                    text = stringResource(id = stringId),
                    subtitle = if (item == RateUsSurveyReason.DIFFICULT_INTERFACE) {
                        stringResource(R.string.rate_us_dialog__survey_screen__interface_not_easy_desc)
                    } else {
                        null
                    },
                    isChecked = selectedReason == item,
                    onClick = { onSurveyClick?.invoke(item) }
                )
                // Adds spacing between rows but not after the final one; this relies on each
                // reason appearing once in the list.
                if (item != surveyReasons.last()) {
                    Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.small_padding)))
                }
            }
        }
    }
}

@Composable
private fun SwipeableRatingBar(rating: Float, onRatingChanged: (Float) -> Unit) {
    val maxRating = 5f
    var rememberedRating by remember { mutableStateOf(0f) }
    // Holds the row's measured width in pixels, set by onSizeChanged, and is used to turn a drag
    // position into a rating.
    var rowWidth by remember { mutableStateOf(0f) }

    // The pointerInput key is Unit, so the drag detector is installed once and kept across
    // recompositions; it reads rowWidth from state on each drag event, so it always uses the
    // latest measured width.
    Row(
        modifier = Modifier
            .onSizeChanged { size ->
                rowWidth = size.width.toFloat()
            }
            .pointerInput(Unit) {
                // Maps the horizontal drag position onto the rating range
                detectDragGestures { change, _ ->
                    val newRating = change.position.x / rowWidth * maxRating
                    // Example: with a 500 px row, dragging at x = 200 gives 200 / 500 * 5 = 2.0;
                    // dragging at x = 600 gives 6.0, clamped to 5.0; a negative x is clamped to 0.
                    onRatingChanged(newRating.coerceIn(0f, maxRating))
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Star i is filled when i <= rating, so a rating of 2.0 fills stars 1 and 2, and a drag
        // value of 2.9 still fills only two.
        for (i in 1..5) {
            Icon(
                imageVector = if (i <= rating) {
                    Icons.Filled.Star
                } else {
                    Icons.Outlined.Star
                },
                contentDescription = "Star",
                modifier = Modifier
                    .size(size = 50.dp)
                    .padding(dimensionResource(id = R.dimen.thin_padding))
                    .clickable {
                        // A tap reports the exact whole-number rating of that star, unlike a drag,
                        // which can report a fraction.
                        onRatingChanged(i.toFloat())
                    },
                tint = if (i <= rating) {
                    // Every filled star takes the colour for the truncated whole rating, for
                    // example key 3 for 3.7, and falls back to the theme's onPrimary colour when
                    // that key has no entry.
                    RateUsStyle.ratingColors
                        .getOrDefault(
                            key = rating.toInt(),
                            defaultValue = MaterialTheme.colorScheme.onPrimary
                        )
                } else {
                    // Unfilled stars always use the default rating colour, whatever the rating.
                    RateUsStyle.defaultRatingColor
                }
            )
        }
    }
}

@Preview
@Composable
fun RateUsScreenRatePreview() {
    MobileAppMainTheme {
        // No callbacks are passed, so taps in the preview do nothing; a rating of 2 shows two
        // filled stars and an enabled button.
        RateUsScreenContent(rating = 2)
    }
}

@Preview
@Composable
fun RateUsScreenSurveyPreview() {
    MobileAppMainTheme {
        // Because a reason is selected, the preview shows the survey step with one checkbox ticked
        // and the continue button enabled.
        RateUsScreenContent(
            rating = 1,
            screenStep = RateUsScreenStep.SURVEY,
            selectedReason = RateUsSurveyReason.DIFFICULT_INTERFACE
        )
    }
}
