/*
 * Keeps screen state in a StateFlow seeded by getInitialState and exposes it as the read-only
 * uiState that BaseFragment collects. Changes go through emit or the atomic updateState. One
 * mainJob is tracked and cancelled when the model is cleared. Arguments come from the bundle that
 * BaseFragment nests under BUNDLE_ARGS.
 */
package com.ralteza.framework.base

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class MvvmViewModel<VS : ViewState>(
    private val savedStateHandle: SavedStateHandle
) :
    ViewModel() {

    /**
     * Runs during base-class construction, so getInitialState must not read subclass properties,
     * which are not yet initialized.
     */
    private val _uiState: MutableStateFlow<VS> = MutableStateFlow(getInitialState())
    abstract fun getInitialState(): VS
    val uiState = _uiState.asStateFlow()

    val state: VS
        get() = _uiState.value

    var mainJob: Job? = null

    val arguments: Bundle?
        get() = savedStateHandle[BaseFragment.BUNDLE_ARGS]

    suspend fun emit(state: VS) {
        _uiState.emit(state)
    }

    fun updateState(block: VS.(VS) -> VS) {
        // update may run block more than once when writes race, so block should not have side
        // effects.
        _uiState.update { it.block(it) }
    }

    fun cancelMainJob() {
        mainJob?.cancel()
    }

    override fun onCleared() {
        mainJob?.cancel()
        super.onCleared()
    }

    inline fun <reified Args : NavArgs> navArgs(): NavArgsLazy<Args> =
        NavArgsLazy(Args::class) {
            // Thrown on first access of the lazy value when no nested bundle was saved.
            arguments
                ?: throw IllegalStateException("ViewModel $this has null arguments")
        }

}

/**
 * Lets callers pass a plain one-argument lambda instead of the receiver-style block.
 */
fun <VS : ViewState> MvvmViewModel<VS>.updateState(stateUpdate: (VS) -> VS) = updateState { stateUpdate(it) }
