package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FsspPaymentBinding

suspend fun BindVisibilityToggle(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, binding: FsspPaymentBinding) {
    owner.repeatOnLifecycle(state) {
        flow.collect {
            // False maps to GONE, not INVISIBLE, so the field also gives up its space in the
            // layout.
            binding.vcpfPpvEnforcementProceeding.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
