/*
 * Prepares a dialog fragment's bottom sheet: root gets bottom padding from a dimension resource,
 * and a BottomSheetDialog is fully expanded.
 */
package ru.obvera.uicomponents.extensions

import android.view.View
import androidx.annotation.DimenRes
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Лист над клавиатурой: раскрыт полностью, под содержимым [root] отступ [padding]. */
fun DialogFragment.adjustBottomSheet(root: View, @DimenRes padding: Int) {
    // getDimensionPixelSize rounds to whole pixels. The expand step does nothing when the dialog
    // is null or not a BottomSheetDialog.
    root.updatePadding(bottom = resources.getDimensionPixelSize(padding))
    (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
}
