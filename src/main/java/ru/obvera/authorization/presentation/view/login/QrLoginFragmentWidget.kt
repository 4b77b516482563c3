/*
 * Hosts the QR login widget on BaseFragmentWidget. It injects through the authorization component
 * and binds QrLoginViewModelWidget into its layout's viewModel variable.
 */
package ru.obvera.authorization.presentation.view.login

import ru.obvera.authorization.AuthResources
import ru.obvera.authorization.AuthorizationBindingIds
import ru.obvera.authorization.binding.QrLoginBinding
import ru.obvera.authorization.di.AuthorizationComponentHolder
import ru.obvera.authorization.presentation.viewModel.login.QrLoginViewModelWidget
import ru.obvera.core.animation.TransitionAnimator
import ru.obvera.core.animation.aggregator.createAnimationAggregator
import ru.obvera.core.presentation.view.BaseFragmentWidget

class QrLoginFragmentWidget : BaseFragmentWidget<QrLoginViewModelWidget, QrLoginBinding>() {

    override val viewModelType = QrLoginViewModelWidget::class.java

    override var layoutResID: Int? = AuthResources.AuthorizationLayoutIds.fragment_login_qr_widget

    override var viewModelBRVarId: Int = AuthorizationBindingIds.viewModel

    override fun inject() {
        // requireContext throws if the fragment is not attached to a context.
        AuthorizationComponentHolder.create(requireContext()).inject(this)
    }

    override val transitionAnimator: TransitionAnimator
        get() = createAnimationAggregator {
            // The predicate ignores both fragments and always returns true, so this one transition
            // matches every from/to pair.
            addTransition { _, _ ->
                true
            }
        }

    override val viewBindingType: Class<QrLoginBinding>
        get() = QrLoginBinding::class.java

}
