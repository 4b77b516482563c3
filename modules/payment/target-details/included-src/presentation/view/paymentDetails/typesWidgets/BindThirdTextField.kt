package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FsspPaymentBinding

suspend fun BindThirdTextField(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<String>, binding: FsspPaymentBinding) {
    // Each restart collects flow again from the start, so a cold flow replays its values into the
    // field.
    owner.repeatOnLifecycle(state) {
        flow.collect {
            binding.vcpfPpvEnforcementProceeding.setValueText(it)
        }
    }
}
