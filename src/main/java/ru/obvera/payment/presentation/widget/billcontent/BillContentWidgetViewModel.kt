package ru.obvera.payment.presentation.widget.billcontent

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.payment.presentation.widget.PaymentWidgetViewModel

class BillContentWidgetViewModel : PaymentWidgetViewModel() {

    // Bills of the current pay status, shared while subscribed (stops 5 s after the last subscriber)
    val bills by lazy {
        // Starts as null until the first status arrives.
        getPayDataViewModel().billStatus
            .map { it.bills }
            ?.let { billsFlow -> flow { billsFlow.collect { emit(it) } } }
            ?.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), null)
    }
}
