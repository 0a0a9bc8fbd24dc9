package com.ralteza.data.data.xtream

/**
 * A category with a numeric id, name and parent id; pinNumber defaults to an empty string when
 * omitted.
 */
data class CategoryXtream(
    val categoryId: Int,
    val categoryName: String,
    val parentId: Int,
    val pinNumber: String = ""
)
