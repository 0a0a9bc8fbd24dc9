package com.ralteza.data.api.support

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralteza.data.data.xtream.VideoInfoEntity
import java.lang.reflect.Type

/**
 * Expects an object whose values are each candidate entities. For {"a": {...}, "b": {...}}, b's
 * result is returned if it parses. Otherwise a's result is returned.
 */
class XtreamVideoInfoDeserializer : JsonDeserializer<VideoInfoEntity?> {
    override fun deserialize(jsonElement: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): VideoInfoEntity? {
        // This Gson does not have this deserializer registered, so parsing here cannot recurse
        // back into it.
        val gson = GsonBuilder().setLenient().create()
        var movie: VideoInfoEntity? = null

        // Arrays, primitives and JSON null give null.
        if (jsonElement.isJsonObject) {
            val jsonObject = jsonElement.asJsonObject
            
            // Parse each value in the object; the last one that parses wins
            for ((_, value) in jsonObject.entrySet()) {
                try {
                    gson.fromJson(value, VideoInfoEntity::class.java)?.let { movie = it }
                } catch (e: Exception) {
                    // Continue to next value
                }
            }
        }
        
        // Null if nothing could be parsed
        return movie
    }
}
