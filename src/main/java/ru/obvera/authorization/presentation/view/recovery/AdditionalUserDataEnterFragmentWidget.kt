/*
 * Gives the additional-data step of account recovery as a UserDataEnterFragmentWidget. It
 * overrides the view model class, binding class, layout and data-binding variable id, and exposes
 * the binding's etEnterData field as the input view. inject fills dependencies from
 * AuthorizationComponentHolder.
 */
package ru.obvera.authorization.presentation.view.recovery

import android.widget.EditText
import ru.obvera.authorization.AuthResources
import ru.obvera.authorization.AuthorizationBindingIds
import ru.obvera.authorization.binding.AdditionalUserDataEnterBinding
import ru.obvera.authorization.di.AuthorizationComponentHolder
import ru.obvera.authorization.presentation.viewModel.recovery.AdditionalUserDataEnterViewModelWidget

class AdditionalUserDataEnterFragmentWidget :
    UserDataEnterFragmentWidget<AdditionalUserDataEnterViewModelWidget, AdditionalUserDataEnterBinding>() {
    override val viewModelType: Class<AdditionalUserDataEnterViewModelWidget> =
        AdditionalUserDataEnterViewModelWidget::class.java

    override var layoutResID: Int? = AuthResources.AuthorizationLayoutIds.fragment_additional_user_data_enter_widget

    /**
     * The lazy delegate reads binding only on first access and then keeps returning that same
     * EditText.
     */
    override val inputView: EditText by lazy { binding.etEnterData }

    override var viewModelBRVarId = AuthorizationBindingIds.viewModel

    override val viewBindingType: Class<AdditionalUserDataEnterBinding> = AdditionalUserDataEnterBinding::class.java

    /**
     * requireContext() throws if the fragment is not attached, so this must run while a context is
     * available.
     */
    override fun inject() {
        AuthorizationComponentHolder
            .create(requireContext())
            .inject(this)
    }
}
