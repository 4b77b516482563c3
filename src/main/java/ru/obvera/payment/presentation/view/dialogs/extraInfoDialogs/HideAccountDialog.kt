/*
 * Bottom dialog that lists reasons for hiding an account and passes the chosen one back to the
 * caller. It uses a data-binding layout with the view model bound through viewModelBRVarId, fills
 * a RecyclerView with string rows, and on a tap sends the reason to onReasonSelect and then closes
 * itself. The close icon only dismisses the dialog and reports nothing.
 */
package ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.PaymentBindingVariables
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.DialogHideAccountBinding as HideAccountBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.HideAccountDialogViewModel
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter
import ru.obvera.uicomponents.extensions.setupWithAdapter

class HideAccountDialog : BaseBottomDialog<HideAccountDialogViewModel, HideAccountBinding>() {

    override var layoutResId: Int = PaymentResources.LayoutResources.dialog_hide_account

    override var viewModelBRVarId: Int = PaymentBindingVariables.viewModel

    override val viewModelType: Class<HideAccountDialogViewModel> = HideAccountDialogViewModel::class.java

    /**
     * Must be assigned before the user taps a reason, or the click handler throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onReasonSelect: OnReasonSelectListener

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each row is bound to a String through the item variable of item_hide_reason; the click
        // callback gets the reason and ignores the position.
        binding.dhaRvReasons.setupWithAdapter(
            BindingRecyclerAdapter<String>(
                PaymentResources.LayoutResources.item_hide_reason,
                PaymentBindingVariables.item
            ) { reason, _ ->
                onReasonSelect.onReasonSelected(reason)
                // The listener is called first and the dialog is dismissed after it.
                dismiss()
            }
        )

        binding.dhaClose.setOnClickListener {
            this@HideAccountDialog.dismiss()
        }
        // Reuses the animated handle drawable supplied by BaseBottomDialog.
        binding.dhaIvLine.setImageDrawable(lineAnimatedDrawable)
    }

    override val viewBindingType: Class<HideAccountBinding>
        get() = HideAccountBinding::class.java
}
