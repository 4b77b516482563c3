/*
 * Screen with the user's cards and linked accounts, each row with a delete button, plus buttons to
 * add a card, add an account and accept the offer. Rows are built by hand into two LinearLayouts,
 * and every emission from the view model's flows recreates all of them.
 */
package ru.obvera.payment.presentation.view.bankCardSettiings

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.payment.R
import ru.obvera.payment.binding.BankCardSettingsBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankCardSettingsViewModel
import ru.obvera.uicomponents.extensions.setVisible

/**
 * Экран «Карты и счета»: привязанные карты и счета для выплат пользователя, у каждого — удаление.
 */
class BankCardSettingsFragment : BaseFragmentScreen<BankCardSettingsViewModel, BankCardSettingsBinding>() {

    override val viewModelType = BankCardSettingsViewModel::class.java
    override val viewBindingType = BankCardSettingsBinding::class.java
    override fun getViewBinding(): BankCardSettingsBinding = BankCardSettingsBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.run {
            fbcsBtnAddCard.setOnClickListener {
                viewModel.trackAddButton()
                viewModel.addCard()
            }
            fbcsBtnAddAccount.setOnClickListener { viewModel.checkAccount() }
            fbcsBtnAcceptOffer.setOnClickListener { viewModel.onAcceptOfferClick() }
        }
    }

    /** Карты и счета загружаются заново при каждом возвращении на экран (после добавления или изменения). */
    override fun onResume() {
        super.onResume()
        viewModel.reloadAll()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
            // restarts them on return, so rows are not rebuilt while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A resource that is not Success counts as an empty list, so the rows are
                    // cleared until data arrives.
                    viewModel.bankCards.collect { resource ->
                        val cards = (resource as? Resource.Success)?.data.orEmpty()
                        // The delete lambda indexes into the cards list from this emission, so
                        // each button maps to the card shown in its row.
                        showRows(binding.fbcsLlCards, cards.map { it.formattedInstrumentName.orEmpty() }) { viewModel.confirmDeleteCard(cards[it]) }
                    }
                }
                launch {
                    viewModel.paymentMethods.collect { resource ->
                        val items = (resource as? Resource.Success)?.data.orEmpty()
                        // Accounts are deleted by index rather than by object. The row text joins
                        // the bank name and the account number with a space, and a missing part
                        // becomes empty.
                        showRows(binding.fbcsLlAccounts, items.map { "${it.account.bankName.orEmpty()} ${it.account.accountNumber.orEmpty()}" }) {
                            viewModel.confirmDeleteAccount(it)
                        }
                        // The offer button shows only when at least one account exists and
                        // isFirstItemActive is false. That flag is read once per emission, not
                        // observed.
                        binding.fbcsBtnAcceptOffer.setVisible(items.isNotEmpty() && !viewModel.isFirstItemActive)
                    }
                }
            }
        }
    }

    /** Строки [titles] в [container], у каждой кнопка удаления, вызывающая [onDelete] с её номером. */
    private fun showRows(container: LinearLayout, titles: List<String>, onDelete: (Int) -> Unit) {
        // All previous rows are removed first, so an empty list leaves the container empty.
        container.removeAllViews()
        titles.forEachIndexed { index, title ->
            container.addView(LinearLayout(requireContext()).apply {
                // A width of 0 with weight 1 lets the title take all the space beside the delete
                // button.
                addView(TextView(context).apply { text = title }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                addView(Button(context).apply {
                    setText(R.string.bank_card_settings_delete)
                    // index is captured per row, so each button reports its own position in
                    // titles.
                    setOnClickListener { onDelete(index) }
                })
            })
        }
    }
}
