/*
 * Renders a TV content header: a title, then a row with a rating badge followed by year/genre,
 * country and age separated by dot dividers, then an optional sound-language row and a fixed
 * three-line description. The main composable first works out every value it will display,
 * choosing hard-coded demo values when isDemo is set and otherwise tidying the caller's arguments.
 * It then lays these values out top to bottom in a Column. A private helper styles the small
 * centred white labels, and a preview shows the demo state inside the app theme.
 */
package com.ralteza.presentation.tv.features.xtream.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.framework.R
import com.ralteza.presentation.tv.theme.TvAppMainTheme

@Composable
fun TvXtreamContentTitleBlock(
    modifier: Modifier = Modifier,
    title: String = "",
    year: String? = null,
    genre: String? = null,
    country: String? = null,
    rating: Float? = 0f,
    age: String? = null,
    soundLang: String? = null,
    description: String? = null,
    isDemo: Boolean = false,
) {
    // When isDemo is true, these values replace every caller field, so a preview shows a filled
    // layout without any data.
    val demoYear = "2023"
    val demoGenre = "animation"
    val demoCountry = "New Zealand"
    val demoRating = 8.2f
    val demoAge = "16+"
    val demoSoundLang = "Eng"

    val demoDescription =
        "Kora and surviving warriors prepare to defend Veldt, their new home, alongside its people against the Realm. The warriors face their pasts, revealing their motivations before the Realm's forces arrive to crush the growing rebellion..."

    val displayYear = if (isDemo) demoYear else year
    val displayGenre = if (isDemo) demoGenre else genre

    // Year and capitalised genre are joined with a comma only when both are present. For example,
    // year "2023" with genre "animation" gives "2023, Animation", and a null year gives
    // "Animation". If both are missing, the result is an empty string.
    val yearGenre = buildString {
        append(displayYear.orEmpty())
        if (!displayGenre.isNullOrEmpty()) {
            val capitalisedGenre =
                displayGenre.replaceFirstChar { it.uppercase() }
            if (!displayYear.isNullOrEmpty()) append(", $capitalisedGenre")
            else append(capitalisedGenre)
        }
    }

    val displayCountry = if (isDemo) demoCountry else country
    // A null or non-positive rating is passed on as 0f: null or -1f becomes 0f, while 7.5f stays
    // 7.5f.
    val displayRating: Float? = if (isDemo) demoRating else
        (if ((rating ?: 0f) > 0f) rating else 0f)
    val displayAge = if (isDemo) demoAge else age
    // The language code "und" is treated like a missing language, which hides the whole sound row.
    val displaySoundLang = if (isDemo) demoSoundLang else
        soundLang?.takeIf { it != "und" }

    val displayDescription = if (isDemo) demoDescription else (description ?: "")

    // The year/genre entry is always added first, even when it is empty. Country and age follow in
    // that order, and only when they are non-empty.
    val contentElements = mutableListOf<String>().apply {
        add(yearGenre)
        if (!displayCountry.isNullOrEmpty()) add(displayCountry)
        if (!displayAge.isNullOrEmpty()) add(displayAge)
    }

    val colorWhite = Color.White
    val itemsSpacer = dimensionResource(R.dimen.half_padding)
    val titlePadding = dimensionResource(R.dimen.normal_padding)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            if (isDemo) "Movie title here" else title,
            modifier = Modifier,
            color = colorWhite,
            style = MaterialTheme.typography.headlineMedium
        )
        Spacer(Modifier.height(titlePadding))
        // The fixed 20.dp height caps the metadata row, and the dividers stretch to fill it.
        Row(
            modifier = Modifier
                .height(20.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (displayRating != null) {
                TvRatingBadge(rating = displayRating)
                Spacer(Modifier.width(itemsSpacer))
            }
            contentElements.forEachIndexed { index, item ->
                TextFirstDescRow(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = item
                )
                // Dividers go only between entries, so n entries get n-1 dots and a single entry
                // gets none.
                if (index < contentElements.size - 1)
                    TvDotDivider(Modifier.fillMaxHeight())
            }
        }
        Spacer(Modifier.height(itemsSpacer))
        // This row keeps its 27.dp height even when no sound language is shown, so the description
        // below stays in the same place.
        Row(
            modifier = Modifier
                .height(27.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (displaySoundLang != null) {
                Image(
                    painter = painterResource(id = R.drawable.ic_sound_small),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.width(itemsSpacer))
                TextFirstDescRow(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = displaySoundLang
                )
            }
        }
        Spacer(Modifier.height(titlePadding))
        // Setting both minLines and maxLines to 3 reserves exactly three lines. Short or empty
        // descriptions therefore keep the block's height, and longer ones are cut off at three
        // lines.
        Text(
            text = displayDescription,
            color = colorWhite,
            maxLines = 3,
            minLines = 3,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
private fun TextFirstDescRow(modifier: Modifier, text: String) {
    Text(
        text,
        modifier = modifier,
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall
    )
}

@Preview
@PreviewLightDark
@Composable
private fun TvXtreamContentTitleBlockPreview() = TvAppMainTheme {
    TvXtreamContentTitleBlock(isDemo = true)
}
