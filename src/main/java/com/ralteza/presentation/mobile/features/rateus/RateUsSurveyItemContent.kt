/*
 * Renders one row of the survey reason list as a composable lazy item: it looks up the reason by
 * index and draws a checkbox, a spacer and the reason's text. Clicks on the whole row and on the
 * checkbox both go to onSurveyClick with that reason. The checkbox is checked only when the reason
 * equals selectedReason, so the selection state comes entirely from the caller and the row keeps
 * none of its own.
 */
package com.ralteza.presentation.mobile.features.rateus

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.ralteza.data.rateus.RateUsSurveyReason
import com.ralteza.framework.R

private class RateUsSurveyItemContent(
    private val items: List<RateUsSurveyReason>,
    private val columnScope: ColumnScope,
    private val onSurveyClick: ((RateUsSurveyReason) -> Unit)?,
    private val selectedReason: RateUsSurveyReason?,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list, so it must lie within items.
        val reason = items[index]
        // align is only available inside ColumnScope, so the chain starts in the captured column
        // scope and centers the row horizontally. When onSurveyClick is null, the row stays
        // clickable but a click does nothing.
        val rowModifier = columnScope.run {
            Modifier
                .align(Alignment.CenterHorizontally)
        }
            .fillMaxWidth()
            .clickable { onSurveyClick?.invoke(reason) }
            .padding(
                horizontal = dimensionResource(R.dimen.sixty_padding),
                vertical = dimensionResource(R.dimen.very_thin_padding),
            )
        Row(
            rowModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The Boolean passed to onCheckedChange is ignored, so the callback gets the same
            // reason whether the box is being checked or unchecked.
            Checkbox(
                checked = reason == selectedReason,
                onCheckedChange = { onSurveyClick?.invoke(reason) },
            )
            Spacer(
                Modifier.width(dimensionResource(R.dimen.thin_padding)),
            )
            // The text fills the rest of the row and is loaded from the reason's string resource.
            Text(
                text = stringResource(reason.textResId),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = dimensionResource(R.dimen.thin_padding)),
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
