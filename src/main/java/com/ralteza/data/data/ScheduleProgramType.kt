/*
 * Classifies a schedule program as archived, on air, or a future program.
 */
package com.ralteza.data.data

enum class ScheduleProgramType {
    ARCHIVED_PROGRAM,
    ON_AIR_PROGRAM,
    FUTURE_PROGRAM
}
