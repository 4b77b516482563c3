package ru.obvera.uicomponents.extensions

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

/** Прокручивает экран фрагмента так, чтобы [view] с отступом [offset] снизу был виден (над клавиатурой). */
fun Fragment.scrollToPosition(view: View, @DimenRes offset: Int) {
    view.post { view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height + view.resources.getDimensionPixelSize(offset))) }
}
