/*
 * Bundles seasons, info and episode lists keyed by String in a mutable HashMap.
 */
package com.ralteza.data.data.xtream

import java.util.HashMap

data class SeriesEntityXtream(
    val seasons: List<SeriesSeasonXtream>,
    val info: SeriesInfoXtream,
    val episodes: HashMap<String, List<SeriesEpisodeXtream>>,
)
