package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FinePaymentBinding

internal class PdfVisibilityEmitter(private val binding: FinePaymentBinding) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // GONE, not INVISIBLE, so the hidden download block takes no layout space.
        binding.fpfIncDownloadPdfAppeal.root.visibility = if(value) View.VISIBLE else View.GONE
    }
}
