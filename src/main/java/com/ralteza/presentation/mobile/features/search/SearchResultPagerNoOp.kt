package com.ralteza.presentation.mobile.features.search

import com.ralteza.data.state.ContentInfoUi

/**
 * Stable no-op result callback
 */
private val SearchResultPagerNoOp: (ContentInfoUi) -> Unit = {}
