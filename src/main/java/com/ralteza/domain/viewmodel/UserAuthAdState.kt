package com.ralteza.domain.viewmodel

import com.ralteza.data.data.AuthReturn
import com.ralteza.data.state.LoadingViewState

/**
 * Takes showAdOnLoad from the auth result's ad settings and clears the flagged flag.
 */
internal class UserAuthAdState(private val result: AuthReturn) : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(isShowAdOnLoad = result.adSettings.showAdOnLoad, isUserFlagged = false)
}
