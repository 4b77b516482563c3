/*
 * Shared values: a black overlay tag and a 350 ms duration.
 */
package ru.obvera.tutorial.util

object Constants {
    const val BLACK_OVERLAY_TAG = "BLACK_OVERLAY"
    const val DURATION = 350L
}
