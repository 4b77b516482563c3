/*
 * Yandex Pay widget that links its view model to the Yandex Pay screen. The view model exposes
 * order-details events. observeViewModel collects them while the view is started and passes
 * non-null details to an activity-result launcher. The launcher's result is handed back to the
 * view model through handleResult.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.yandex.pay.core.OpenYandexPayContract
import com.yandex.pay.core.YandexPayResult
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.payment.binding.YandexPayWidgetBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.YandexPayWidgetViewModel

class YandexPayWidget : PayWidget<YandexPayWidgetViewModel, YandexPayWidgetBinding>() {

    override val viewModelType: Class<YandexPayWidgetViewModel> = YandexPayWidgetViewModel::class.java

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being constructed, as the activity-result API requires.
     */
    private val orderDetailsLauncher = registerForActivityResult(OpenYandexPayContract(), ::onYandexPayResult)

    override fun getViewBinding(): YandexPayWidgetBinding = inflateBinding()

    fun inflateBinding(): YandexPayWidgetBinding {
        val _binding = YandexPayWidgetBinding.inflate(layoutInflater)
        return _binding
    }

    override val viewBindingType: Class<YandexPayWidgetBinding>
        get() = YandexPayWidgetBinding::class.java

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val orderDetailsFlow = viewModel.orderDetailsState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle drops below STARTED and restarts when it
            // returns, so the launcher is only invoked while the view is visible.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event is unwrapped with handle, and null order details launch nothing.
                orderDetailsFlow.collect { orderDetailsEvent ->
                    orderDetailsEvent.handle { orderDetails ->
                        if (orderDetails != null) orderDetailsLauncher.launch(orderDetails)
                    }
                }
            }
        }
    }

    private fun onYandexPayResult(result: YandexPayResult) {
        viewModel.handleResult(result)
    }
}
