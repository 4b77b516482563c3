/*
 * Gives the first data-entry step of account recovery as a UserDataEnterFragmentWidget. It
 * supplies the view model class, binding class, layout and data-binding variable id, and maps the
 * input view to etEnterData. Dependencies are injected from AuthorizationComponentHolder.
 */
package ru.obvera.authorization.presentation.view.recovery

import android.widget.EditText
import ru.obvera.authorization.AuthResources
import ru.obvera.authorization.AuthorizationBindingIds
import ru.obvera.authorization.binding.InitialUserDataEnterBinding
import ru.obvera.authorization.di.AuthorizationComponentHolder
import ru.obvera.authorization.presentation.viewModel.recovery.InitialUserDataEnterViewModelWidget

class InitialUserDataEnterFragmentWidget :
    UserDataEnterFragmentWidget<InitialUserDataEnterViewModelWidget, InitialUserDataEnterBinding>() {
    override val viewModelType: Class<InitialUserDataEnterViewModelWidget> =
        InitialUserDataEnterViewModelWidget::class.java

    override var layoutResID: Int? = AuthResources.AuthorizationLayoutIds.fragment_inital_user_data_enter_widget

    override var viewModelBRVarId: Int = AuthorizationBindingIds.viewModel

    /**
     * Resolved on first use and cached, so binding must exist by the time inputView is first read.
     */
    override val inputView: EditText by lazy {
        binding.etEnterData
    }

    /**
     * requireContext() throws while the fragment is detached.
     */
    override fun inject() {
        AuthorizationComponentHolder
            .create(requireContext())
            .inject(this)
    }

    override val viewBindingType: Class<InitialUserDataEnterBinding> = InitialUserDataEnterBinding::class.java
}
