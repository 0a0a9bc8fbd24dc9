/*
 * Menu entry with an icon and a mutable selection flag; toString shows only kind and flag.
 */
package com.ralteza.data.entity.left_menu

data class RailMenuItem(
    val type: MenuType,
    val iconRes: Int,
    var selected: Boolean = false
) {
    override fun toString(): String {
        return "${type.name} $selected"
    }
}
