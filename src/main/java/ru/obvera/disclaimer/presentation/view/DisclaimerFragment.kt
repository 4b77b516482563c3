/*
 * Screen fragment that shows the disclaimer layout, bound to DisclaimerViewModel through the base
 * class's layout and binding-variable settings. Dependencies come from the disclaimer component
 * obtained with the fragment's context, and a back press asks the view model to close the
 * disclaimer.
 */
package ru.obvera.disclaimer.presentation.view

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.disclaimer.BR
import ru.obvera.disclaimer.R
import ru.obvera.disclaimer.databinding.DisclaimerFragmentBinding
import ru.obvera.disclaimer.di.DisclaimerDependencyProvider
import ru.obvera.disclaimer.presentation.viewModel.DisclaimerViewModel

class DisclaimerFragment : BaseFragmentScreen<DisclaimerViewModel, DisclaimerFragmentBinding>() {

    override val viewModelType: Class<DisclaimerViewModel> =
        DisclaimerViewModel::class.java

    override var layoutResID: Int? = R.layout.fragment_disclaimer
    override var viewModelBRVarId: Int = BR.viewModel

    override fun inject() {
        DisclaimerDependencyProvider.getComponent(requireContext()).inject(this)
    }

    override fun onBackPressed(): Boolean {
        viewModel.closeDisclaimer()
        // Returns true to report the back press as handled.
        return true
    }

    override val viewBindingType: Class<DisclaimerFragmentBinding> =
        DisclaimerFragmentBinding::class.java
}
