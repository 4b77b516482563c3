/*
 * Keeps content above the soft keyboard by adding bottom padding to contentView. The amount is the
 * screen height the window's visible frame no longer covers. The listener only runs between enable
 * and disable.
 */
package ru.obvera.document.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class CoordinatorScrollKeyboard(
    private val decorView: View,
    private val contentView: View
) {

    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        decorView.getWindowVisibleDisplayFrame(r);
        val rootHeight = decorView.context.resources.displayMetrics.heightPixels
        // The covered part of the screen is taken as the keyboard height. For example, 2400 screen
        // pixels with a visible bottom of 1500 gives 900 pixels of padding.
        val offset = rootHeight - r.bottom
        if (offset > 0) {
            // setPadding requests a new layout, which fires this listener again, so the padding is
            // only set when it changes. The left, top and right padding are always reset to 0.
            if (contentView.paddingBottom != offset)
                contentView.setPadding(0, 0, 0, offset)
        } else {
            if (contentView.paddingBottom != 0)
                contentView.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Registers the same listener instance that disable removes, so the two calls must be paired
     * on one object.
     */
    fun enable() {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun disable() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }
}
