package com.ralteza.data.entity.api.unlock

/**
 * Answer of the unlock call; tvid names the TV the code belongs to.
 */
data class UnlockResponseEntity(
    val tvid: String? = null
)
