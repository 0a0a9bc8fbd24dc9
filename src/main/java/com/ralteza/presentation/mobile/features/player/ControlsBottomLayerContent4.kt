/*
 * A singleton no-argument callback returning Unit; invoking it does nothing.
 */
package com.ralteza.presentation.mobile.features.player

private object ControlsBottomLayerContent4 : Function0<Unit> {
    override fun invoke() {}
}
