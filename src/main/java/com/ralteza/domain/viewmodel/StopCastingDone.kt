/*
 * Callable wrapper that runs an optional callback, doing nothing when it is null.
 */
package com.ralteza.domain.viewmodel

internal class StopCastingDone(private val onDone: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onDone?.invoke()
    }
}
