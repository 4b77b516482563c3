/*
 * Shows an informational bottom sheet whose only interaction is the close button, which dismisses
 * it. It implements DialogActionListener with an empty handler, so any dialog action it receives
 * has no effect.
 */
package ru.obvera.payment.presentation.view.bankCardSettiings

import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.binding.NumberInfoBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.NumberInfoViewModel
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class NumberInfoBottonSheetDialog : BaseBottomDialog<
    NumberInfoViewModel,
    NumberInfoBinding>(), DialogActionListener {

    override val viewBinding: NumberInfoBinding
        get() = inflateBinding()

    fun inflateBinding() = NumberInfoBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        with(binding) {
            closeButton.setOnClickListener { dismiss() }
        }
    }

    /**
     * The body is empty, so every index and text value is ignored.
     */
    override fun onDialogAction(index: Int, textValue: String) {
    }

    override val viewBindingType: Class<NumberInfoBinding>
        get() = NumberInfoBinding::class.java

    override val viewModelType: Class<NumberInfoViewModel>
        get() = NumberInfoViewModel::class.java

    companion object {
        /**
         * The fully qualified class name gives the sheet a distinct string for tagging fragment
         * transactions.
         */
        val TAG: String = NumberInfoBottonSheetDialog::class.java.name
    }

}
