package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.utils.resource.Resource
import ru.obvera.payment.binding.FinePaymentBinding

class PhotoListFlowCollector(
    private val flow: Flow<Resource<List<*>>>,

    private val widget: FinePaymentWidget
) {
    suspend fun invokeInScope(scope: CoroutineScope) {
        // Unlike the other collectors, this one is not tied to a lifecycle state and runs until
        // the calling coroutine is cancelled.
        flow.collect { resource ->
            (widget.binding as FinePaymentBinding).run {
                when (resource) {
                    is Resource.Loading -> {
                        fpfRvPhotoList.isGone = true
                        fpfMcvPhotoError.isGone = true
                        fpfMcvPhotoLoader.isVisible = true
                    }
                    is Resource.Error -> {
                        fpfMcvPhotoLoader.isGone = true
                        fpfMcvPhotoError.isVisible = true
                        // The retry listener is attached only on error and removed on success, so
                        // tapping the error text does nothing after photos load.
                        tvTextError.setOnClickListener(PaymentRetryListener(widget))
                    }
                    is Resource.Success -> {
                        fpfMcvPhotoLoader.isGone = true
                        fpfMcvPhotoError.isGone = true
                        tvTextError.setOnClickListener(null)
                        // A null or empty list hides the list view, and showPhotos then gets an
                        // empty mutable list instead of null.
                        fpfRvPhotoList.isVisible = !resource.data.isNullOrEmpty()
                        widget.presenterOf().showPhotos(
                            resource.data?.toMutableList() ?: mutableListOf()
                        )
                    }
                    else -> Unit
                }
            }
        }
    }
}
