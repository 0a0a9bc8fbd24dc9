/*
 * Shared timing constants as Long values; the search delay is longer on TV (3000) than on mobile
 * (750).
 */
package com.ralteza.framework.constants

object Common {
    const val PLAYLIST_UPDATE__INTERVAL = 20_000L
    const val SEARCH_SCREEN__SEARCH_DELAY_TV = 3000L
    const val SEARCH_SCREEN__SEARCH_DELAY_MOBILE = 750L
}
