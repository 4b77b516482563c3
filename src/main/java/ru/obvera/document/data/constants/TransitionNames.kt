/*
 * String keys for the layout and title transitions between screens.
 */
package ru.obvera.document.data.constants

object TransitionNames {
    const val LAYOUT = "layout"
    const val TITLE = "title"
}
