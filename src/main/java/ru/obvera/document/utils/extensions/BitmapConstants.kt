/*
 * Holds the default minimum byte size used when saving bitmaps.
 */
package ru.obvera.document.utils.extensions

object BitmapConstants {
    const val MIN_FILE_SIZE = 2500
}
