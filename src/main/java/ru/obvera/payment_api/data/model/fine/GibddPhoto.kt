package ru.obvera.payment_api.data.model.fine

import android.graphics.Bitmap

data class GibddPhoto(
    val base64Value: String,
    var number: Int = 0
) {
    /**
     * This is declared outside the constructor, so equals, hashCode and copy ignore it. Not part of
     * the server's answer: the JSON parser skips it.
     */
    @Transient
    var base64Bitmap: Bitmap? = null
}
