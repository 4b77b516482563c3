package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FinePaymentBinding
import ru.obvera.uicomponents.textutils.TextViewUtils

class FileSizeLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Long>,

    private val binding: FinePaymentBinding
) {
    suspend fun invokeInScope(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            flow.collect {
                // Formatting the byte count is left to TextViewUtils. Collection stops below state
                // and resubscribes to the flow when the lifecycle returns.
                TextViewUtils.setFileSize(binding.fpfIncDownloadPdfAppeal.ipdTvPdfFileSize, it)
            }
        }
    }
}
