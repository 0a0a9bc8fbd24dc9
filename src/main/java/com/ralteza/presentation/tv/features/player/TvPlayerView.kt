/*
 * Single-method contract that receives an Android context and the content item to start.
 */
package com.ralteza.presentation.tv.features.player

import android.content.Context
import com.ralteza.data.state.ContentInfoUi

interface TvPlayerView {

    fun start(
        context: Context,
        content: ContentInfoUi
    )

}
