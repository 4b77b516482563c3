/*
 * Fragment that shows a confirm button for the user's postal address and shows or hides its whole
 * root view from the view model's isShown flow. A tap on the button goes to confirmAddress on the
 * view model, and visibility is collected repeatedly through doInScopeRepeated from the
 * PaymentWidget base class.
 */
package ru.obvera.payment.presentation.widget.postAddress

import ru.obvera.payment.binding.PostAddressWidgetBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.widget.PaymentWidget
import ru.obvera.uicomponents.extensions.setVisible

class PostAddressWidgetFragment
    : PaymentWidget<PostAddressWidgetViewModel, PostAddressWidgetBinding>() {

    override val viewModelType: Class<PostAddressWidgetViewModel> =
        PostAddressWidgetViewModel::class.java
    override val viewBindingType: Class<PostAddressWidgetBinding>
        get() = PostAddressWidgetBinding::class.java
    // Each call inflates a new layout instead of returning a cached one.
    override fun getViewBinding() = inflateBinding()

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            confirmButton.setOnClickListener {
                viewModel.confirmAddress()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Visibility is set only when a value is emitted, so until the first one the root keeps
        // the layout's own visibility.
        doInScopeRepeated { viewModel.isShown.collect { binding.root.setVisible(it) } }
    }

    fun inflateBinding() = PostAddressWidgetBinding.inflate(layoutInflater)

    override fun inject() {
        // requireContext throws if the fragment is not attached, so injection must run only after
        // attachment.
        PaymentComponent.get(requireContext()).inject(this)
    }
}
