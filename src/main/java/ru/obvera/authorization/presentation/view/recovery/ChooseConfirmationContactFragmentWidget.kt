/*
 * Declares the confirmation-contact step widget of account recovery. It connects
 * ChooseConfirmationContactViewModelWidget to its layout through the viewModel data-binding
 * variable and adds no behavior beyond that wiring. inject takes dependencies from the component
 * built by AuthorizationComponentHolder.
 */
package ru.obvera.authorization.presentation.view.recovery

import ru.obvera.authorization.AuthResources
import ru.obvera.authorization.AuthorizationBindingIds
import ru.obvera.authorization.binding.ChooseConfirmationContactBinding
import ru.obvera.authorization.di.AuthorizationComponentHolder
import ru.obvera.authorization.presentation.viewModel.recovery.ChooseConfirmationContactViewModelWidget
import ru.obvera.core.presentation.view.BaseFragmentWidget

class ChooseConfirmationContactFragmentWidget :
    BaseFragmentWidget<ChooseConfirmationContactViewModelWidget, ChooseConfirmationContactBinding>() {
    override val viewModelType: Class<ChooseConfirmationContactViewModelWidget> =
        ChooseConfirmationContactViewModelWidget::class.java

    override var layoutResID: Int? = AuthResources.AuthorizationLayoutIds.fragment_choose_confirmation_contact_wiget

    override var viewModelBRVarId: Int = AuthorizationBindingIds.viewModel

    /**
     * create is called again on each inject. requireContext() throws if the fragment is detached.
     */
    override fun inject() {
        AuthorizationComponentHolder
            .create(requireContext())
            .inject(this)
    }

    override val viewBindingType: Class<ChooseConfirmationContactBinding> = ChooseConfirmationContactBinding::class.java
}
