/*
 * Extension functions that let a route type button take its background, title colour, title text
 * and leading icon from resource ids.
 */
package ru.obvera.departments.presentation.bindings

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import ru.obvera.departments.presentation.viewModel.routes.RouteTypeItem

fun View.bindBackground(@DrawableRes background: Int) = setBackgroundResource(background)

fun TextView.bindTitleColor(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))

/** Заголовок и значок типа маршрута. */
fun TextView.bindRouteType(item: RouteTypeItem) {
    setText(item.routeType.titleResId)
    // The icon goes in the start slot, which is the right side in right-to-left layouts; 0 leaves
    // the other three slots empty.
    setCompoundDrawablesRelativeWithIntrinsicBounds(item.routeType.iconResId, 0, 0, 0)
}
