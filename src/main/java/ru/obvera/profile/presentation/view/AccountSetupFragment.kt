package ru.obvera.profile.presentation.view

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.text.resolve
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.databinding.AccountSetupFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.AccountSetupViewModel

/**
 * Экран личных данных: имя, e-mail и телефон пользователя; e-mail, телефон и пароль открывают свои
 * экраны. С аргументом "confirmCodeKey" (код из письма) подтверждает новый e-mail.
 */
class AccountSetupFragment : BaseFragmentScreen<AccountSetupViewModel, AccountSetupFragmentBinding>() {

    override val viewModelType: Class<AccountSetupViewModel> = AccountSetupViewModel::class.java

    override val viewBindingType: Class<AccountSetupFragmentBinding>
        get() = AccountSetupFragmentBinding::class.java

    override var viewModelBRVarId: Int = ProfileBR.viewModel

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun getViewBinding() = AccountSetupFragmentBinding.inflate(layoutInflater)

    override fun setUpViews() {
        with(binding) {
            close.setOnClickListener { viewModel.goBack() }
            email.setOnClickListener { viewModel.onEmailClick() }
            phone.setOnClickListener { viewModel.onPhoneClick() }
            password.setOnClickListener { viewModel.onPasswordClick() }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated { viewModel.fullName.collect { binding.fullName.text = it.resolve(requireContext()) } }
        doInScopeRepeated { viewModel.emailState.collect { binding.email.text = it?.status } }
        doInScopeRepeated { viewModel.phoneState.collect { binding.phone.text = it?.phoneText } }
    }
}
