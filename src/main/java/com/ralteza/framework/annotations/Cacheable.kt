/*
 * Marks a function with a duration in hours, minutes and seconds, each defaulting to zero, and
 * keeps it readable at runtime.
 */
package com.ralteza.framework.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class Cacheable(
    val hours: Long = 0,
    val minutes: Long = 0,
    val seconds: Long = 0
)
