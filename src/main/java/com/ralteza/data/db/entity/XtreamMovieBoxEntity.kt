/*
 * Stores one movie as a Room row, with resume position and watch progress, and turns it into a
 * ContentInfoUi tagged as a movie.
 */
package com.ralteza.data.db.entity

import androidx.room.Entity
import com.ralteza.data.data.SearchContentType
import com.ralteza.data.state.ContentInfoUi

/**
 * Rows are keyed by movieId, so id is an ordinary column and no two rows can share a movieId.
 */
@Entity(
    tableName = "xtream_movie_box_table",
    primaryKeys = ["movieId"]
)
data class XtreamMovieBoxEntity(
    var id: Long = 0,

    var movieId: Int = -1,
    var title:String = "",
    var img: String = "",
    var index: Int = -1,
    var url: String = "",
    var isFavorite: Boolean = false,
    var categoryId: Int = -1,
    var epgTitle:String = "",
    var epgStop:String = "",
    var epgStart: String = "",
    var rating:String ="0.0",
    var mostViewed: Int = 0,
    var localFavorite: Boolean = false,
    var savedPosition: Long = 0,
    var watchProgress: Float = 0f
){
    /**
     * Uses movieId for both the UI id and streamId, and passes url as playingUrl. isFavorite and
     * localFavorite stay separate flags. savedPosition, watchProgress and mostViewed are not
     * passed on.
     */
    fun toContentInfoUI():ContentInfoUi{
        return ContentInfoUi(
            id = movieId,
            streamId = movieId,
            categoryId = categoryId,
            name = title,
            logoUrl = img,
            rating = rating,
            index = index,
            favorite = isFavorite,
            currentEpg = epgTitle,
            currentEpgEndTime = epgStop,
            currentEpgBeginTime = epgStart,
            playingUrl = url,
            localFavorite = localFavorite,
            contentType = SearchContentType.MOVIES
        )
    }
}
