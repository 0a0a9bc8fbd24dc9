/*
 * Names three plain outcomes: demo, normal or server error, with no attached data.
 */
package com.ralteza.data.data

enum class AuthOrDemoResult {
    DEMO,
    NORMAL,
    SERVER_ERROR
}
