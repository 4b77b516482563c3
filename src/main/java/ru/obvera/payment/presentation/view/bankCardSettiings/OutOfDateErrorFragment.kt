/*
 * Shows an out-of-date error screen and passes the user's actions to its view model. It first
 * injects itself through PaymentComponent, and then setUpViews wires the confirm button and the
 * toolbar's back navigation. Confirm opens help and then records that the error was shown; back
 * closes the screen through the view model.
 */
package ru.obvera.payment.presentation.view.bankCardSettiings

import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.binding.OutOfDateErrorBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.OutOfDateErrorViewModel

class OutOfDateErrorFragment : BaseFragmentScreen<OutOfDateErrorViewModel, OutOfDateErrorBinding>() {
    override val viewModelType: Class<OutOfDateErrorViewModel>
        get() = OutOfDateErrorViewModel::class.java
    override val viewBindingType: Class<OutOfDateErrorBinding>
        get() = OutOfDateErrorBinding::class.java
    /**
     * Every call inflates a new binding rather than returning a cached one.
     */
    override fun getViewBinding(): OutOfDateErrorBinding = OutOfDateErrorBinding.inflate(layoutInflater)

    /**
     * This needs an attached fragment, because requireContext throws when the fragment has no
     * context.
     */
    override fun inject() {
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.confirm.setOnClickListener(::onConfirmClicked)
        binding.toolbar.setNavigationOnClickListener(::onBackClicked)
    }

    /**
     * The view argument is unused. It only lets the function be passed as a click-listener
     * reference.
     */
    private fun onConfirmClicked(v: View) {
        viewModel.openHelp()
        viewModel.trackErrorShown()
    }

    private fun onBackClicked(v: View) {
        viewModel.onClose()
    }
}
