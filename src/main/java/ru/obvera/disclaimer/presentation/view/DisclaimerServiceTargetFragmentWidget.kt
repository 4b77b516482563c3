/*
 * Widget fragment that shows service-target disclaimers in a recycler view, bound to its view
 * model through the base class's layout and binding-variable settings. onViewCreated adds item and
 * edge spacing, then builds an adapter whose accept, check and subscribe callbacks forward the
 * clicked item to the matching view model methods. onDestroyView releases that adapter and clears
 * the field, so each created view gets its own adapter.
 */
package ru.obvera.disclaimer.presentation.view

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.disclaimer.BR
import ru.obvera.disclaimer.R
import ru.obvera.disclaimer.databinding.DisclaimerServiceTargetFragmentBinding
import ru.obvera.disclaimer.di.DisclaimerDependencyProvider
import ru.obvera.disclaimer.presentation.adapter.DisclaimerServiceTargetAdapter
import ru.obvera.disclaimer.presentation.viewModel.DisclaimerServiceTargetViewModelWidget
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration
import ru.obvera.uicomponents.extensions.setupWithAdapter

class DisclaimerServiceTargetFragmentWidget :
    BaseFragmentWidget<DisclaimerServiceTargetViewModelWidget, DisclaimerServiceTargetFragmentBinding>() {

    override val viewModelType: Class<DisclaimerServiceTargetViewModelWidget> =
        DisclaimerServiceTargetViewModelWidget::class.java

    override var layoutResID: Int? = R.layout.fragment_disclaimer_service_target_widget
    override var viewModelBRVarId: Int = BR.viewModel

    private var adapter: DisclaimerServiceTargetAdapter? = null

    override fun inject() {
        DisclaimerDependencyProvider.getComponent(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click callbacks reach the view model through the binding captured here
        with(binding) {
            // Items are spaced by padding_xxhalf, with padding_xxnormal at the list's edges. Both
            // dimensions are truncated to whole pixels by toInt.
            fsdwRvDisclaimers.addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimension(R.dimen.padding_xxhalf).toInt(),
                    edgeSpacing = resources.getDimension(R.dimen.padding_xxnormal).toInt()
                )
            )
            // Here viewModel is the binding's nullable variable, so a click made while it is unset
            // does nothing.
            val serviceTargetAdapter = DisclaimerServiceTargetAdapter(
                onAcceptClick = { item -> viewModel?.makeAcceptDisclaimer(item) },
                onCheckClick = { item -> viewModel?.makeCheckDisclaimerRequest(item) },
                onSubscribeClick = { item -> viewModel?.showSubscribeDialog(item) }
            ).also { adapter = it }
            fsdwRvDisclaimers.setupWithAdapter(serviceTargetAdapter)
        }
    }

    override fun onDestroyView() {
        // Releases the adapter before the reference is dropped along with the view; onViewCreated
        // builds a new adapter for the next view.
        adapter?.release()
        adapter = null
        super.onDestroyView()
    }

    override val viewBindingType: Class<DisclaimerServiceTargetFragmentBinding> =
        DisclaimerServiceTargetFragmentBinding::class.java
}
