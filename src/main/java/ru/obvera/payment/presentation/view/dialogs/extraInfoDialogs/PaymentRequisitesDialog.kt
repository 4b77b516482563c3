/*
 * Shows a payment's requisites as title and value rows in a bottom dialog, filling them from four
 * view-model flows: bill date, document info, pay data and requisites info. Each flow is collected
 * in its own doInScopeRepeated block and each value goes through bindRequisiteRow, so a row is
 * visible only while its value is non-empty. Pay data alone feeds six rows.
 */
package ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs

import android.view.View
import android.widget.TextView
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.binding.PaymentRequisitesBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.PaymentRequisitesDialogViewModel

/**
 * Диалог отображения реквизитов платежа
 *
 */
class PaymentRequisitesDialog : BaseBottomDialog<PaymentRequisitesDialogViewModel, PaymentRequisitesBinding>(){

    override val viewModelType = PaymentRequisitesDialogViewModel::class.java
    override val viewBindingType
        get() = PaymentRequisitesBinding::class.java

    /**
     * Because this is a getter, each read inflates a new binding from layoutInflater.
     */
    override val viewBinding: PaymentRequisitesBinding
        get() = PaymentRequisitesBinding.inflate(layoutInflater)

    /**
     * Gets the payment component from the context and injects this dialog; requireContext throws
     * if the dialog is not attached.
     */
    override fun inject() {
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    /**
     * collect suspends its coroutine, so two flows in one block would leave the second waiting
     * until the first completes; each flow therefore gets its own block.
     */
    override fun observeViewModel() {
        /* обсервим билингуемдайт, это строка */
        doInScopeRepeated {
            viewModel.billDate.collect { billDate ->
                bindRequisiteRow(billDate,
                                 binding.dprTvRequisitesDateTitle,
                                 binding.dprTvRequisitesDate)

            }
        }

        doInScopeRepeated {
            viewModel.documentInfo.collect { documentInfo ->
                bindRequisiteRow(documentInfo,
                                 binding.dprTvRequisitesDocTitle,
                                 binding.dprTvRequisitesDoc)

            }
        }

        // The safe calls hide all six rows when payData is null; if only payRequsites is null,
        // five rows hide and the bill number row still depends on billNumber.
        doInScopeRepeated {
            viewModel.payData.collect { payData ->
                bindRequisiteRow(payData?.billNumber,
                                 binding.dprTvRequisitesUinTitle,
                                 binding.dprTvRequisitesUin)

                bindRequisiteRow(payData?.payRequsites?.receiverName,
                                 binding.dprTvRequisitesReceiverTitle,
                                 binding.dprTvRequisitesReceiver)

                bindRequisiteRow(payData?.payRequsites?.account,
                                 binding.dprTvRequisitesAccountTitle,
                                 binding.dprTvRequisitesAccount)

                bindRequisiteRow(payData?.payRequsites?.bic,
                                 binding.dprTvRequisitesBicTitle,
                                 binding.dprTvRequisitesBic)

                bindRequisiteRow(payData?.payRequsites?.kbk,
                                 binding.dprTvRequisitesKbkTitle,
                                 binding.dprTvRequisitesKbk)

                bindRequisiteRow(payData?.payRequsites?.oktmo,
                                 binding.dprTvRequisitesOktmoTitle,
                                 binding.dprTvRequisitesOktmo)

            }
        }

        doInScopeRepeated {
            viewModel.requisitesInfo.collect{ requisitesInfo->
                bindRequisiteRow(requisitesInfo,
                                 binding.dprTvRequisitesInnkppTitle,
                                 binding.dprTvRequisitesInnkpp)

            }
        }
    }

    /**
     * Показывает заголовок и значение реквизита, если значение не пустое, иначе скрывает их
     */

    private fun bindRequisiteRow(doDate: String?, requisiteTitle: TextView, requisiteText: TextView) {
        // Null and an empty string both hide the title and the value together.
        requisiteTitle.visibility = if (doDate.isNullOrEmpty()) View.GONE else View.VISIBLE
        requisiteText.visibility = if (doDate.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The text is set even when the row is hidden, so a null value also clears the old text.
        requisiteText.text = doDate
    }

    companion object

}
