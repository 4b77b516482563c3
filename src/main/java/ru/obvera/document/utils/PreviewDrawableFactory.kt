package ru.obvera.document.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import kotlin.math.roundToInt
import ru.obvera.document_api.presentation.data.DocumentViewResources

/**
 * Фон карточки документа с QR-кодом: градиент из двух его цветов под его углом (градусы, с шагом 45);
 * цвет, который не разобрать, прозрачный.
 */
object PreviewDrawableFactory {

    fun create(resources: DocumentViewResources): Drawable = GradientDrawable(
        orientations[((resources.angle / 45).roundToInt() % 8 + 8) % 8],
        intArrayOf(color(resources.firstColor), color(resources.secondColor))
    )

    private val orientations = listOf(
        Orientation.LEFT_RIGHT, Orientation.BL_TR, Orientation.BOTTOM_TOP, Orientation.BR_TL,
        Orientation.RIGHT_LEFT, Orientation.TR_BL, Orientation.TOP_BOTTOM, Orientation.TL_BR
    )

    private fun color(value: String) = runCatching { Color.parseColor(value) }.getOrDefault(Color.TRANSPARENT)
}
