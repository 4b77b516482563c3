/*
 * Fragment with two buttons: register calls registerUser and skip calls skipRegistration, each on
 * the view model. Like the post-address widget, it ties its root view's visibility to the view
 * model's isShown flow. That view model uses the same loaded-bill condition as the post-address
 * widget, except that it requires the address to be null.
 */
package ru.obvera.payment.presentation.widget.registration

import ru.obvera.payment.binding.UserDontHasRegistrationWidgetBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.widget.PaymentWidget
import ru.obvera.uicomponents.extensions.setVisible

class UserDontHasRegistrationWidgetFragment
    : PaymentWidget<UserDontHasRegistrationWidgetViewModel, UserDontHasRegistrationWidgetBinding>() {

    override val viewModelType: Class<UserDontHasRegistrationWidgetViewModel> =
        UserDontHasRegistrationWidgetViewModel::class.java
    override val viewBindingType: Class<UserDontHasRegistrationWidgetBinding>
        get() = UserDontHasRegistrationWidgetBinding::class.java
    // Each call inflates a new layout instead of returning a cached one.
    override fun getViewBinding() = inflateBinding()

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            // Both handlers only forward to the view model, which opens one of two address pickers
            // on the shared pay-data view model.
            registerButton.setOnClickListener {
                viewModel.registerUser()
            }
            skipButton.setOnClickListener {
                viewModel.skipRegistration()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The root keeps its layout visibility until the first emitted value arrives.
        doInScopeRepeated { viewModel.isShown.collect { binding.root.setVisible(it) } }
    }

    fun inflateBinding() =
        UserDontHasRegistrationWidgetBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }
}
