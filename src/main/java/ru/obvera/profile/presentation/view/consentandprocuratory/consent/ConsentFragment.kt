package ru.obvera.profile.presentation.view.consentandprocuratory.consent

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.text.resolve
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.databinding.ConsentFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.domain.consent.ConsentDetailsContent
import ru.obvera.profile.presentation.view.dialog.RevokeConsentListener
import ru.obvera.profile.presentation.view.dialog.RevokeGeneralConsentDialog
import ru.obvera.profile.presentation.viewModel.access.ConsentViewModel
import ru.obvera.profile.presentation.viewModel.access.ConsentViewModel.ConsentButtonState
import ru.obvera.uicomponents.extensions.setVisible

/**
 * Экран согласия: его заголовок и кнопки, которые допускает его состояние (отозвать действующее,
 * разрешить или отказать в запрошенном). Согласие задают аргументы: "position_key" (позиция в
 * сохранённом списке), "consent_key" или "consentId".
 */
class ConsentFragment : BaseFragmentScreen<ConsentViewModel, ConsentFragmentBinding>(), RevokeConsentListener {

    override val viewModelType: Class<ConsentViewModel> = ConsentViewModel::class.java

    override val viewBindingType: Class<ConsentFragmentBinding>
        get() = ConsentFragmentBinding::class.java

    override var viewModelBRVarId: Int = ProfileBR.viewModel

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun getViewBinding() = ConsentFragmentBinding.inflate(layoutInflater)

    override fun setUpViews() {
        with(binding) {
            close.setOnClickListener { viewModel.navigateBack() }
            // Общее согласие отзывается с причиной, выбранной в диалоге отзыва.
            withdraw.setOnClickListener {
                if (viewModel.consent?.isGeneral == true) RevokeGeneralConsentDialog().show(childFragmentManager, RevokeGeneralConsentDialog.TAG)
                else viewModel.withdrawConsent()
            }
            allow.setOnClickListener { viewModel.allowConsent() }
            deny.setOnClickListener { viewModel.denyConsent("") }
        }
        viewModel.subscribeToConsentResult()
        viewModel.onScreenShown()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            viewModel.contents.collect { contents ->
                contents?.filterIsInstance<ConsentDetailsContent.ConsentDetailsHeaderItem>()?.firstOrNull()?.let {
                    binding.title.text = it.title.resolve(requireContext())
                    binding.subtitle.text = it.subTitle.resolve(requireContext())
                }
            }
        }
        doInScopeRepeated {
            viewModel.buttons.collect { state ->
                binding.withdraw.setVisible(state == ConsentButtonState.WITHDRAW_ENABLED || state == ConsentButtonState.WITHDRAW_DISABLED)
                binding.withdraw.isEnabled = state == ConsentButtonState.WITHDRAW_ENABLED
                val requested = state == ConsentButtonState.ALLOW_AND_DENY_ENABLED || state == ConsentButtonState.ALLOW_AND_DENY_DISABLED ||
                    state == ConsentButtonState.ALLOW_DISABLED_DENY_ENABLED
                binding.allow.setVisible(requested)
                binding.deny.setVisible(requested)
                binding.allow.isEnabled = state == ConsentButtonState.ALLOW_AND_DENY_ENABLED
                binding.deny.isEnabled = state != ConsentButtonState.ALLOW_AND_DENY_DISABLED
            }
        }
    }

    override fun onReasonSelected(reason: String) = viewModel.denyConsent(reason)

    override fun onConsentRevoked() = viewModel.withdrawConsent()
}
