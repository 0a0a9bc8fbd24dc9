/*
 * Plain value holder for a country's code, display text and value.
 */
package com.ralteza.data.entity

data class Country(
    val code: String,
    val display: String,
    val value: String
)
