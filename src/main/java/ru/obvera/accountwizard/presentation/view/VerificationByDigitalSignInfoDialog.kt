/*
 * Bottom sheet showing a static information layout about the electronic signature. It uses its own
 * theme and opens fully expanded, without stopping at a collapsed height.
 */
package ru.obvera.accountwizard.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.obvera.accountwizard.ResourceIds

/**
 * Диалог с информацией об электронной подписи
 */
internal class VerificationByDigitalSignInfoDialog : BottomSheetDialogFragment() {

    override fun getTheme(): Int = ResourceIds.Style.BaseBottomSheetDialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot lets the fragment add the returned view itself.
        return inflater.inflate(
            ResourceIds.Layout.dialog_verification_by_digital_sign_info,
            container,
            false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the dialog is not a BottomSheetDialog, the safe cast skips configuration and the
        // dialog is returned unchanged.
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.let { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed, dragging the sheet down dismisses it instead of leaving it at
            // the peek height.
            behavior.skipCollapsed = true
        }
        return dialog
    }
}
