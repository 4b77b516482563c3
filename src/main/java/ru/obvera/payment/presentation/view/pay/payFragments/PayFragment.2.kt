package ru.obvera.payment.presentation.view.pay.payFragments

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import ru.obvera.core.utils.date.format
import ru.obvera.payment.R
import ru.obvera.payment.formatters.showOriginalAmount
import ru.obvera.payment.binding.PayFragmentBinding
import ru.obvera.payment.domain.PayAvailability
import ru.obvera.payment.utils.setTextOrHide
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.fns.PayOption

internal class PayFragment {

    suspend fun buttonsStateLauncher(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        payAvailability: Flow<PayAvailability>,
        binding: PayFragmentBinding,
        fragment: PayFragment
    ) {
        // repeatOnLifecycle suspends until the owner is destroyed, so this call never returns
        // before then; collection restarts each time state is reached and is cancelled when the
        // lifecycle drops below it.
        lifecycleOwner.repeatOnLifecycle(state) {
            payAvailability.collect {
                // Visibility differs per button, but all of them share one enabled flag, and
                // clickability always mirrors it.
                binding.ibFirstPay.isVisible = it.isFirstButtonVisible
                binding.ibFirstPay.isClickable = it.isEnabled
                binding.ibFirstPay.isEnabled = it.isEnabled

                binding.ibSecondPay.isVisible = it.isSecondButtonVisible
                binding.ibSecondPay.isClickable = it.isEnabled
                binding.ibSecondPay.isEnabled = it.isEnabled

                binding.fpBtnPay.isVisible = it.isPayButtonVisible
                binding.fpBtnPay.isClickable = it.isEnabled
                binding.fpBtnPay.isEnabled = it.isEnabled

                // When this returns null, that button is skipped and keeps its previous state.
                fragment.getYandexPayButton()?.run {
                    isVisible = it.isYandexPayVisible
                    isClickable = it.isEnabled
                    isEnabled = it.isEnabled
                }
            }
        }
    }

    suspend fun payButtonLauncher(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        payButtonAvailable: Flow<Boolean?>,
        binding: PayFragmentBinding
    ) {
        lifecycleOwner.repeatOnLifecycle(state) {
            payButtonAvailable.collect {
                // A null value hides the button, the same as false.
                binding.fpBtnPay.isVisible = it == true
            }
        }
    }

    suspend fun paymentInfoLauncher(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        paymentData: Flow<List<PayData>>,
        binding: PayFragmentBinding,
        fragment: PayFragment
    ) {
        lifecycleOwner.repeatOnLifecycle(state) {
            paymentData.collect {
                // The list size is both the plural selector and the number shown.
                binding.tvOtherBills.text = fragment.resources.getQuantityString(
                    R.plurals.other_bills_f,
                    it.size,
                    it.size
                )

                // An empty list shows neither card, which leaves only the loader visible.
                binding.fpMcvPaymentInfoRoot.isVisible = it.size == 1
                binding.fpMcvMultipayInfo.isVisible = it.size > 1
                // The loader stays visible while neither info card is shown
                binding.fpMcvPayInfoLoader.isVisible =
                    !binding.fpMcvPaymentInfoRoot.isVisible && !binding.fpMcvMultipayInfo.isVisible

                binding.fpMcvPayInfoLoader.isVisible =
                    !binding.fpMcvPaymentInfoRoot.isVisible && !binding.fpMcvMultipayInfo.isVisible

                // The else branch also runs for an empty list, while the multipay card is hidden.
                if (it.size == 1) {
                    val data = it.first()
                    binding.fpTvComment.setTextOrHide(data.comment)
                    binding.tvPayDate.text =
                        fragment.getString(
                            R.string.pay_date_f,
                            format(data.billDate, "d MMMM yyyy")
                        )
                    binding.fpTvDiscount.showOriginalAmount(data.originalAmount)
                } else {
                    binding.fpMcvMultipayInfo.isClickable = true
                    binding.fpMcvMultipayInfo.isEnabled = true
                }
            }
        }
    }

    suspend fun payOptionLauncher(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        payOption: Flow<PayOption>,
        fragment: PayFragment
    ) {
        lifecycleOwner.repeatOnLifecycle(state) {
            payOption.collect {
                fragment.applyPartialPrice(it)
            }
        }
    }
}
