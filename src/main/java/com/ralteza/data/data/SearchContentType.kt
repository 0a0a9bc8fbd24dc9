/*
 * Lists search content categories; each constant overrides toString to return a readable label.
 */
package com.ralteza.data.data

/**
 * Content type for Search Screen
 */
enum class SearchContentType {

    /**
     * Printing CHANNELS yields Channel rather than the constant name, while name() still returns
     * CHANNELS.
     */
    CHANNELS {
        override fun toString(): String = "Channel"
    },

    MOVIES {
        override fun toString(): String = "Movie"
    },

    SERIES {
        override fun toString(): String = "Series"
    },

    ALL {
        override fun toString(): String = "All"
    },

    XTREAM{
        override fun toString(): String = "Xtream"
    }

}
