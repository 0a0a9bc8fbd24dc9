/*
 * Holds composable lambdas as properties of singleton objects, so each use shares one instance
 * instead of building a new lambda on every recomposition.
 */
package com.ralteza.presentation.tv.features.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.ralteza.framework.R

object ComposableSingletons {
    /**
     * The placeholder reads its color and text style from the current TV Material theme, so it
     * follows any theme that wraps it.
     */
    internal object TvSearchScreenKt {
        // Placeholder shown in the empty search field
        val lambda1: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.tv__search_screen__search_field_placeholder),
                color = MaterialTheme.colorScheme.primaryContainer,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    internal object TvSearchTabButtonKt {
        /**
         * Draws the tab button with a fixed label in its unselected state.
         */
        val lambda1: @Composable () -> Unit = {
            TvSearchTabButton(
                label = "Content tab text",
                selected = false
            )
        }
        /**
         * Same fixed label as lambda1, with the button drawn as selected.
         */
        val lambda2: @Composable () -> Unit = {
            TvSearchTabButton(
                label = "Content tab text",
                selected = true
            )
        }
    }
}
