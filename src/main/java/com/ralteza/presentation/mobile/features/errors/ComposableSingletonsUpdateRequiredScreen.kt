package com.ralteza.presentation.mobile.features.errors

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Declaration order matters here: lambda2 passes lambda1 as Surface content, so moving lambda1
 * below leaves it null.
 */
internal object ComposableSingletonsUpdateRequiredScreen {

    /**
     * Conteúdo da tela de atualização obrigatória para a versão "1.3.2" com uma ação vazia.
     */
    val lambda1: @Composable () -> Unit = {
        UpdateRequiredScreenContent("1.3.2", {})
    }

    /**
     * Conteúdo da tela de atualização obrigatória dentro de uma Surface.
     */
    val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
