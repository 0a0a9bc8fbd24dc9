package com.ralteza.data.entity.api.xtreamcodes.series

import java.util.HashMap

/**
 * Answer of get_series_info. episodes is keyed by season number as a string, e.g. "1".
 */
data class SeriesResponseEntity(
    val seasons: List<SeriesSeasonEntity>,
    val info: SeriesInfoEntity,
    val episodes: HashMap<String, List<SeriesEpisodeEntity>>
)
