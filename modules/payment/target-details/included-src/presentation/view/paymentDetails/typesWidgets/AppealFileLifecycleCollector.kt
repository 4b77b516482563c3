package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.presentation.view.DialogNavigator
import ru.obvera.core.utils.event.Event

class AppealFileLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Event<Pair<Uri, String>>>,

    private val widget: FinePaymentWidget
) {
    suspend fun invokeInScope(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            // Each payload carries the file Uri first and its name second. The save dialog gets a
            // retry action built from the widget to use when saving fails.
            flow.collect { event ->
                event.handle {
                    DialogNavigator.saveFile(
                        widget = widget,
                        fileUri = it.first,
                        fileName = it.second,
                        errorRetry = ViewModelRetryAction(widget)
                    )
                }
            }
        }
    }
}
