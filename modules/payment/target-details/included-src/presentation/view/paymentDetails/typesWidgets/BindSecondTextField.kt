package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FsspPaymentBinding

suspend fun BindSecondTextField(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<String>, binding: FsspPaymentBinding) {
    // Suspends until the owner is destroyed; collection restarts on reaching state and is
    // cancelled below it.
    owner.repeatOnLifecycle(state) {
        flow.collect {
            binding.secondField.setValueText(it)
        }
    }
}
