package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FinePaymentBinding
import ru.obvera.payment.utils.StringUtils

internal class TimeToPayCollector(private val widget: FinePaymentWidget) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        (widget.binding as FinePaymentBinding).apply {
            // Text is set before visibility, so a null value clears the old text while both views
            // are hidden.
            fpfMtvTimeToPayValue.text = value
            // Title and value are shown only when there is a value
            fpfMtvTimeToPayTitle.visibility = if (StringUtils.hasText(value)) View.VISIBLE else View.GONE
            // This is the title check inverted, and the two must change together.
            fpfMtvTimeToPayValue.visibility = if (!StringUtils.hasText(value)) View.GONE else View.VISIBLE
        }
    }
}
