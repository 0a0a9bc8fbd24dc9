/*
 * Private singleton () -> Unit whose invoke returns at once with no effect.
 */
package com.ralteza.presentation.tv.features.home

private object DoNothingAction : () -> Unit {
    override fun invoke() { }
}
