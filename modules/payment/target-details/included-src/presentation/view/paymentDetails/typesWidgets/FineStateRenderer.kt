package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.resource.Resource
import ru.obvera.payment.binding.FinePaymentBinding

class FineStateRenderer(
    private val widget: FinePaymentWidget
) : FlowCollector<Resource<List<FinePhoto>>> {
    override suspend fun emit(value: Resource<List<FinePhoto>>) {
        // The widget's binding must be a FinePaymentBinding, or this cast throws.
        val binding = widget.binding as FinePaymentBinding
        if (value is Resource.Success) {
            binding.fpfMcvShortPhotoLoader.isVisible = false
            (widget.binding as FinePaymentBinding).fpfMcvShortPhotoError.isVisible = false
            // Removing the retry listener stops later taps on the retry view from reloading.
            binding.fpfTvShortPhotoRetry.setOnClickListener(null)
            // The list is hidden when there are no photos
            binding.fpfRvShortPhotoList.isVisible = !value.data.isNullOrEmpty()
            // Null data is passed on as an empty list; otherwise the presenter gets a new mutable
            // copy.
            widget.presenterOf().showShortPhotoList(value.data?.toMutableList() ?: arrayListOf())
        } else if (value is Resource.Loading) {
            binding.fpfRvShortPhotoList.isVisible = false
            (widget.binding as FinePaymentBinding).fpfMcvShortPhotoError.isVisible = false
            (widget.binding as FinePaymentBinding).fpfMcvShortPhotoLoader.isVisible = true
        } else if (value is Resource.Error) {
            (widget.binding as FinePaymentBinding).fpfMcvShortPhotoLoader.isVisible = false
            (widget.binding as FinePaymentBinding).fpfMcvShortPhotoError.isVisible = true
            // The retry listener is set only in the error state; the list keeps whatever
            // visibility it had.
            binding.fpfTvShortPhotoRetry.setOnClickListener(ErrorRetryListener(widget))
        }
    }
}
