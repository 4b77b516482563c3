package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collection runs only while the owner is at least in state; it is cancelled below that state and
 * restarted on return.
 */
suspend fun Flow<Pair<String, String>?>.collectSavedStateHandle(owner: LifecycleOwner, state: Lifecycle.State, widget: FinePaymentWidget) = owner.repeatOnLifecycle(state) {
    collect(object : FlowCollector<Pair<String, String>?> {
        override suspend fun emit(value: Pair<String, String>?) {
            // A null pair is skipped, leaving both date fields unchanged.
            if (value != null) {
                val (startDate, endDate) = value

                widget.binding.apply {
                    fpfActvStartDate.setText(startDate)
                    fpfActvEndDate.setText(endDate)
                }

                // Called only after both fields hold the new dates.
                widget.viewModel.handledDates()
            }
        }
    })
}
