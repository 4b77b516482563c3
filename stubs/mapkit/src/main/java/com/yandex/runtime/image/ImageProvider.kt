/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.runtime.image

import android.graphics.Bitmap

/** Supplies the image of a map object; [image] is null when the source drew nothing. */
abstract class ImageProvider {
    abstract val image: Bitmap?

    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap?): ImageProvider = object : ImageProvider() {
            override val image = bitmap
        }
    }
}
