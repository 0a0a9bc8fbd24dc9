/*
 * Builds Retrofit converters that read response bodies into the requested type through Gson and
 * write request values as JSON bodies. Each converter gets the active TV id that PreferenceHelper
 * holds at the moment Retrofit asks the factory for a converter.
 */
package com.ralteza.data.api.support

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ralteza.framework.tools.PreferenceHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Type

class LoggingJsonConverterFactory(private val gson: Gson, private val preferenceHelper: PreferenceHelper) :
    Converter.Factory() {

    /**
     * Returns a converter for every type and never null, so Retrofit never reaches factories
     * registered after this one for responses.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val tvId = preferenceHelper.activeTvId
        return LoggingJsonConverter<Any>(gson, type, tvId)
    }

    /**
     * Like the response side, this accepts any type, so every request body goes through Gson.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val tvId = preferenceHelper.activeTvId
        return LoggingJsonRequestConverterS<Any>(gson, tvId)
    }

    class LoggingJsonConverter<T>(
        private val gson: Gson,
        private val type: Type,
        private val tvId: String
    ) : Converter<ResponseBody, T> {

        /**
         * Reads the body as a character stream in the requested type; the finally block closes the
         * body on success and on failure alike.
         */
        @Throws(IOException::class)
        override fun convert(responseBody: ResponseBody): T {
            return try {
                // Deserialize the JSON
                gson.fromJson(responseBody.charStream(), type)
            } catch (jsonException: JsonSyntaxException) {
                // Wrapping in IOException makes malformed JSON reach the caller as an I/O failure.
                throw IOException("JSON parsing error", jsonException)
            } finally {
                // Close the response body to free resources
                responseBody.close()
            }
        }

    }

    class LoggingJsonRequestConverterS<T : Any>(
        private val gson: Gson,
        private val tvId: String
    ) : Converter<T, RequestBody> {

        @Throws(IOException::class)
        override fun convert(value: T): RequestBody {
            val json: String = try {
                // Convert the object to JSON string
                gson.toJson(value)
            } catch (jsonException: JsonSyntaxException) {
                throw IOException("JSON parsing error", jsonException)
            }

            // Return the request body
            return json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }
}
