package com.ralteza.presentation.mobile.features.favorites

/** Default no-op callback for FavoritesScreenContent. */
object FavoritesScreenContentNoOp : () -> Unit {
    /**
     * Intentionally empty; used when no handler is supplied.
     */
    override fun invoke() {}
}
