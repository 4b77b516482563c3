/*
 * Screen where the user enters a confirmation code to finish a password change. Each edit of
 * etCode goes to viewModel.codeWatcher. The keyboard's Done action submits through submitRecovery,
 * guarded by submitEnabled.
 */
package ru.obvera.authorization.presentation.view.recovery

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import ru.obvera.authorization.AuthResources
import ru.obvera.authorization.AuthorizationBindingIds
import ru.obvera.authorization.binding.ConfirmPasswordChangeBinding
import ru.obvera.authorization.di.AuthorizationComponentHolder
import ru.obvera.authorization.presentation.viewModel.recovery.ConfirmPasswordChangeViewModel
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.uicomponents.extensions.hideKeyboard

class ConfirmPasswordChangeFragment :
    BaseFragmentScreen<ConfirmPasswordChangeViewModel, ConfirmPasswordChangeBinding>() {
    override val viewModelType: Class<ConfirmPasswordChangeViewModel> = ConfirmPasswordChangeViewModel::class.java

    override var layoutResID: Int? = AuthResources.AuthorizationLayoutIds.fragment_confirm_password_change

    override var viewModelBRVarId: Int = AuthorizationBindingIds.viewModel

    override fun inject() {
        AuthorizationComponentHolder
            .create(requireContext())
            .inject(this)
    }

    override val viewBindingType: Class<ConfirmPasswordChangeBinding> = ConfirmPasswordChangeBinding::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watcher is attached on each view creation, so every character typed reaches the view
        // model, which decides whether submitting is allowed.
        binding.etCode.addTextChangedListener(viewModel.codeWatcher)

        // Done always hides the keyboard but calls submitRecovery only when submitEnabled.value
        // holds. Otherwise nothing is sent.
        binding.etCode.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    activity?.let {
                        it.hideKeyboard()
                    }
                    // submitEnabled is read synchronously at the moment Done is pressed, so a
                    // stale or empty code is never submitted from the keyboard.
                    if (viewModel.submitEnabled.value) {
                        viewModel.submitRecovery()
                    }

                    // Returning true consumes Done so the IME runs no default action. Any other
                    // action returns false and falls back to default handling.
                    true
                }
                else -> false
            }
        }
    }
}
