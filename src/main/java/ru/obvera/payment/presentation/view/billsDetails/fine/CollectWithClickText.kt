/*
 * Turns each signal from a Unit flow into a masked input with a focused hint on the PDF appeal
 * file name view. The collection runs inside the owner's lifecycle state, and ClickTextCollector,
 * which holds the binding and fragment, handles each emission.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.R
import ru.obvera.payment.binding.FineBinding

internal suspend fun FineFragment.collectWithClickText(owner: LifecycleOwner,
                                                       state: Lifecycle.State,
                                                       flow: Flow<Unit>,
                                                       binding: FineBinding,
                                                       fragment: FineFragment) {
    // A new ClickTextCollector is built each time the lifecycle reaches the state again.
    owner.repeatOnLifecycle(state) {
        flow.collect(ClickTextCollector(binding = binding,
                                        fragment = fragment))
    }
}

internal class ClickTextCollector(private val binding: FineBinding,
                                  private val fragment: FineFragment) : FlowCollector<Unit> {

    /**
     * The Unit carries no data, so every emission reapplies the mask first and then the hint.
     */
    override suspend fun emit(value: Unit) {
        binding.ffIncDownloadPdfAppeal.ipdTvPdfFileName.makeTextWithMask(R.string.app_place_of_work_organisation_mask)
        binding.ffIncDownloadPdfAppeal.ipdTvPdfFileName.setHintFocused(
            fragment.requireContext().getString(R.string.fines_place_of_work_hint))
    }
}
