/*
 * Shows the mobile payment error screen: it injects its dependencies through PaymentComponent,
 * sends back-button taps to MobilePayErrorViewModel, and copies the view model's title,
 * description, number and error message flows into matching text views. Each flow gets its own
 * coroutine, tied to the fragment's view lifecycle.
 */
package ru.obvera.payment.presentation.view.pay.errors

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.payment.binding.MobilePayErrorBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.view.pay.base.PayStatusableFragment
import ru.obvera.payment.presentation.viewmodel.pay.errors.MobilePayErrorViewModel

/**
 * Экран для ошибки оплаты
 */
class MobilePayErrorFragment :
    PayStatusableFragment<MobilePayErrorViewModel, MobilePayErrorBinding>() {

    override val viewModelType: Class<MobilePayErrorViewModel> = MobilePayErrorViewModel::class.java

    override fun getViewBinding(): MobilePayErrorBinding = MobilePayErrorBinding.inflate(layoutInflater)

    override val viewBindingType: Class<MobilePayErrorBinding> = MobilePayErrorBinding::class.java

    /**
     * requireContext throws if the fragment is not attached, so this must only run while it is
     * attached.
     */
    override fun inject() {
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation is handled by the view model, not by the fragment.
        binding.backButton.setOnClickListener { viewModel.navigateBack() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The binding is read once here, so every collector writes into the views of this same
        // view.
        val screenBinding = binding

        // Each flow is collected while the view lifecycle is at least STARTED
        val titleFlow = viewModel.mobileTitle
        val titleOwner = viewLifecycleOwner
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed. repeatOnLifecycle stops the collect block below STARTED and starts a fresh
        // collection each time STARTED is reached again.
        titleOwner.lifecycleScope.launch {
            titleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                titleFlow.collect { screenBinding.titleText.text = it }
            }
        }

        val descriptionFlow = viewModel.mobileDescription
        val descriptionOwner = viewLifecycleOwner
        // Each field has its own coroutine, so a slow or silent flow does not hold up the other
        // text views.
        descriptionOwner.lifecycleScope.launch {
            descriptionOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                descriptionFlow.collect { screenBinding.descriptionText.text = it }
            }
        }

        val numberFlow = viewModel.mobileNumber
        val numberOwner = viewLifecycleOwner
        numberOwner.lifecycleScope.launch {
            numberOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                numberFlow.collect { screenBinding.numberText.text = it }
            }
        }

        val errorMessageFlow = viewModel.errorMessage
        val errorMessageOwner = viewLifecycleOwner
        // The error message is collected the same way as the three fields above.
        errorMessageOwner.lifecycleScope.launch {
            errorMessageOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                errorMessageFlow.collect { screenBinding.errorMessageText.text = it }
            }
        }
    }

}
