/*
 * Hosts the phone or e-mail login widget on BaseFragmentWidget, with the layout's viewModel
 * binding variable set to PhoneMailLoginViewModelWidget. While the widget is at least STARTED,
 * each submitEnabled emission removes focus from both input fields. The keyboard's done action on
 * the password field hides the keyboard and submits. The animator matches moves from this widget
 * to the SNILS or QR widgets.
 */
package ru.obvera.authorization.presentation.view.login

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import ru.obvera.authorization.AuthResources
import ru.obvera.authorization.AuthorizationBindingIds
import ru.obvera.authorization.binding.PhoneMailLoginBinding
import ru.obvera.authorization.di.AuthorizationComponentHolder
import ru.obvera.authorization.presentation.viewModel.login.PhoneMailLoginViewModelWidget
import ru.obvera.core.animation.TransitionAnimator
import ru.obvera.core.animation.aggregator.createAnimationAggregator
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.uicomponents.extensions.hideKeyboard

class PhoneMailLoginFragmentWidget : BaseFragmentWidget<PhoneMailLoginViewModelWidget, PhoneMailLoginBinding>() {

    override val viewModelType = PhoneMailLoginViewModelWidget::class.java

    override var layoutResID: Int? = AuthResources.AuthorizationLayoutIds.fragment_login_phone_mail_widget

    override var viewModelBRVarId: Int = AuthorizationBindingIds.viewModel

    override fun inject() {
        AuthorizationComponentHolder.create(requireContext()).inject(this)
    }

    override val transitionAnimator: TransitionAnimator
        get() = createAnimationAggregator {
            // Only the move to SnilsLoginFragmentWidget passes explicit values (500L, 500L); the
            // QR move uses addTransition's defaults.
            addTransition(500L, 500L) { from, to ->
                from is PhoneMailLoginFragmentWidget && to is SnilsLoginFragmentWidget
            }
            addTransition { from, to ->
                from is PhoneMailLoginFragmentWidget && to is QrLoginFragmentWidget
            }
        }

    override fun observeViewModel() {
        super.observeViewModel()
        // Focus is cleared on every emission, whether submitEnabled becomes true or false, so
        // fields lose focus even when submit is disabled.
        doInScopeRepeated(Lifecycle.State.STARTED) {
            viewModel.submitEnabled.collect {
                binding.passwordField.clearFocus()
                binding.loginField.clearFocus()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the password field has this listener, so the login field's IME action never
        // submits.
        binding.passwordField.setOnEditorActionListener(::onEditorAction)
    }

    // The IME "done" action hides the keyboard and submits the form
    private fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the done action. Any other action id returns false and keeps its
        // default handling. The event argument may be null and is never read.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // When the fragment has no activity, the keyboard is not hidden, but onSubmit still
            // runs.
            activity?.let { it.hideKeyboard() }
            viewModel.onSubmit()
            return true
        }
        return false
    }

    override val viewBindingType: Class<PhoneMailLoginBinding>
        get() = PhoneMailLoginBinding::class.java

    companion object
}
