/*
 * Shows an error screen after the account list fails to load, choosing an image, title and
 * description from each non-null result state the view model emits. Setup wires the app bar arrow
 * and two buttons, and every handler, like system back, calls the view model's goBack. The
 * select-other-bank button first posts a fragment result to the parent fragment manager so the
 * caller can react.
 */
package ru.obvera.payment.presentation.view.bankAccount

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.R
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.binding.FragmentBankAccountsNotFoundBinding
import ru.obvera.payment.presentation.viewmodel.bankAccount.BankAccountsNotFoundViewModel
import ru.obvera.payment_api.data.model.response.BankAccountsResultState

/**
 * Экран информационной ошибки при загрузке списка счетов
 */
class BankAccountsNotFoundFragment : BaseFragmentScreen<BankAccountsNotFoundViewModel, FragmentBankAccountsNotFoundBinding>() {

    override fun getViewBinding(): FragmentBankAccountsNotFoundBinding =
        FragmentBankAccountsNotFoundBinding.inflate(layoutInflater)

    override val viewBindingType = FragmentBankAccountsNotFoundBinding::class.java

    override val viewModelType = BankAccountsNotFoundViewModel::class.java

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        with(binding) {
            appBar.setNavigationOnClickListener(::onNavigationClick)
            selectOtherBankButton.setOnClickListener(::onSelectOtherBankClick)
            closeAndWaitButton.setOnClickListener(::onCloseClick)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Null values are dropped, so renderState only receives a real state; until one arrives,
        // the layout keeps its inflated content.
        val resultState = viewModel.resultStateFlow.filterNotNull()
        // The view lifecycle owner is used instead of the fragment, so collection is cancelled
        // when this view is destroyed.
        val lifecycleOwner = viewLifecycleOwner
        // Collect only while the view is at least STARTED
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                resultState.collect { renderState(it) }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        return true
    }

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.goBack()
    }

    private fun onSelectOtherBankClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The result is set before goBack, so it is already stored when this screen leaves; a
        // listener registered under this key receives true.
        parentFragmentManager.setFragmentResult(
            "bankSelectOtherBankKey",
            bundleOf("bankSelectOtherBankBundleKey" to true)
        )

        viewModel.logErrorMetric()
        viewModel.goBack()
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // goBack runs before closeWithMetric here, the reverse of the select-other-bank handler,
        // which logs its metric first.
        viewModel.goBack()
        viewModel.closeWithMetric()
    }

    private fun renderState(state: BankAccountsResultState) {
        // Zero marks "no resource yet", since Android never assigns resource id 0.
        var drawable = 0
        var titleId = 0
        var descriptionId = 0

        // Any state other than the four listed returns early and leaves whatever was shown before
        // unchanged.
        when (state) {
            // These two failures (F, O: the bank did not answer) share one image and the same texts,
            // as in the view model's metrics; A and B are the two not-found cases.
            BankAccountsResultState.F,
            BankAccountsResultState.O -> {
                drawable = R.drawable.ic_error_cat
                titleId = R.string.select_bank_account_bank_bank_doesnt_respond
                descriptionId = R.string.select_bank_account_bank_connection_failure
            }
            // A and B share the image and title and differ only in the description.
            BankAccountsResultState.A -> {
                drawable = R.drawable.ic_error_rabbit
                titleId = R.string.select_bank_account_accounts_not_found
                descriptionId = R.string.select_bank_account_this_could_happen
            }
            BankAccountsResultState.B -> {
                drawable = R.drawable.ic_error_rabbit
                titleId = R.string.select_bank_account_accounts_not_found
                descriptionId = R.string.select_bank_account_most_social_payments
            }
            else -> return
        }

        // Every listed branch sets a non-zero drawable, so this guard only matters for a branch
        // added without one.
        if (drawable != 0) {
            with(binding) {
                errorImageView.setImageResource(drawable)
                infoTitleTextView.setText(titleId)
                infoDescriptionTextView.setText(descriptionId)
            }
        }
    }
}
