package com.ralteza.domain.uidata

/**
 * One entry of a TV navigation rail: [id] is reported on selection, [name] is shown and keys the list.
 */
data class TvNavigationRailItem(
    val id: String,
    val name: String
)
