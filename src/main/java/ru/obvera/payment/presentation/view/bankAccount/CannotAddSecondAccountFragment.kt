/*
 * Tells the user that a second account with this payment type cannot be added; the screen renders
 * no state of its own. Setup binds the add-account button and the app bar arrow, and each click is
 * passed straight to the view model, which decides what happens next.
 */
package ru.obvera.payment.presentation.view.bankAccount

import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.binding.FragmentCannotAddSecondAccountBinding
import ru.obvera.payment.presentation.viewmodel.bankAccount.CannotAddSecondAccountViewModel

/**
 * Экран, информирующий о невозможности добавления 2-го счета с таким типом платежей.
 */
class CannotAddSecondAccountFragment : BaseFragmentScreen<CannotAddSecondAccountViewModel, FragmentCannotAddSecondAccountBinding>() {

    override fun getViewBinding(): FragmentCannotAddSecondAccountBinding =
        FragmentCannotAddSecondAccountBinding.inflate(layoutInflater)

    override val viewBindingType = FragmentCannotAddSecondAccountBinding::class.java

    override val viewModelType = CannotAddSecondAccountViewModel::class.java

    /**
     * requireContext throws when the fragment is not attached, so inject must run while it is
     * attached.
     */
    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            addAccountButton.setOnClickListener(::onAddAccountClick)
            appBar.setNavigationOnClickListener(::onBackClick)
        }
    }

    private fun onAddAccountClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onAddAccountClicked()
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.goBack()
    }

}
