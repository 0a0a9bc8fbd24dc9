/*
 * Maps an item index to a key object by returning the index itself unchanged.
 */
package com.ralteza.presentation.mobile.features.home

internal object HomeSubsectionKeySelector : (Int) -> Any {
    override fun invoke(index: Int): Any = index
}
