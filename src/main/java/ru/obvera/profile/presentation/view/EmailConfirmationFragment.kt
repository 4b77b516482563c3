/*
 * Configures its base class and adds no behaviour of its own. It supplies the view model class,
 * layout resource, data binding variable id and binding class, and injects its dependencies
 * through ProfileComponent using the fragment's context.
 */
package ru.obvera.profile.presentation.view

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.EmailConfirmationFragmentBinding2
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.EmailConfirmationViewModel

/**
 * Фрагмент проверки электронной почты.
 */
class EmailConfirmationFragment : BaseFragmentScreen<EmailConfirmationViewModel, EmailConfirmationFragmentBinding2>() {

    override val viewModelType: Class<EmailConfirmationViewModel> = EmailConfirmationViewModel::class.java

    override var layoutResID: Int? = ProfileResources.LayoutRes.fragment_email_confirmation

    override var viewModelBRVarId: Int = ProfileBR.viewModel

    override fun inject() {
        ProfileComponent.create(requireContext())
            .inject(this)
    }

    override val viewBindingType = EmailConfirmationFragmentBinding2::class.java

}
