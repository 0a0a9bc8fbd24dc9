/*
 * Copies the home state so the given type becomes previousAppContentType and the single entry of
 * previousAppContentTypeList, which drops any earlier entries.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.data.AppContentType
import com.ralteza.data.state.HomeScreenUiState

internal class TabPressedUpdate(
    private val appContentType: AppContentType
) : Function1<HomeScreenUiState, HomeScreenUiState> {
    override operator fun invoke(state: HomeScreenUiState): HomeScreenUiState {
        return state.copy(
            previousAppContentTypeList = listOf(appContentType),
            previousAppContentType = appContentType,
        )
    }
}
