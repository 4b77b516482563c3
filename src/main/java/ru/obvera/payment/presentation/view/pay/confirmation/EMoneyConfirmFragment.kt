/*
 * Shows the e-money payment confirmation page in a WebView and passes user actions to
 * EMoneyConfirmViewModel. onViewCreated sets up the WebView: it enables automatic window opening
 * and sends each navigation URL to the view model for a check. observeViewModel loads every URL
 * from viewModel.url into the WebView while the view exists.
 */
package ru.obvera.payment.presentation.view.pay.confirmation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.core.animation.TransitionAnimator
import ru.obvera.core.animation.aggregator.createAnimationAggregator
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.binding.EMoneyConfirmBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.view.pay.CheckFragment
import ru.obvera.payment.presentation.view.pay.errors.PaymentErrorFragment
import ru.obvera.payment.presentation.viewmodel.pay.confirmation.EMoneyConfirmViewModel
import ru.obvera.uicomponents.view.bindWebView

/**
 *
 * Экран подтверждения оплаты электронными деньгами в WebView.
 *
 * */
class EMoneyConfirmFragment : BaseFragmentScreen<EMoneyConfirmViewModel, EMoneyConfirmBinding>() {

    /**
     * Each call inflates a new EMoneyConfirmBinding from layoutInflater.
     */
    override fun getViewBinding() = inflateBinding()

    override val viewModelType = EMoneyConfirmViewModel::class.java

    override val viewBindingType = EMoneyConfirmBinding::class.java

    /**
     * A getter, so every read builds a fresh aggregator with the two transitions below; nothing is
     * cached on the fragment.
     */
    override val transitionAnimator: TransitionAnimator
        get() = createAnimationAggregator {
            // Matches only a move from this screen to CheckFragment; other destinations are not
            // matched by this rule.
            addTransition { from, to ->
                from is EMoneyConfirmFragment && to is CheckFragment
            }
            // Same rule for the error path: leaving this screen for PaymentErrorFragment.
            addTransition { from, to ->
                from is EMoneyConfirmFragment && to is PaymentErrorFragment
            }
        }

    fun inflateBinding() = EMoneyConfirmBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.webView) {
            // The shared helper receives the WebView before the settings and URL handler below are
            // applied to it.
            bindWebView(this)
            configure {
                applySettings {
                    // Lets scripts on the loaded page open windows without a user click.
                    javaScriptCanOpenWindowsAutomatically = true
                }
                // For each navigation request, the handler's result is the view model's
                // isEMoneyUrl check on the full URL string.
                shouldOverrideUrlLoading { _, request ->
                    viewModel.isEMoneyUrl(request.url.toString())
                }
            }
        }
    }

    override fun setUpViews() {
        super.setUpViews()

        binding.toolbar.setNavigationOnClickListener {
            // The navigation icon cancels the payment through the view model instead of handling
            // back navigation here.
            viewModel.cancelPayment()
        }
    }

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The flow and the view lifecycle owner are read once, before the coroutine starts.
        val urlFlow = viewModel.url
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed, so loadUrl is not called on a destroyed view's binding.
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                urlFlow.collect {
                    binding.webView.loadUrl(it)
                }
            }
        }
    }
}
