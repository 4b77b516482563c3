/*
 * Binds the photo list resource flow to the fine screen only while the owner is at least in the
 * given lifecycle state, and builds a new PhotoListCollectCoroutine for each active period.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.utils.resource.Resource
import ru.obvera.payment.binding.FineBinding
import ru.obvera.payment_api.data.model.fine.GibddPhoto

internal class LifecyclePhotoListCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Resource<List<GibddPhoto>>>,
    private val binding: FineBinding,
    private val fragment: FineFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Because repeatOnLifecycle suspends until the owner is destroyed, anything after this
        // call in the same coroutine waits until then, and each restart collects the flow again
        // from its start.
        owner.repeatOnLifecycle(state) {
            PhotoListCollectCoroutine(flow, binding, fragment).invoke(this)
        }
    }
}
