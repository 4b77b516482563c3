package ru.obvera.accountwizard.presentation.view

import ru.obvera.accountwizard.databinding.VerificationCompleteBinding
import ru.obvera.accountwizard.di.AccountWizardInjector
import ru.obvera.accountwizard.presentation.viewmodel.VerificationCompleteViewModel
import ru.obvera.core.presentation.view.BaseFragmentScreen

/**
 * Фрагмент-экран результата успешной верификации
 */
internal class VerificationCompleteFragment :
    BaseFragmentScreen<VerificationCompleteBinding, VerificationCompleteViewModel>() {

    override fun getViewBinding(): VerificationCompleteBinding =
        VerificationCompleteBinding.inflate(layoutInflater)

    /**
     * requireContext() throws if the fragment is not attached, so injection must happen only after
     * attach.
     */
    override fun inject() {
        AccountWizardInjector.factory.createComponent(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()

        // The fragment only forwards the tap; finishing the flow is left to the view model.
        binding.doneButton.setOnClickListener { viewModel.onCompleteClick() }
    }

    override fun getViewBindingType(): Class<VerificationCompleteBinding> =
        VerificationCompleteBinding::class.java

    override fun getViewModelType(): Class<VerificationCompleteViewModel> =
        VerificationCompleteViewModel::class.java
}
