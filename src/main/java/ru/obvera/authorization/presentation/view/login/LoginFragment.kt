/*
 * Builds the login screen on BaseFragmentScreen and turns taps into LoginViewModel calls.
 * setUpViews shows the debug group only when BuildConfig.TEST is set, fills in the version label
 * and wires the buttons. observeViewModel keeps the network button's label in step with the view
 * model's network state. The animator matches only navigations into DisclaimerFragment or
 * AuthorizationFragment.
 */
package ru.obvera.authorization.presentation.view.login

import android.view.View
import ru.obvera.authorization.BuildConfig
import ru.obvera.authorization.binding.LoginBinding
import ru.obvera.authorization.di.AuthorizationComponentHolder
import ru.obvera.authorization.presentation.viewModel.login.LoginViewModel
import ru.obvera.core.animation.TransitionAnimator
import ru.obvera.core.animation.aggregator.createAnimationAggregator
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.disclaimer.presentation.view.DisclaimerFragment
import ru.obvera.uicomponents.extensions.applyStatusBarStyle

class LoginFragment : BaseFragmentScreen<LoginViewModel, LoginBinding>() {

    override val viewModelType: Class<LoginViewModel> = LoginViewModel::class.java

    override fun getViewBinding(): LoginBinding = inflateBinding()

    fun inflateBinding(): LoginBinding {
        return LoginBinding.inflate(layoutInflater)
    }

    override fun inject() {
        // requireContext throws IllegalStateException if the fragment is not attached, so
        // injection works only once a context exists.
        AuthorizationComponentHolder.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            // Debug controls are only shown in test builds
            flGroupDebug.visibility = if (BuildConfig.TEST) View.VISIBLE else View.GONE
            // The version label is a fixed literal in the code, not a value read from BuildConfig.
            versionText.text = "5.3.1.2812"
        }
        bindClickListeners()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Every value emitted by networkState is written into the button as its name property, so
        // the label always shows the latest state.
        doInScopeRepeated {
            viewModel.networkState.collect {
                binding.networkButton.text = it.name
            }
        }
    }

    private fun bindClickListeners() {
        with(binding) {
            // These are method references matching View.OnClickListener; no handler reads its View
            // argument.
            submitButton.setOnClickListener(::onSubmitClick)
            networkButton.setOnClickListener(::onRetryClick)
            registerButton.setOnClickListener(::onRegisterClick)
            recoverButton.setOnClickListener(::onRecoverClick)
            helpButton.setOnClickListener(::onHelpClick)
        }
    }

    /**
     * Sign-in goes to the identity provider's page; no credentials are sent from this screen.
     */
    private fun onSubmitClick(v: View) {
        viewModel.openAuth()
    }

    private fun onRetryClick(v: View) {
        viewModel.showNetworkChooser()
    }

    private fun onRegisterClick(v: View) {
        viewModel.openRegistration()
    }

    private fun onRecoverClick(v: View) {
        viewModel.openRecovery()
    }

    private fun onHelpClick(v: View) {
        viewModel.openRegistration()
    }

    /**
     * The getter builds a new aggregator on every access.
     */
    override val transitionAnimator: TransitionAnimator
        get() = createAnimationAggregator {
            // Both predicates test only the destination and ignore the source, so navigation from
            // any screen into either fragment matches.
            addTransition { _, to ->
                to is DisclaimerFragment
            }
            addTransition { _, to ->
                to is AuthorizationFragment
            }
        }

    override fun styleStatusBar() {
        applyStatusBarStyle(binding.root)
    }

    override val viewBindingType: Class<LoginBinding>
        get() = LoginBinding::class.java

}
