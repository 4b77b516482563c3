package ru.obvera.uicomponents.extensions

import android.view.View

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

/** Вью показана: видима она сама и все её родители. */
fun View.isViewVisible(): Boolean = isShown
