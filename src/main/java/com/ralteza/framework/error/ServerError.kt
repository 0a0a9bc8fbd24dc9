/*
 * Plain enum of server failure kinds; unlike the other error types, it does not implement
 * AppError.
 */
package com.ralteza.framework.error

enum class ServerError {
    AUTH_TOKEN_ERROR,
    AUTH_DEMO_ERROR,
    PLAYLIST_LOAD_ERROR
}
