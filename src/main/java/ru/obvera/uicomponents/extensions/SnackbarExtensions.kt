/*
 * Sets one pixel margin, read from a dimension resource, on all four sides of the snackbar's view.
 */
package ru.obvera.uicomponents.extensions

import android.view.ViewGroup
import androidx.annotation.DimenRes
import com.google.android.material.snackbar.Snackbar

/**
 * Отступ снэкбара от краёв экрана, из ресурса [marginRes].
 */
fun Snackbar.setSnackbarMargin(@DimenRes marginRes: Int) {
    val margin = view.resources.getDimensionPixelSize(marginRes)
    // Params that carry no margins leave the snackbar unchanged.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(margin, margin, margin, margin)
    view.layoutParams = params
}
