/*
 * Cleanup for a disposable effect: when the effect leaves composition or restarts, it calls
 * onChannelsTabClick on the search view model.
 */
package com.ralteza.presentation.tv.features.search

import androidx.compose.runtime.DisposableEffectResult
import com.ralteza.domain.viewmodel.SearchViewModel

internal class ChannelsTabDisposeResult(
    private val searchViewModel: SearchViewModel
) : DisposableEffectResult {
    override fun dispose() {
        searchViewModel.onChannelsTabClick()
    }
}
