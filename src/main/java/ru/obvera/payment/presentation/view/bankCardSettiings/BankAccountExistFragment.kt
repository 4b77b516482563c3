/*
 * Single-button screen that gets its dependencies from PaymentComponent in inject and inflates
 * BankAccountExistBinding through getViewBinding. Its only interaction, the action button, hands
 * navigation to the view model's navigateBack.
 */
package ru.obvera.payment.presentation.view.bankCardSettiings

import android.view.View
import androidx.viewbinding.ViewBinding
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.binding.BankAccountExistBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankAccountExistViewModel

class BankAccountExistFragment: BaseFragmentScreen<BankAccountExistViewModel, BankAccountExistBinding>() {

    override val viewModelType = BankAccountExistViewModel::class.java
    override val viewBindingType = BankAccountExistBinding::class.java
    override fun getViewBinding(): BankAccountExistBinding = inflateBinding()
    fun inflateBinding() = BankAccountExistBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.run {
            fbaeBtnAction.setOnClickListener(this@BankAccountExistFragment::onActionClick)
        }
    }

    /**
     * The clicked view is ignored, and the fragment itself does no navigation here.
     */
    private fun onActionClick(view: View) {
        viewModel.navigateBack()
    }


}
