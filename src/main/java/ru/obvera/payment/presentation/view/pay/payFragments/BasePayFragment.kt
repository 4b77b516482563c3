/*
 * Hosts a payment screen's pay-method widget as a child fragment and keeps it in step with the
 * view model. While the screen is started, each usable pay option that is emitted clears widget
 * state and builds a widget chosen by pay variant type. That widget is attached through the
 * subclass's attachWidget only if its class differs from the current one. Payment results and NFC
 * intents arriving from outside are passed down to that widget.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

import com.google.android.gms.common.api.Status

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.core.utils.flow.FeedReadTracker
import ru.obvera.payment.result.ActivityResultForwarder
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.EMoneyPayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.MobilePayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.NewCardPayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.OldCardWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.PayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.SamsungPayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.YandexPayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.googlePayWidgets.GooglePayWidget
import ru.obvera.payment.presentation.viewmodel.pay.PayViewModel
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.PayWidgetViewModel
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.PayVariantType

/**
 * Базовый класс для вью оплаты услуг.
 */
abstract class BasePayFragment<VM : PayViewModel, B : ViewBinding> : BaseFragmentScreen<VM, B>(),
    ActivityResultForwarder {

    /**
     * Set by showWidget before its transaction commits. It is read to compare widget classes and
     * to find a new-card widget for NFC intents.
     */
    protected open var currentWidget: BaseFragmentWidget<*, *>? = null

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated(Lifecycle.State.STARTED) {
            viewModel.payCardChanged.collect {
            }
        }
        doInScopeRepeated(Lifecycle.State.STARTED) {
            viewModel.cardsAction.collect {
            }
        }
        doInScopeRepeated(Lifecycle.State.STARTED) {
            // Each multi-pay flag emission, whatever its value, marks the sum text state as
            // changed in FeedReadTracker.
            viewModel.multiPayEnabled.collect {
                FeedReadTracker.notifyChanged(viewModel.sumTextState)
            }
        }
        // This collects from STARTED, so pay option changes swap the widget only while the
        // screen is started.
        doInScopeRepeated(Lifecycle.State.STARTED) {
            viewModel.payOptions.collect {
                // Null emissions and options for which isNullPayOption is true leave the shown
                // widget unchanged.
                if (it != null && !it.isNullPayOption()) replaceWidgetFor(it)
            }
        }
    }


    /**
     * Does nothing unless the current widget is a NewCardPayWidget.
     */
    fun passIntentToNewCardWidget(intent: Intent) {
        (currentWidget as? NewCardPayWidget)?.forwardNfcIntent(intent)
    }

    override fun onPaymentSuccess(requestCode: Int, resultCode: Int, data: Intent?) {
        // The last child fragment is treated as the active widget. With no children, or a child
        // that is not an ActivityResultForwarder, the result is dropped. The cancel and error
        // methods route the same way.
        val activeChild = childFragmentManager.fragments.lastOrNull()
        (activeChild as? ActivityResultForwarder)?.onPaymentSuccess(requestCode, resultCode, data)
    }

    override fun onPaymentCanceled(requestCode: Int, resultCode: Int, data: Intent?) {
        val activeChild = childFragmentManager.fragments.lastOrNull()
        (activeChild as? ActivityResultForwarder)?.onPaymentCanceled(requestCode, resultCode, data)
    }

    override fun onPaymentError(statusCode: Status) {
        val activeChild = childFragmentManager.fragments.lastOrNull()
        (activeChild as? ActivityResultForwarder)?.onPaymentError(statusCode)
    }

    companion object {}

    override fun onBackPressed(): Boolean {
        // The view model is told first, then the base class decides whether the press is consumed.
        viewModel.onBackPressed()
        return super.onBackPressed()
    }

    private fun replaceWidgetFor(payCard: PayOption) {
        // State is cleared on every option change, even if the widget stays. Switching between two
        // saved cards yields OldCardWidget twice, so nothing is attached. Moving to an option with
        // no payment instrument yields NewCardPayWidget, and it is shown. With no current widget,
        // the first one is always shown.
        clearWidgetState()
        val widget = createWidgetFor(payCard)
        if (widget::class.java.name != currentWidget?.javaClass?.name) {
            showWidget(widget)
        }
    }

    protected abstract fun clearWidgetState()

    abstract fun attachWidget(widget: PayWidget<*, *>, ft: FragmentTransaction, fragmentTag: String)

    protected open fun createWidgetFor(payOption: PayOption): PayWidget<*, *> {
        // Both Google Pay variant types share one widget. Any type not listed, including card
        // types, falls back to createCardWidget.
        return when (payOption.payVariantType) {
            PayVariantType.MPHONE -> createMobileWidget()
            PayVariantType.EMONEY -> createEMoneyWidget()
            PayVariantType.GOOGLE_PAY -> createGooglePayWidget()
            PayVariantType.GOOGLE_PAY_MOBIBANK -> createGooglePayWidget()
            PayVariantType.SAMSUNG_PAY -> createSamsungPayWidget()
            PayVariantType.YANDEX_PAY -> createYandexPayWidget()
            else -> createCardWidget(payOption)
        }
    }

    protected open fun createMobileWidget(): PayWidget<*, *> {
        return MobilePayWidget()
    }

    protected open fun createGooglePayWidget(): PayWidget<*, *> {
        return GooglePayWidget()
    }

    protected open fun createSamsungPayWidget(): PayWidget<*, *> {
        return SamsungPayWidget()
    }

    protected open fun createYandexPayWidget(): PayWidget<*, *> {
        return YandexPayWidget()
    }

    protected open fun createEMoneyWidget(): PayWidget<*, *> {
        return EMoneyPayWidget()
    }

    protected open fun showWidget(fragment: PayWidget<*, *>) {
        currentWidget = fragment
        val fragmentTag = "PAY_WIDGET"
        // Every shown widget gets reinitVM set to true in its arguments, and all widgets are
        // attached under the same tag.
        fragment.arguments = Bundle().apply {
            putBoolean(
                "reinitVM",
                true
            )
        }
        val ft = childFragmentManager.beginTransaction()
        attachWidget(fragment, ft, fragmentTag)
        ft.commit()
    }


    protected open fun createCardWidget(payOption: PayOption): PayWidget<out PayWidgetViewModel, out ViewBinding> {
        // A non-null payment instrument selects the saved-card widget; otherwise the new-card
        // entry widget is used.
        return if (payOption.paymentInstrument != null) {
            OldCardWidget()
        } else {
            NewCardPayWidget()
        }
    }

}
