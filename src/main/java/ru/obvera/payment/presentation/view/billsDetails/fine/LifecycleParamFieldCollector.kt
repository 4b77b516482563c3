/*
 * Shows a nullable string flow in the violation place field only while the owner is at least in
 * the given lifecycle state, and hands each active period to ParamFieldCollectCoroutine.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FineBinding

class LifecycleParamFieldCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String?>,
    private val fragment: FineFragment,
    private val binding: FineBinding
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels collection when the state is left and restarts it with a new
        // collector on re-entry, and it only returns once the owner is destroyed.
        owner.repeatOnLifecycle(state) {
            ParamFieldCollectCoroutine(flow, fragment, binding).invoke(this)
        }
    }
}
