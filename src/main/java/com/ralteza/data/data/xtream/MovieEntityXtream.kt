/*
 * Pairs the nullable info and movie_data JSON sections describing one movie.
 */
package com.ralteza.data.data.xtream

import com.google.gson.annotations.SerializedName

data class MovieEntityXtream(
    val info: MovieInfoXtream?,
    @SerializedName("movie_data") val data: MovieDataXtream?
)
