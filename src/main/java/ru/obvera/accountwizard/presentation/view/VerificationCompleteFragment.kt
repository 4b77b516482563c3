/*
 * Result screen after successful verification. Its single done button hands control to the view
 * model, and the binding and view model classes are supplied to the base screen.
 */
package ru.obvera.accountwizard.presentation.view

import ru.obvera.accountwizard.databinding.VerificationCompleteBinding
import ru.obvera.accountwizard.di.AccountWizardInjector
import ru.obvera.accountwizard.presentation.viewmodel.VerificationCompleteViewModel
import ru.obvera.core.presentation.view.BaseFragmentScreen

/**
 * Фрагмент-экран результата успешной верификации
 */
class VerificationCompleteFragment :
    BaseFragmentScreen<VerificationCompleteViewModel, VerificationCompleteBinding>() {

    override fun getViewBinding(): VerificationCompleteBinding =
        VerificationCompleteBinding.inflate(layoutInflater)

    override fun inject() {
        // This builds the module component from the context and injects the fragment's
        // dependencies, which requires the fragment to be attached.
        AccountWizardInjector.factory.createComponent(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()

        // The view model's onComplete handles finishing the verification step.
        binding.doneButton.setOnClickListener { viewModel.onComplete() }
    }

    override val viewBindingType: Class<VerificationCompleteBinding> =
        VerificationCompleteBinding::class.java

    override val viewModelType: Class<VerificationCompleteViewModel> =
        VerificationCompleteViewModel::class.java
}
