package com.ralteza.presentation.mobile.features.search

/**
 * Stable no-op action callback
 */
private val SearchFieldNoOpAction: () -> Unit = {}
