package ru.obvera.uicomponents.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * Показывает клавиатуру для [view].
 */
fun Context.showKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    view.requestFocus()
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/** Показывает клавиатуру для этой вью. */
fun View.showKeyboard() = context.showKeyboard(this)

/** Показывает клавиатуру для [view]. */
@JvmName("showKeyboardFor")
fun showKeyboard(context: Context, view: View) = context.showKeyboard(view)

/** Скрывает клавиатуру от [view]. */
@JvmName("hideKeyboardFor")
fun hideKeyboard(context: Context, view: View) = context.hideKeyboard(view)

/**
 * Скрывает клавиатуру: от [view], иначе от вью в фокусе активити.
 */
fun Context.hideKeyboard(view: View? = null) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    val target = view ?: (this as? Activity)?.currentFocus ?: (this as? Activity)?.window?.decorView ?: return
    imm.hideSoftInputFromWindow(target.windowToken, 0)
}

/** Скрывает клавиатуру, открытую для этой вью. */
fun View.hideKeyboard() = context.hideKeyboard(this)

/** Скрывает клавиатуру экрана: от [view], иначе от вью фрагмента. */
fun Fragment.hideKeyboard(view: View? = null) {
    val target = view ?: this.view
    val context = context ?: return
    context.hideKeyboard(target ?: activity?.currentFocus)
}

/**
 * Поднимает содержимое [root] над клавиатурой: нижний отступ равен высоте клавиатуры.
 */
fun Fragment.setupKeyboardInsets(root: View) {
    val bottom = root.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom + insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
        insets
    }
}
