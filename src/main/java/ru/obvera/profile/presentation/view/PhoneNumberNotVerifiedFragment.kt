/*
 * Stub screen for a phone number that is not verified: it ties PhoneNumberNotVerifiedViewModel to
 * NotVerificationPhoneFragmentBinding and injects its dependencies through ProfileComponent.
 */
package ru.obvera.profile.presentation.view

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.NotVerificationPhoneFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.PhoneNumberNotVerifiedViewModel

/**
 * Экран заглушки отсутствия верификации телефона
 */
public class PhoneNumberNotVerifiedFragment :
    BaseFragmentScreen<PhoneNumberNotVerifiedViewModel, NotVerificationPhoneFragmentBinding>() {
    override val viewModelType: Class<PhoneNumberNotVerifiedViewModel> =
        PhoneNumberNotVerifiedViewModel::class.java
    override var layoutResID: Int? = ProfileResources.LayoutRes.fragment_not_verification_phone
    /**
     * The layout's viewModel variable receives the view model, so layout expressions read it
     * through this id.
     */
    override var viewModelBRVarId: Int = ProfileBR.viewModel

    override fun inject() {
        // ProfileComponent.create is called on every inject, and requireContext throws if the
        // fragment is not attached.
        ProfileComponent
            .create(requireContext())
            .inject(this)
    }

    override val viewBindingType: Class<NotVerificationPhoneFragmentBinding>
        get() = NotVerificationPhoneFragmentBinding::class.java
}
