/*
 * Records a server error, stops loading and clears authAsDemo, while every other field of the
 * state is copied unchanged.
 */
package com.ralteza.domain.viewmodel

import com.ralteza.data.state.LoadingViewState
import com.ralteza.framework.error.NetworkError

internal object UserAuthServerErrorState : (LoadingViewState) -> LoadingViewState {
    override fun invoke(state: LoadingViewState) = state.copy(error = NetworkError.SERVER_ERROR, loading = false, authAsDemo = false)
}
