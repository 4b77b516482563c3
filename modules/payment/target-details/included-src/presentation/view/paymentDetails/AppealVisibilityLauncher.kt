package ru.obvera.payment.presentation.view.paymentDetails

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import ru.obvera.payment.binding.PaymentDetailsBinding

/**
 * Stops collecting when owner drops below state and restarts on return.
 */
internal suspend fun AppealVisibilityLauncher(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    binding: PaymentDetailsBinding,
) = owner.repeatOnLifecycle(state) {
    // Request and appeal blocks always share visibility: both shown on true, both hidden on false.
    flow.collect { isVisible ->
        binding.fpdIncRequest.root.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.fpdIncAppeal.root.visibility = if (isVisible.not()) View.GONE else View.VISIBLE
    }
}
