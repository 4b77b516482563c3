/*
 * Shows or hides the soft keyboard for a view through the InputMethodManager taken from the view's
 * context.
 */
package com.yandex.pay.core.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

internal object Keyboard {

    fun hide(view: View) {
        inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun show(view: View) {
        // Deferred via post so the request runs after work already queued on the view's thread.
        view.post {
            inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun inputMethodManager(view: View): InputMethodManager {
        val context = view.context
        return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
