package ru.obvera.uicomponents.extensions

import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes

/** Показывает вью или убирает её из разметки ([View.GONE]). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** То же, что [View.setVisible], для вызова с вью аргументом. */
@JvmName("setViewVisibility")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

/** Видимость вью как свойство: true - [View.VISIBLE], false - [View.GONE]. */
@get:JvmName("isVisibleProperty")
@set:JvmName("setVisibleProperty")
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisible(value)

fun View.setVisibleOrGone(visible: Boolean) = setVisible(visible)

fun View.setVisibleIf(condition: Boolean) = setVisible(condition)

fun View.setViewVisible(visible: Boolean) = setVisible(visible)

fun View.setShimmerVisible(visible: Boolean) = setVisible(visible)

/** Вью показана: видима она сама и все её родители. */
fun View.isViewVisible(): Boolean = isShown

/**
 * Вью, расширенная по вертикали на [paddingTop] и [paddingBottom], заходит на экране на место [other]
 * (лежит поверх неё).
 */
fun View.isAbove(other: View, paddingTop: Int = 0, paddingBottom: Int = 0): Boolean {
    val location = IntArray(2).also { getLocationOnScreen(it) }
    val otherLocation = IntArray(2).also { other.getLocationOnScreen(it) }
    val top = location[1] - paddingTop
    val bottom = location[1] + height + paddingBottom
    return bottom > otherLocation[1] && top < otherLocation[1] + other.height
}

/** Запускает анимацию из ресурса [animationRes] длительностью [duration] мс. */
fun View.startAnimation(@AnimRes animationRes: Int, duration: Long) {
    startAnimation(AnimationUtils.loadAnimation(context, animationRes).also { it.duration = duration })
}
