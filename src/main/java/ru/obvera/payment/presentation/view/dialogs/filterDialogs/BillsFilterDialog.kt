/*
 * Filter dialog for bills that takes its behaviour from BaseFilterDialog and only supplies the
 * layout, view model class, binding class and the data-binding variable id for the view model. Its
 * injected members come from the payment component, and after the base view setup it puts the
 * base's animated line drawable on the line image.
 */
package ru.obvera.payment.presentation.view.dialogs.filterDialogs

import android.os.Bundle
import android.view.View

import ru.obvera.payment.PaymentBindingVariables as BR
import ru.obvera.payment.R
import ru.obvera.payment.binding.DialogBillsFilterBinding2 as DialogBillsFilterBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.dialogs.filterDialogs.BillsFilterDialogViewModel

class BillsFilterDialog : BaseFilterDialog<BillsFilterDialogViewModel, DialogBillsFilterBinding>() {

    override var layoutResId = R.layout.dialog_bills_filter
    override val viewModelType = BillsFilterDialogViewModel::class.java
    override var viewModelBRVarId = BR.viewModel

    override fun inject() {
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the base has finished its own view setup before
        // lineImageView is given the drawable.
        binding.lineImageView.setImageDrawable(lineAnimatedDrawable)
    }

    override val viewBindingType = DialogBillsFilterBinding::class.java
}
