/*
 * Turns a JSON object of tag-name keys and string values into a map keyed by AdTag. Names are
 * matched after uppercasing, and keys that match no constant are dropped.
 */
package com.ralteza.data.api.support

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralteza.framework.ads.AdTag
import java.lang.reflect.Type

class AdTagMapDeserializer : JsonDeserializer<Map<AdTag, String>> {
    override fun deserialize(
        jsonElement: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Map<AdTag, String> {
        val jsonObject = jsonElement.asJsonObject
        val adTagsMap = mutableMapOf<AdTag, String>()

        for ((key, value) in jsonObject.entrySet()) {
            try {
                // A key is uppercased before lookup, so "Foo" and "FOO" both resolve to constant
                // FOO if it exists; the later of two such keys overwrites the earlier.
                val adTag = AdTag.valueOf(key.uppercase())
                adTagsMap[adTag] = value.asString
            } catch (_: IllegalArgumentException) {
                // Unknown tags are skipped
            }
        }

        return adTagsMap
    }
}
