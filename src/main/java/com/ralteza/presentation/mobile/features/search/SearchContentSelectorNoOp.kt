package com.ralteza.presentation.mobile.features.search

import com.ralteza.data.data.SearchContentType

/**
 * Stable no-op tab click
 */
private val SearchContentSelectorNoOp: (SearchContentType) -> Unit = {}
