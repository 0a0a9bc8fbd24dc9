package com.ralteza.domain.viewmodel

// Si el usuario cambio el slider y suelta el dedo, se finaliza el cambio
internal suspend fun PlayerViewModel.awaitSliderInteractionFinished(isInteracting: Boolean) {
    if (!isInteracting && sliderDirty) {
        onSliderChangeFinished()
        // Cleared after finishing, so a later release finishes nothing twice.
        sliderDirty = false
    }
}
