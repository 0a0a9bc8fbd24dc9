/*
 * Home view state with two most-viewed content lists and a splash flag, empty and off by default.
 */
package com.ralteza.data.state

import com.ralteza.framework.base.ViewState

data class HomeAppContentUiState(
    val mostViewedTop5: List<ContentInfoUi> = listOf(),
    val mostViewedTop10: List<ContentInfoUi> = listOf(),
    val showSplash: Boolean = false
) : ViewState
