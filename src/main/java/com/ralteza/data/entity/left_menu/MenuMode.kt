/*
 * Two left menu modes, DEMO and MAIN, with no attached behaviour.
 */
package com.ralteza.data.entity.left_menu

enum class MenuMode {
    DEMO, MAIN
}
