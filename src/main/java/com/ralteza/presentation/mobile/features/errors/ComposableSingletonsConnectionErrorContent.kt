package com.ralteza.presentation.mobile.features.errors

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * lambda1 must stay declared above lambda2: object properties initialize in order, and lambda2
 * captures lambda1.
 */
internal object ComposableSingletonsConnectionErrorContent {

    /**
     * Conteúdo da tela de erro de conexão com uma ação de nova tentativa vazia.
     */
    val lambda1: @Composable () -> Unit = {
        ConnectionErrorScreenContent({})
    }

    /**
     * Conteúdo da tela de erro de conexão dentro de uma Surface.
     */
    val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
