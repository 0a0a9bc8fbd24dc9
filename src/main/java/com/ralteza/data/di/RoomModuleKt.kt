/*
 * Holds the database name that RoomModule passes to ApplicationDatabase.getInstance.
 */
@file:JvmName("RoomModuleKt")

package com.ralteza.data.di

const val DB_NAME = "Smart_Tv"
