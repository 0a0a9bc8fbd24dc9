package com.ralteza.presentation.mobile.features.favorites

/** Default no-op item index callback for FavoritesScreenContent. */
object FavoritesScreenContentIndexNoOp : (Int) -> Unit {
    /**
     * Ignores the index; used when no item handler is supplied.
     */
    override fun invoke(index: Int) {}
}
