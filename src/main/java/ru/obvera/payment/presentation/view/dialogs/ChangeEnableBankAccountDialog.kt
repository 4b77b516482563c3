/*
 * Bottom-sheet dialog that asks the user to confirm switching a bank account's active state. It
 * hands the base dialog its binding and view-model classes, and inject takes its dependencies from
 * the payment component. Once the views are set up, tapping the confirm button tells the view
 * model to apply the change and then closes the dialog.
 */
package ru.obvera.payment.presentation.view.dialogs

import android.view.View
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.binding.ChangeEnableBankAccountBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.ChangeEnableBankAccountViewModel

/**
 * Диалог, для предупреждения пользователя об изменении активности счета
 * с помощью диалогового окна для подтверждения изменений.
 */
public class ChangeEnableBankAccountDialog :
    BaseBottomDialog<ChangeEnableBankAccountViewModel, ChangeEnableBankAccountBinding>() {

    override val viewBindingType: Class<ChangeEnableBankAccountBinding> =
        ChangeEnableBankAccountBinding::class.java

    override val viewModelType: Class<ChangeEnableBankAccountViewModel> =
        ChangeEnableBankAccountViewModel::class.java

    /**
     * The getter inflates a new binding each time it is read; it does not cache one instance.
     */
    override val viewBinding: ChangeEnableBankAccountBinding
        get() = ChangeEnableBankAccountBinding.inflate(layoutInflater)

    override fun inject() =
        PaymentComponent.get(requireContext()).inject(this)

    override fun setUpViews() {
        super.setUpViews()
        binding.confirmButton.setOnClickListener(::onConfirmClick)
    }

    /**
     * Вызов подтверждения об изменении активности счета.
     */
    private fun onConfirmClick(view: View) {
        viewModel.confirmChange()
        dismiss()
    }

    public companion object
}
