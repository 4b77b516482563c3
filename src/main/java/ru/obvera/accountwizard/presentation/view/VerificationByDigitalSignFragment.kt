/*
 * Screen for verification with an electronic signature. Tapping the info part of the description
 * opens an info bottom sheet, and the sign button is forwarded to the view model.
 */
package ru.obvera.accountwizard.presentation.view

import ru.obvera.accountwizard.databinding.VerificationByDigitalSignBinding
import ru.obvera.accountwizard.di.AccountWizardInjector
import ru.obvera.accountwizard.presentation.viewmodel.VerificationByDigitalSignViewModel
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.uicomponents.textutils.TextViewUtils

/**
 * Фрагмент верификации с помощью электронной подписи
 */
class VerificationByDigitalSignFragment :
    BaseFragmentScreen<VerificationByDigitalSignViewModel, VerificationByDigitalSignBinding>() {

    override fun getViewBinding(): VerificationByDigitalSignBinding =
        VerificationByDigitalSignBinding.inflate(layoutInflater)

    override fun inject() {
        AccountWizardInjector.factory.createComponent(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        // Both lambda arguments are ignored, so any info click opens the same dialog.
        TextViewUtils.setInfoClickListener(binding.fvbdsTvDescription) { _, _ ->
            // Диалог показывается, только если он ещё не добавлен
            val dialogTag = VerificationByDigitalSignInfoDialog::class.java.toString()
            // The dialog lives in childFragmentManager, so an instance already there, for example
            // one restored after recreation, is found here and not shown twice.
            if (childFragmentManager.findFragmentByTag(dialogTag) == null) {
                VerificationByDigitalSignInfoDialog().show(childFragmentManager, dialogTag)
            }
        }

        binding.signButton.setOnClickListener { viewModel.onSignClick() }
    }

    override val viewBindingType: Class<VerificationByDigitalSignBinding> =
        VerificationByDigitalSignBinding::class.java

    override val viewModelType: Class<VerificationByDigitalSignViewModel> =
        VerificationByDigitalSignViewModel::class.java
}
