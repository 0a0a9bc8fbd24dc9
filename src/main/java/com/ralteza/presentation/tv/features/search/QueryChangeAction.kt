/*
 * Forwards each new query string to an optional callback, or drops it when the callback is null.
 */
package com.ralteza.presentation.tv.features.search

internal class QueryChangeAction(
    private val onQueryChanged: ((String) -> Unit)?
) : (String) -> Unit {
    override fun invoke(it: String) {
        onQueryChanged?.invoke(it)
    }
}
