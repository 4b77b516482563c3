/*
 * Runs the phone-number registration screen, which the base screen builds from the view model
 * class, binding class, binding variable ID and layout given here. The phone field gets an input
 * mask whose value listener is the view model. Pressing Done on the keyboard hides it and asks the
 * view model to confirm the number. When the fragment is destroyed, the view model's attempt
 * count, if any, becomes the result code.
 */
package ru.obvera.profile.presentation.view.registration

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.redmadrobot.inputmask.MaskedTextChangedListener
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.R
import ru.obvera.profile.databinding.RegistrationFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.registration.RegistrationViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.setResultCode
import ru.obvera.uicomponents.extensions.setupKeyboardInsets

class RegistrationFragment :
    BaseFragmentScreen<RegistrationViewModel, RegistrationFragmentBinding>() {

    override val viewModelType: Class<RegistrationViewModel>
        get() = RegistrationViewModel::class.java

    override val viewBindingType: Class<RegistrationFragmentBinding>
        get() = RegistrationFragmentBinding::class.java

    override var viewModelBRVarId: Int = ProfileBR.viewModel

    override var layoutResID: Int? = R.layout.fragment_registration

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupKeyboardInsets(binding.frClRoot)

        // The mask fixes the +7 prefix and groups the digits 3-3-2-2. The view model, passed as
        // the value listener, is told about each edit to the field.
        MaskedTextChangedListener.installOn(
            binding.frTietPhone,
            "+7 ([000]) [000]-[00]-[00]",
            viewModel
        )

        // Only IME_ACTION_DONE is consumed. Returning false for any other action leaves that
        // action to the field's default handling.
        binding.frTietPhone.setOnEditorActionListener { _, actionId, _ ->
            val isHandled = when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    activity?.hideKeyboard()
                    viewModel.confirmMobile()
                    true
                }
                else -> false
            }

            isHandled
        }
    }

    override fun onDestroy() {
        // attemptCount is nullable, so a result code is set only when it holds a value, and it is
        // set before the superclass teardown runs.
        viewModel.attemptCount?.let { result ->
            setResultCode(result)
        }
        super.onDestroy()
    }
}
