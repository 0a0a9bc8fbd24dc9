/*
 * A singleton no-argument callback returning Unit; invoking it does nothing.
 */
package com.ralteza.presentation.mobile.features.player

private object ControlsBottomLayerContent2 : Function0<Unit> {
    override fun invoke() {}
}
