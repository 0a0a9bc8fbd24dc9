/*
 * Shows a checkbox beside a sentence with two tappable links, and reports link taps through
 * onUrlClick as a URL and a title. The checkbox holds no state of its own. The caller passes
 * agreePolicyChecked and gets toggles through onAgreePolicyCheckbox, so it must pass the new value
 * back for the box to change.
 */
package com.ralteza.presentation.mobile.features.add_playlist.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralteza.framework.R
import com.ralteza.presentation.mobile.theme.MobileAppMainTheme

@Composable
fun PolicyNotes(
    onUrlClick: (url: String, title: String) -> Unit = { _, _ -> },
    agreePolicyChecked: Boolean = false,
    onAgreePolicyCheckbox: (Boolean) -> Unit = {}
) {
    // Each link is tagged with an annotation holding its URL
    val agreeAnnotatedString = buildAnnotatedString {
        append("I have read and agree to the ")
        // The tag must match the one queried in onClick, or taps on this phrase are ignored.
        pushStringAnnotation("terms", "https://provider.example/terms-of-use/")
        withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.onSurface)) {
            append("Terms of use")
        }
        // This pop closes the annotation, so the following " and " is not a link. withStyle
        // already pops its own style.
        pop()
        append(" and ")
        pushStringAnnotation("policy", "https://provider.example/privacy-policy/")
        withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.onSurface)) {
            append("Privacy Policy")
        }
        pop()
    }
    Row(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(R.dimen.very_thin_padding),
                vertical = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = agreePolicyChecked,
            onCheckedChange = onAgreePolicyCheckbox
        )

        // A tap gives a character offset, and each lookup returns only annotations covering it.
        // For example, "Terms of use" spans offsets 29 to 40, so tapping offset 30 fires only the
        // terms callback. A tap on plain text fires neither.
        ClickableText(
            text = agreeAnnotatedString,
            onClick = { offset ->
                agreeAnnotatedString.getStringAnnotations("terms", offset, offset)
                    .firstOrNull()?.let {
                        onUrlClick(it.item, "Terms of use")
                    }
                agreeAnnotatedString.getStringAnnotations("policy", offset, offset)
                    .firstOrNull()?.let {
                        onUrlClick(it.item, "Privacy Policy")
                    }
            },
            modifier = Modifier.weight(
                weight = 1f
            ),
            style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onBackground),
        )
    }
}

@Preview
@Composable
private fun PolicyNotesPreview() {
    MobileAppMainTheme {
        // Uses the defaults: an unchecked box and callbacks that do nothing.
        PolicyNotes()
    }
}
