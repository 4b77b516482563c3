/*
 * Base screen for 3-D Secure payment confirmation. It binds a view model of type VM to the 3ds
 * layout, passes web page events to that view model and loads the HTML form the view model
 * publishes. onViewCreated registers the callbacks, and observeViewModel then collects formHtml
 * while the view lifecycle is at least CREATED.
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
import ru.obvera.payment.PaymentBindingVariables
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.Fragment3dsBinding as FragmentPay3dsBinding
import ru.obvera.payment.presentation.view.pay.CheckFragment
import ru.obvera.payment.presentation.view.pay.errors.PaymentErrorFragment
import ru.obvera.payment.presentation.viewmodel.pay.confirmation.Pay3dsViewModel
import ru.obvera.uicomponents.view.bindWebView

/**
 * Базовый класс фрагмента экрана оплаты (3ds)
 */
abstract class BasePay3dsFragment<VM : Pay3dsViewModel> : BaseFragmentScreen<VM, FragmentPay3dsBinding>() {

    override var layoutResID: Int? = PaymentResources.LayoutRes.fragment_3ds

    override var viewModelBRVarId: Int = PaymentBindingVariables.viewModel

    /**
     * The getter builds a new aggregator on each access, with one transition from Pay3dsFragment
     * to CheckFragment and one, passed 1, from Pay3dsFragment to PaymentErrorFragment.
     */
    override val transitionAnimator: TransitionAnimator
        get() = createAnimationAggregator {
            // переход с оплаты на проверку
            addTransition { from, to ->
                from is Pay3dsFragment && to is CheckFragment
            }
            // переход с оплаты на ошибку оплаты
            addTransition(1) { from, to ->
                from is Pay3dsFragment && to is PaymentErrorFragment
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.d.apply {
            this@BasePay3dsFragment.bindWebView(this)
            configure {
                onPageFinished { view, url -> viewModel.onSuccessUrl(url) }
                // Every failed request reports its URL. Only a main-frame failure hides the view
                // and opens the error dialog, so a failed subresource leaves the page visible.
                onReceivedError { view, request, error ->
                    viewModel.onFailureUrl(request.url)
                    if (request.isForMainFrame) {
                        view.visibility = View.INVISIBLE
                        viewModel.showErrorDialog()
                    }

                }
                onReceivedHttpError { view, request, errorResponse -> viewModel.onFailureUrl(request.url) }
                // Whether the load is overridden is whatever shouldOverrideUrl returns for the
                // requested URL.
                shouldOverrideUrlLoading { view, request -> viewModel.shouldOverrideUrl(request.url) }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val formHtmlFl = viewModel.formHtml
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view lifecycle reaches CREATED and is cancelled when
            // the view is destroyed.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                formHtmlFl.collect {
                    // Each emitted HTML string replaces the current content, with null as both the
                    // base URL and the history URL.
                    binding.d.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
                }
            }
        }
    }
}
