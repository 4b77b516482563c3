package ru.obvera.uicomponents.extensions

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Короткое сообщение об ошибке с текстом из ресурса [messageRes]; показывается, пока фрагмент
 * привязан к контексту.
 */
fun Fragment.showErrorMessage(@StringRes messageRes: Int) {
    context?.let { Toast.makeText(it.applicationContext, messageRes, Toast.LENGTH_SHORT).show() }
}
