package com.ralteza.presentation.mobile.features.search

/**
 * Stable no-op callback
 */
private val SearchFieldNoOp: (String) -> Unit = {}
