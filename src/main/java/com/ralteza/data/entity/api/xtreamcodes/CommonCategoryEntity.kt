/*
 * Gson model of a category; snake_case JSON keys fill two Int ids and a name.
 */
package com.ralteza.data.entity.api.xtreamcodes

import com.google.gson.annotations.SerializedName

data class CommonCategoryEntity(
    @SerializedName("category_id")
    val categoryId : Int,
    @SerializedName("category_name")
    val categoryName : String,
    @SerializedName("parent_id")
    val parentId : Int
)
