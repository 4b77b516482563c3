package ru.obvera.payment.presentation.view.billsDetails.fine

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FineBinding
import ru.obvera.uicomponents.extensions.setVisible

/**
 * The flag is read only when loading emits; a flag change alone leaves the pay button unchanged.
 */
internal suspend fun LifecycleOwner.ContentStateCollector(
    state: Lifecycle.State,
    loading: Flow<Boolean>,
    binding: FineBinding,
    fragment: FineFragment
) = repeatOnLifecycle(state) {
    // true shows the shimmer and hides content; false does the reverse.
    loading.collect {
        binding.ffLlContent.isVisible = !it
        binding.ffIncShimmer.root setVisible it
        // The pay button is shown only once loading is done and the view model flag is off
        binding.ffIncPayButton.root.isVisible = !it && !fragment.viewModel.form600348Query.value
    }
}
