/*
 * Keeps the location block of the auth reply, with each of its five fields a string that defaults
 * to empty.
 */
package com.ralteza.data.entity.api.auth

import com.google.gson.annotations.SerializedName

data class CountryCityEntity (

    @SerializedName("country")
    val country: String = "",

    @SerializedName("countryCode")
    val countryCode: String = "",

    @SerializedName("city")
    val city: String = "",

    @SerializedName("latitude")
    val latitude: String = "",

    @SerializedName("longitude")
    val longitude: String = "") {

    /**
     * Returns true when any single field is empty, not only when all are: a value with a city but
     * an empty latitude counts as empty.
     */
    fun isEmpty(): Boolean {
        return country.isEmpty() || countryCode.isEmpty()
                || city.isEmpty() || latitude.isEmpty()
                || longitude.isEmpty()
    }
}
