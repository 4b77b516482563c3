package ru.obvera.gallery.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar

/**
 * Размер из атрибута темы [styleRes], в пикселях, или [default], если атрибут не задан.
 */
fun getThemeAttrDimension(context: Context, @StyleRes styleRes: Int, @AttrRes attr: Int, default: Int): Int {
    val typedArray = context.obtainStyledAttributes(styleRes, intArrayOf(attr))
    return try {
        typedArray.getDimensionPixelSize(0, default)
    } finally {
        typedArray.recycle()
    }
}

/**
 * Заголовки тулбара и, при [showNavigation], кнопка «назад», вызывающая [onNavigationClick].
 */
fun initToolbar(
    toolbar: Toolbar,
    title: String,
    subtitle: String,
    showNavigation: Boolean,
    onNavigationClick: () -> Unit
) {
    toolbar.title = title
    toolbar.subtitle = subtitle
    if (showNavigation) {
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { onNavigationClick() }
    }
}
