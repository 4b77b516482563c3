/*
 * Shows or hides the violation place field for each emitted value and fills it with spanned text
 * linked to the fragment's listener.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FineBinding
import ru.obvera.payment.utils.isFilled

internal class ParamFieldCollector(
    private val fragment: FineFragment,
    private val binding: FineBinding
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Both conditions must hold, so a filled value still stays hidden when the view model
        // reports no offense location.
        val visible = value.isFilled() && fragment.viewModel.hasOffenseLocation()
        binding.violationPlaceView.isVisible = visible
        // Text is set even while the field is hidden, and a null value keeps the previous text.
        value?.let {
            binding.violationPlaceView.setSpannedValueText(it, fragment.getListener())
        }
    }
}
