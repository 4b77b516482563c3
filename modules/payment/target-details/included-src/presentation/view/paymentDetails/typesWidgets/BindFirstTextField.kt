package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FsspPaymentBinding

suspend fun BindFirstTextField(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<String?>, binding: FsspPaymentBinding) {
    owner.repeatOnLifecycle(state) {
        flow.collect {
            // Null emissions are skipped, so the field keeps its last text instead of being
            // cleared.
            it?.let { binding.firstField.setValueText(it) }
        }
    }
}
