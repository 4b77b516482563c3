/*
 * Bottom dialog that explains why a bill found by UIN can't be paid, drawn from the
 * impossibleToPayInfo flow. On each emission it formats the document number, purpose, subtitle,
 * UIN document info, amounts and discount end date into the binding. Missing values fall back to
 * an empty string or 0.0. The close icon sends onCloseClicked to the view model.
 */
package ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.ImpossibleToPayUinBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.extensions.setAmount
import ru.obvera.payment.extensions.setOriginalAmount
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.ImpossibleToPayUinViewModel

class ImpossibleToPayUinDialog : BaseBottomDialog<ImpossibleToPayUinViewModel, ImpossibleToPayUinBinding>() {

    companion object {
        private val TAG: String = ImpossibleToPayUinDialog::class.java.name
    }

    override val viewModelType: Class<ImpossibleToPayUinViewModel> = ImpossibleToPayUinViewModel::class.java

    override val viewBinding: ImpossibleToPayUinBinding
        get() = ImpossibleToPayUinBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)

    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            with(viewModel) {
                impossibleToPayInfo.collect {
                    // A missing bill or bill number is formatted as an empty string.
                    binding.ditpaTvDocNumber.text = getString(PaymentResources.PaymentStrings.doc_number_f, it?.bill?.billNumber.orEmpty())
                    binding.ditpaTvPurpose.text = it?.purpose.orEmpty()
                    binding.ditpaTvSubtitle.text = it?.subtitle
                    binding.ditpaTvUinInfo.text = getString(PaymentResources.PaymentStrings.uin_info_f, it?.bill?.typeDoc, it?.bill?.numberDoc)
                    // A missing amount is shown as 0.0.
                    binding.ditpaTvBillAmount.setAmount(it?.bill?.amount ?: 0.0)
                    // Inside let, it is the original amount. Visibility changes only when the
                    // amount is present: 1500.0 shows the view, 0.0 hides it, and a null amount
                    // leaves the current visibility as it is.
                    it?.bill?.originalAmount?.let {
                        binding.ditpaTvOriginalAmount.isVisible = it > 0.0
                    }
                    // The text is set even when the original amount is null, using 0.0.
                    binding.ditpaTvOriginalAmount.setOriginalAmount(it?.bill?.originalAmount ?: 0.0)

                    // The discount date is shown only when hasDiscount is true; a null state hides
                    // it.
                    binding.ditpaTvDiscountEndDate.isVisible = it?.hasDiscount ?: false
                    // The text is filled in even while the view is hidden.
                    binding.ditpaTvDiscountEndDate.text = getString(PaymentResources.PaymentStrings.uin_bill_discount_date_f, it?.discountDate)
                }
            }
        }
    }

    /**
     * The close icon is the only control wired here.
     */
    private fun bindClickListeners() = with(binding) {
        ditpaClose.setOnClickListener {
            viewModel.onCloseClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    override val viewBindingType: Class<ImpossibleToPayUinBinding>
        get() = ImpossibleToPayUinBinding::class.java
}
