/*
 * Click handler object, typed as a function taking one content item.
 */
package com.ralteza.presentation.mobile.features.home

import com.ralteza.data.state.ContentInfoUi

class ChannelPreviewContentClick : (ContentInfoUi) -> Unit {
    override fun invoke(it: ContentInfoUi) {
    }
}
