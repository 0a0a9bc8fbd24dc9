/*
 * Stores one live channel as a Room row and turns it into a ContentInfoUi tagged as a channel.
 */
package com.ralteza.data.db.entity

import androidx.room.Entity
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentInfoUi

/**
 * Rows are keyed by channelId rather than id, so id is an ordinary column and no two rows can
 * share a channelId.
 */
@Entity(
    tableName = "xtream_channel_box_table",
    primaryKeys = ["channelId"]
)
data class XtreamChannelBoxEntity(
    var id: Long = 0,

    var channelId:Int = -1,
    var title:String = "",
    var img: String = "",
    var index: Int = -1,
    var streamId:Int = -1,
    var isFavorite:Boolean = false,
    var categoryId:Int = -1,
    var mostViewed: Int = 0,
    var epgTitle:String = "",
    var epgStop: String = "",
    var epgStart: String = ""
){
    /**
     * Swaps the two identifiers: channelId becomes the UI streamId and streamId becomes the UI id.
     * isFavorite fills both favorite and localFavorite.
     */
    fun toContentInfoUI(): ContentInfoUi{
        return ContentInfoUi(
            streamId = channelId,
            categoryId = categoryId,
            name = title,
            logoUrl = img,
            index = index,
            id = streamId,
            favorite = isFavorite,
            currentEpg = epgTitle,
            mostViewed = mostViewed,
            currentEpgEndTime = epgStop,
            currentEpgBeginTime = epgStart,
            localFavorite = isFavorite,
            contentType = SearchContentType.CHANNELS
        )
    }
}
