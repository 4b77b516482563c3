/*
 * Screen where the user sets a new password during recovery. The layout shows password rules in
 * rvRules. The keyboard's Done action on etPassword submits through submitNewPassword when
 * submitEnabled allows it. Setup happens in onViewCreated, after the base class has created the
 * binding and view model.
 */
package ru.obvera.authorization.presentation.view.recovery

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import ru.obvera.authorization.AuthResources
import ru.obvera.authorization.AuthorizationBindingIds
import ru.obvera.authorization.binding.NewPasswordBinding
import ru.obvera.authorization.di.AuthorizationComponentHolder
import ru.obvera.authorization.presentation.viewModel.recovery.NewPasswordViewModel
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter
import ru.obvera.uicomponents.extensions.hideKeyboard

class NewPasswordFragment :
    BaseFragmentScreen<NewPasswordViewModel, NewPasswordBinding>() {
    override val viewModelType: Class<NewPasswordViewModel> = NewPasswordViewModel::class.java

    override var layoutResID: Int? = AuthResources.AuthorizationLayoutIds.fragment_new_password

    override var viewModelBRVarId: Int = AuthorizationBindingIds.viewModel

    override fun inject() {
        AuthorizationComponentHolder
            .create(requireContext())
            .inject(this)
    }

    override val viewBindingType: Class<NewPasswordBinding> = NewPasswordBinding::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets the rule row layout and the item binding variable id. This fragment
        // never passes it a list, so rule rows come from elsewhere.
        binding.rvRules.adapter = BindingRecyclerAdapter<Any>(
            AuthResources.AuthorizationLayoutIds.item_new_password_rule,
            AuthorizationBindingIds.item
        )
        // Done always hides the keyboard but calls submitNewPassword only when submitEnabled.value
        // holds. Otherwise no password is sent.
        binding.etPassword.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    activity?.let {
                        it.hideKeyboard()
                    }
                    // The value is read at the moment Done is pressed. A password the view model
                    // has not accepted is therefore never sent from the keyboard.
                    if (viewModel.submitEnabled.value) {
                        viewModel.submitNewPassword()
                    }

                    // true consumes Done so no default IME action follows. Other actions return
                    // false and keep default behavior.
                    true
                }
                else -> false
            }
        }
    }
}
