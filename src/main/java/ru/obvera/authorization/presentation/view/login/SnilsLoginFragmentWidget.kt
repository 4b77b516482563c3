/*
 * Runs the screen for logging in with a SNILS number and a password, on top of BaseFragmentWidget,
 * which takes the view model and binding types declared here. Dependencies are injected through
 * AuthorizationComponentHolder. Once the view exists, the login field gets an input mask, and the
 * IME "done" action on the password field hides the keyboard and submits through the view model.
 * Each value emitted by submitEnabled clears focus from the login and password fields. The
 * transition animator picks its animation by checking which fragment comes next.
 */
package ru.obvera.authorization.presentation.view.login

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Lifecycle
import com.redmadrobot.inputmask.MaskedTextChangedListener
import ru.obvera.authorization.AuthorizationBindingIds
import ru.obvera.authorization.R
import ru.obvera.authorization.binding.SnilsLoginBinding
import ru.obvera.authorization.di.AuthorizationComponentHolder
import ru.obvera.authorization.presentation.viewModel.login.SnilsLoginViewModelWidget
import ru.obvera.core.animation.TransitionAnimator
import ru.obvera.core.animation.aggregator.createAnimationAggregator
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.uicomponents.extensions.hideKeyboard

/**
 * Фрагмент авторизации через СНИЛС.
 */
class SnilsLoginFragmentWidget: BaseFragmentWidget<SnilsLoginViewModelWidget, SnilsLoginBinding>() {

    override val viewModelType = SnilsLoginViewModelWidget::class.java
    override var layoutResID: Int? = R.layout.fragment_login_snils_widget
    override var viewModelBRVarId = AuthorizationBindingIds.viewModel

    override fun inject() {
        AuthorizationComponentHolder.create(requireContext()).inject(this)
    }

    override val transitionAnimator: TransitionAnimator
        get() = createAnimationAggregator {
            // Leaving for the phone/mail login screen uses a 500 ms animation that enters after a
            // 500 ms delay.
            addTransition(
                duration = 500L,
                enterAnimationDelay = 500L,
                animationPredicate = { fragment, nextFragment ->
                    fragment is SnilsLoginFragmentWidget && nextFragment is PhoneMailLoginFragmentWidget
                }
            )
            // Leaving for the QR login screen uses addTransition's default timing.
            addTransition(
                animationPredicate = { fragment, nextFragment ->
                    fragment is SnilsLoginFragmentWidget && nextFragment is QrLoginFragmentWidget
                }
            )
        }

    override fun observeViewModel() {
        super.observeViewModel()

        doInScopeRepeated(Lifecycle.State.STARTED) {
            // The emitted value is ignored, so both true and false clear focus.
            viewModel.submitEnabled.collect {
                binding.flswTilLogin.clearFocus()
                binding.flswEtPassword.clearFocus()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Accepts digits only, grouped 3-3-3 plus 2; typing 12345678901 shows as 123-456-789 01.
        MaskedTextChangedListener.installOn(binding.flswEtLogin, "[000]-[000]-[000] [00]")

        binding.flswEtPassword.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    activity?.hideKeyboard()
                    viewModel.onSubmit()
                    true
                }

                else -> false
            }
        }
    }

    override val viewBindingType: Class<SnilsLoginBinding>
        get() = SnilsLoginBinding::class.java

    companion object
}
