package com.ralteza.domain.viewmodel

import com.ralteza.data.data.AuthReturn
import com.ralteza.data.state.LoadingViewState

/**
 * Takes showAdOnLoad from the auth result's ad settings and clears authAsDemo.
 */
internal class UserAuthAdState(private val result: AuthReturn) : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(showAd = result.adSettings.showAdOnLoad, authAsDemo = false)
}
