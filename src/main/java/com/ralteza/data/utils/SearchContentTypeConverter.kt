/*
 * Stores SearchContentType in ObjectBox as its enum ordinal and turns stored numbers back into
 * entries.
 */
package com.ralteza.data.utils

import com.ralteza.data.data.SearchContentType
import io.objectbox.converter.PropertyConverter

class SearchContentTypeConverter : PropertyConverter<SearchContentType, Int> {
    override fun convertToEntityProperty(databaseValue: Int?): SearchContentType {
        val values = SearchContentType.entries.toTypedArray()
        val i = databaseValue ?: 0
        // Null reads as 0, and an out-of-range value such as -1 yields CHANNELS.
        return if (i in values.indices) {
            values[i]
        } else {
            SearchContentType.CHANNELS
        }
    }

    override fun convertToDatabaseValue(entityProperty: SearchContentType?): Int {
        // Reordering the entries changes what saved ordinals read back as.
        return entityProperty?.ordinal ?: 0
    }
}
