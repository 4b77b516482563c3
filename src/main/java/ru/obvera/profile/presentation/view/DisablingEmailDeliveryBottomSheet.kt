/*
 * Bottom sheet with confirm and cancel buttons that reports the outcome through two optional
 * callbacks set by the caller. Confirming runs the confirm callback, while the cancel button or a
 * system cancel runs the dismiss callback.
 */
package ru.obvera.profile.presentation.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.profile.databinding.DisablingEmailDeliveryBottomSheetBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.DisablingEmailDeliveryViewModel

class DisablingEmailDeliveryBottomSheet : BaseBottomDialog<DisablingEmailDeliveryViewModel, DisablingEmailDeliveryBottomSheetBinding>() {

    /**
     * Both callbacks may stay null, and then the matching event only closes the sheet.
     */
    private var onConfirmAction: (() -> Unit)? = null

    private var onDismissAction: (() -> Unit)? = null

    override val viewBinding get() = DisablingEmailDeliveryBottomSheetBinding.inflate(layoutInflater)

    fun setOnConfirmAction(action: (() -> Unit)?) {
        onConfirmAction = action
    }

    fun setOnDismissAction(action: (() -> Unit)?) {
        onDismissAction = action
    }

    override fun inject() {
        ProfileComponent.create(requireContext())
            .inject(this)
    }

    override val viewModelType = DisablingEmailDeliveryViewModel::class.java

    override val viewBindingType = DisablingEmailDeliveryBottomSheetBinding::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnConfirm.setOnClickListener(::onConfirmClick)
            btnCancel.setOnClickListener(::onCancelClick)
        }
    }

    private fun onConfirmClick(view: View) {
        // Closes the sheet even if state is already saved, then runs the callback.
        dismissAllowingStateLoss()
        onConfirmAction?.invoke()
    }

    private fun onCancelClick(view: View) {
        dismiss()
        onDismissAction?.invoke()
    }

    /**
     * Runs on back press or outside touch. dismiss() from the cancel button does not pass through
     * here, so the dismiss callback runs once per close.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissAction?.invoke()
    }

    companion object

}
