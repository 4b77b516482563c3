/*
 * Holds two fixed transition-name strings, one for a layout and one for a title.
 */
package ru.obvera.profile.data.constants

internal object TransitionNames {

    const val LAYOUT = "layout"
    const val TITLE = "title"
}
