package com.ralteza.presentation.mobile.features.search

import com.ralteza.data.state.ContentInfoUi

/**
 * Stable no-op content item
 */
private val SearchContentContentNoOp: (ContentInfoUi) -> Unit = {}
