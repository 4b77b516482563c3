/*
 * Shows a bottom sheet whose law text contains clickable spans. The dialog passes itself as the
 * DialogActionListener when it sets the text, so span clicks come back through onDialogAction and
 * are forwarded to the view model.
 */
package ru.obvera.payment.presentation.view.bankCardSettiings

import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.SpecifyCardMirBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.SpecifyCardMirViewModel
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.setSpanText

class SpecifyCardMirBottomSheetDialog : BaseBottomDialog<SpecifyCardMirViewModel, SpecifyCardMirBinding>(),
    DialogActionListener {

    override val viewModelType: Class<SpecifyCardMirViewModel>
        get() = SpecifyCardMirViewModel::class.java
    override val viewBindingType: Class<SpecifyCardMirBinding>
        get() = SpecifyCardMirBinding::class.java
    /**
     * This getter inflates a new binding each time it is read, just as the fragment screens do.
     */
    override val viewBinding: SpecifyCardMirBinding
        get() = SpecifyCardMirBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    /**
     * Passing this as the listener is what routes span actions back into onDialogAction.
     */
    override fun setUpViews() {
        binding.bsdsbTvTextLaw.setSpanText(
            PaymentResources.PaymentStrings.bank_add_card_mir_text2,
            this
        )
    }

    /**
     * Only code 0 opens the document. Any other code is ignored, and textValue is never read.
     */
    override fun onDialogAction(code: Int, textValue: String) {
        when(code){
            0 -> viewModel.openMirDocument()
        }
    }

    companion object {
        /**
         * This is the class's fully qualified name.
         */
        val TAG: String = SpecifyCardMirBottomSheetDialog::class.java.name
    }
}
