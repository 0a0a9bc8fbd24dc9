/*
 * Holds one movie entry's fields as an immutable value; only customSid and ext may be null.
 */
package com.ralteza.data.data.xtream

data class MovieXtream(
    val num: Int,
    val name: String,
    val streamType: String,
    val streamId: Int,
    val streamIcon: String,
    val rating: String,
    val ratingFive: String,
    val added: Long,
    val categoryId: Int,
    val customSid: String?,
    val directSource: String,
    val ext: String?
)
