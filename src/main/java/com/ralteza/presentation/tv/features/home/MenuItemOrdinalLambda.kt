/*
 * Maps a focus requester and menu item pair to the ordinal of the item's app content type.
 */
package com.ralteza.presentation.tv.features.home

import androidx.compose.ui.focus.FocusRequester
import com.ralteza.presentation.tv.features.leftmenu.TvMenuItem

private object MenuItemOrdinalLambda : (Pair<FocusRequester, TvMenuItem>) -> Int {
  override fun invoke(it: Pair<FocusRequester, TvMenuItem>): Int =
    it.second.appContentType.ordinal
}
