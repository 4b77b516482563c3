package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FsspPaymentBinding

suspend fun BindNullableTextField(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<String?>, binding: FsspPaymentBinding) {
    owner.repeatOnLifecycle(state) {
        flow.collect {
            // Null is skipped, not written, so fifthField keeps its previous text until a non-null
            // value arrives.
            if (it != null) {
                binding.fifthField.setValueText(it)
            }
        }
    }
}
