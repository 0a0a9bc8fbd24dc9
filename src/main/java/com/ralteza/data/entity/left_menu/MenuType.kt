/*
 * Lists the section kinds that a left rail menu entry can stand for.
 */
package com.ralteza.data.entity.left_menu

enum class MenuType {
    Search, Channels, Weather, Favorite, Settings, Notifications, Series, Movies
}
