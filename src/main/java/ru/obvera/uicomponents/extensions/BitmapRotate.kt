package ru.obvera.uicomponents.extensions

import android.graphics.Bitmap
import android.graphics.Matrix

/** Картинка, повёрнутая на [degrees] градусов по часовой стрелке (та же, если угол кратен 360). */
fun Bitmap.rotate(degrees: Float): Bitmap? =
    if (degrees % 360f == 0f) this
    else Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees) }, true)
