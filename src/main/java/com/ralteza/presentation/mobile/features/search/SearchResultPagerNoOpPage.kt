package com.ralteza.presentation.mobile.features.search

/**
 * Stable no-op page change callback
 */
private val SearchResultPagerNoOpPage: (Int) -> Unit = {}
