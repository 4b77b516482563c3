/*
 * Runs one collection of the photo list resource flow and routes every emission to a
 * PhotoListCollector for the fragment's binding and adapter.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.utils.resource.Resource
import ru.obvera.payment.binding.FineBinding
import ru.obvera.payment_api.data.model.fine.GibddPhoto

internal class PhotoListCollectCoroutine(
    private val flow: Flow<Resource<List<GibddPhoto>>>,
    private val binding: FineBinding,
    private val owner: FineFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends for the whole collection, so the lifecycle wrapper's cancellation is what ends
        // it.
        flow.collect(PhotoListCollector(binding, owner))
    }
}
