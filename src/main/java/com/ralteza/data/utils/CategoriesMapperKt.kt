/*
 * Groups countries into sections by first display character, sorted by that character.
 */
package com.ralteza.data.utils

import com.ralteza.data.data.UserCountryItemUi
import com.ralteza.data.entity.Country

internal fun List<Country>.toAlphabetCategories(): List<UserCountryItemUi> {
    return this.groupBy {
        // The key is case-sensitive, and an empty display makes substring throw.
        it.display.substring(0, 1)
    }.entries.map {
        UserCountryItemUi(it.key, it.value.toList())
    }.sortedBy { it.letter }
}
