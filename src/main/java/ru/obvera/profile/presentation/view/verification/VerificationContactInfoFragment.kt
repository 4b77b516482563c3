/*
 * Shows the contact info step of verification through BaseFragmentScreen, which binds
 * VerificationContactInfoViewModel to the data-bound layout. The contact id comes in through the
 * fragment arguments and is given to the view model once the view is created. The toolbar's
 * navigation button asks the view model to move on. When the fragment is destroyed, any id the
 * view model still holds is returned as the fragment result.
 */
package ru.obvera.profile.presentation.view.verification

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.VerificationContactInfoFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.verification.VerificationContactInfoViewModel
import ru.obvera.uicomponents.extensions.getContactIdFromArgs
import ru.obvera.uicomponents.extensions.setContactIdResult

class VerificationContactInfoFragment : BaseFragmentScreen<VerificationContactInfoViewModel, VerificationContactInfoFragmentBinding>() {
    override val viewModelType: Class<VerificationContactInfoViewModel> = VerificationContactInfoViewModel::class.java
    override var layoutResID: Int? = ProfileResources.LayoutRes.fragment_verification_contact_info

    override var viewModelBRVarId: Int = ProfileBR.viewModel

    override val viewBindingType = VerificationContactInfoFragmentBinding::class.java

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the id from the arguments replaces whatever the
        // view model held before, including null.
        viewModel.selectedContactId = getContactIdFromArgs()
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            toolbar.setNavigationOnClickListener { onNavigationClick(this) }
        }
    }

    private fun onNavigationClick(binding: VerificationContactInfoFragmentBinding) {
        binding.viewModel?.navigateNext()
    }

    override fun onDestroy() {
        // A result is set only when the id is non-null; otherwise nothing is passed back.
        viewModel.selectedContactId?.let { setContactIdResult(it) }
        super.onDestroy()
    }
}
