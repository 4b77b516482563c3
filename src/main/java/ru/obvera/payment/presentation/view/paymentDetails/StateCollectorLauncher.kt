/*
 * Binds the payment's amount, status line and commission into the fragment's views, collecting
 * only while the lifecycle is at least the given state. Null emissions are skipped, so the views
 * keep their last rendered values.
 */
package ru.obvera.payment.presentation.view.paymentDetails

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import ru.obvera.core.utils.MoneyUtils.MoneyFormatter
import ru.obvera.payment.R
import ru.obvera.payment.presentation.viewmodel.paymentDetails.PaymentDetailsState
import ru.obvera.payment.utils.isZero
import ru.obvera.payment.utils.statusColor
import ru.obvera.payment.utils.statusText

internal suspend fun StateCollectorLauncher(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<PaymentDetailsState?>,
    fragment: PaymentDetailsFragment
) = owner.repeatOnLifecycle(state) {
    flow.collect { model ->
        if (model == null) return@collect
        with(fragment.binding) {
            with(model) {
                // The amount is formatted by MoneyFormatter and then placed into the rubles string
                // resource.
                fpdTvAmount.text = fragment.getString(R.string.rubles_amount_f, MoneyFormatter.format(amount))
                // A null status becomes an empty string here and again in the colour lookup below.
                val statusText = fragment.requireContext().statusText(status.orEmpty())
                val description = if (status == "BANK_PAY_CONFIRMED") confirmedDescription else statusDescription
                // Only a confirmed payment appends its description, and this branch always shows
                // the status line.
                if (status == "BANK_PAY_CONFIRMED") {
                    // For example, status text "A" and description "B" give "A B".
                    fpdTvStatus.text = "$statusText $description"
                    fpdTvStatus.visibility = View.VISIBLE
                } else {
                    fpdTvStatus.text = statusText
                    // Status line is hidden only when there is no status text to show
                    fpdTvStatus.visibility = if (statusText.isEmpty()) View.GONE else View.VISIBLE
                }
                fpdTvStatus.setTextColor(fragment.requireContext().statusColor(status.orEmpty()))
                // A zero commission hides the view, but its text is still updated on the next
                // line.
                fpdTvCommission.visibility = if (commission.isZero()) View.GONE else View.VISIBLE
                fpdTvCommission.text = fragment.getString(R.string.fee_rubles_amount_f, MoneyFormatter.format(commission))
            }
        }
    }
}
