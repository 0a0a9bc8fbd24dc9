/*
 * Builds database channel rows from minified playlist groups and converts domain channels back to
 * rows. Each channel name is matched by position with its group's extras, logo and URL lists. Host
 * references in URLs are expanded against a host list, and each extras string is parsed into EPG,
 * parent code, history and ownership fields.
 */
package com.ralteza.data.mappers

import com.ralteza.data.data.Channel
import com.ralteza.data.data.FavoriteType
import com.ralteza.data.entity.api.ChannelExtrasEntity
import com.ralteza.data.entity.api.MinifiedChannelsEntity
import com.ralteza.data.entity.api.MinifiedGroupEntity
import com.ralteza.data.entity.db.ChannelEntity

fun MinifiedChannelsEntity.minifiedToDbData(
    item: Int,
    playlistName: String,
    group: MinifiedGroupEntity,
    favorites: List<FavoriteType>?,
    hosts: List<String>,
): List<ChannelEntity> {
    // Null groups yield an empty list; item must be a valid index into groups.
    return groups?.let { map ->
        val channelList = map[item].channels
        channelList.mapIndexed { i, s ->
            val channelExtras = mapExtras(group.channelExtras[i])
            ChannelEntity(
                id = group.firstIndex + i,
                playListName = playlistName,
                epg = channelExtras.epg,
                historyMin = channelExtras.historyMin,
                historyType = channelExtras.historyType,
                index = i,
                logoUrl = mapChannelUrl(group.channelLogos[i], hosts),
                name = s,
                parentCode = channelExtras.parentCode,
                timeShift = 0,
                url = mapChannelUrl(group.channelUrls[i], hosts),
                categoryName = group.name,
                own = channelExtras.own,
                isFavorite = favorites?.any { fav -> fav.channelName == s && fav.categoryName == group.name } == true
            )
        }
    } ?: emptyList()
}

fun Channel.toChannelEntity() = ChannelEntity(
    id = id,
    playListName = playListName,
    epg = epgName,
    historyMin = historyMin,
    historyType = historyType,
    index = index,
    logoUrl = logoUrl,
    name = name,
    parentCode = parentCode,
    timeShift = timeShift,
    url = this.url,
    categoryName = categoryName,
    own = own,
    isFavorite = isFavorite,
    epgStart = epgStart,
    epgStop = epgStop,
    epgTitle = epgTitle
)

// Urls of the form "#<hostIndex>/path" get the host at that index as prefix.
fun mapChannelUrl(url: String, hosts: List<String>): String {
    if (url.isEmpty() || url[0] != '#') return url
    val slash = url.indexOf('/')
    if (slash <= 0) return url
    // For example, "#1/live/a.ts" with hosts ["hA", "hB"] gives slash 2 and hostIndex 1, so the
    // result is "hB/live/a.ts". A non-numeric index throws NumberFormatException.
    val hostIndex = url.substring(1, slash).toInt()
    var result = url
    // An out-of-range host index leaves the URL unchanged.
    if (hostIndex <= hosts.size - 1 && hostIndex >= 0) {
        result = hosts[hostIndex] + url.substring(slash)
    }
    return result
}

// Extras are "|"-separated entries, each a one-letter key followed by its value.
private fun mapExtras(channelExtras: String): ChannelExtrasEntity {
    val extras = channelExtras.split("|")
    var epg = ""
    var parentCode = ""
    var historyMin = -1
    var historyType = -1
    var own = false
    for (j in extras.indices) {
        val extra = extras[j]
        // Entries shorter than two characters carry no value and are skipped, and unknown keys are
        // ignored.
        if (extra.length < 2) continue
        val extraInfo = extra.substring(1)
        when (extra[0]) {
            'e' -> {
                epg = extraInfo
            }
            'p' -> {
                parentCode = extraInfo
            }
            'h' -> {
                // A non-numeric history value throws NumberFormatException.
                historyMin = extraInfo.toInt()
            }
            'm' -> {
                historyType = extraInfo.toInt()
            }
            'o' -> {
                // Only a case-insensitive "true" sets own.
                own = extraInfo.toBoolean()
            }
        }
    }
    return ChannelExtrasEntity(epg, parentCode, historyType, historyMin, own)
}
