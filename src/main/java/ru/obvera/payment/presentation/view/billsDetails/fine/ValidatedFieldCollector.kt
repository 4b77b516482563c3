/*
 * Shows or hides the second field for each emitted value and sets its text through the view's
 * validating setter.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FineBinding
import ru.obvera.payment.utils.isFilled

internal class ValidatedFieldCollector(
    private val fragment: FineFragment,
    private val binding: FineBinding
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // The field is visible only when the value is filled and the view model has an offense
        // location.
        val visible = value.isFilled() && fragment.viewModel.hasOffenseLocation()
        binding.secondFieldView.isVisible = visible
        // A null value leaves the earlier text in place, and text is still set while the field is
        // hidden.
        value?.let { binding.secondFieldView.setWithValidation(it) }
    }
}
