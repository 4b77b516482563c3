/*
 * Phone-number entry screen for a contact that takes the contact id from the fragment arguments
 * into the view model and, when the view is destroyed, passes it back through saveContactIdArg.
 * The phone field gets an input mask, and the keyboard's Done action hides the keyboard and asks
 * the view model to check the number. The toolbar's navigation button calls navigateNext on the
 * view model rather than simply going back.
 */
package ru.obvera.profile.presentation.view.contacts

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.redmadrobot.inputmask.MaskedTextChangedListener
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.MobileNumberFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.contacts.MobileNumberViewModel
import ru.obvera.uicomponents.extensions.getContactIdFromArgs
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.saveContactIdArg

class MobileNumberFragment : BaseFragmentScreen<MobileNumberViewModel, MobileNumberFragmentBinding>() {

    override var layoutResID: Int? = ProfileResources.LayoutRes.fragment_mobile_number
    override val viewModelType: Class<MobileNumberViewModel> = MobileNumberViewModel::class.java
    override var viewModelBRVarId: Int = ProfileBR.viewModel

    override val viewBindingType: Class<MobileNumberFragmentBinding>
        get() = MobileNumberFragmentBinding::class.java

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before any listener is installed, so checkPhone and navigateNext already have the id
        // when they run.
        viewModel.contactId = getContactIdFromArgs()

        // In the input-mask syntax each [0] is a required digit and the rest is fixed text, so
        // typing 9161234567 shows as "+7 (916) 123 45 67".
        MaskedTextChangedListener.installOn(
            binding.phoneEditText,
            "+7 ([000]) [000] [00] [00]"
        ).also {

            binding.phoneEditText.setOnEditorActionListener { v, actionId, event ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        activity?.hideKeyboard()
                        viewModel.checkPhone()
                        return@setOnEditorActionListener true
                    }

                    else -> false
                }
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.navigateNext()
        }
    }

    override fun onDestroyView() {
        // A null id is skipped. A non-null one is handed to saveContactIdArg before the base class
        // tears the view down.
        viewModel.contactId?.let { saveContactIdArg(it) }
        super.onDestroyView()
    }

    companion object
}
