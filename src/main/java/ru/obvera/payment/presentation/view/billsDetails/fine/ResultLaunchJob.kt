/*
 * Shows a result dialog for each event from the flow. The message comes from the pair's first
 * element, the title from its second, and the positive button gets a retry action bound to the
 * fragment.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.presentation.view.DialogNavigator
import ru.obvera.core.utils.event.Event

private suspend fun ResultLaunchJob(
    lifecycleOwner: LifecycleOwner,
    launchState: Lifecycle.State,
    resultFlow: Flow<Event<Pair<Uri?, String>>>,
    fragment: FineFragment
) {
    // Collects only while the owner is at least in launchState, and starts again each time it
    // returns to that state.
    lifecycleOwner.repeatOnLifecycle(launchState) {
        resultFlow.collect {
            it.handle { result ->
                DialogNavigator.showResultDialog(
                    fragment = fragment,
                    message = result.first,
                    title = result.second,
                    positiveAction = RetryAction(fragment)
                )
            }
        }
    }
}
