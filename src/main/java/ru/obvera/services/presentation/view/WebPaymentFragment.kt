/*
 * Opens a payment page in a WebView. The URL is the view model's payment URL with the payment's
 * attribute pairs added as query parameters, and it is sent as a POST. Every page start passes its
 * URL to the view model for redirect handling. Any load error cancels the payment.
 */
package ru.obvera.services.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.services.BR
import ru.obvera.services.R
import ru.obvera.services.databinding.WebPaymentBinding
import ru.obvera.services.di.ServicesDi
import ru.obvera.services.presentation.viewModel.WebPaymentViewModel
import ru.obvera.uicomponents.view.bindWebView

class WebPaymentFragment : BaseFragmentScreen<WebPaymentViewModel, WebPaymentBinding>() {
    override val viewModelType = WebPaymentViewModel::class.java
    override val viewBindingType = WebPaymentBinding::class.java
    override var layoutResID: Int? = R.layout.fragment_web_payment
    override var viewModelBRVarId: Int = BR.viewModel

    override fun getViewBinding(): WebPaymentBinding = WebPaymentBinding.inflate(layoutInflater)

    override fun inject() {
        ServicesDi.get(requireContext())
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val paymentUrl = Uri.parse(viewModel.paymentUrl).buildUpon()
        // No parameters are added if payment, params or attrs is null. Names and values are
        // decoded first because appendQueryParameter encodes them, which avoids double encoding:
        // for example, "a%20b" decodes to "a b" and is encoded back to "a%20b".
        viewModel.payment?.params?.attrs?.forEach {
            paymentUrl.appendQueryParameter(Uri.decode(it.name), Uri.decode(it.value))
        }
        val uri = paymentUrl.build().toString()
        with(binding.webView) {
            this@WebPaymentFragment.bindWebView(this)
            configure {
                onPageStarted { _, url ->
                    viewModel.handleRedirect(url.toString())
                }
                onReceivedError { _, _, _ ->
                    viewModel.cancelPayment()
                }
            }

            clearFormData()
            // Sends a POST with an empty body, so all payment data travels in the query string.
            postUrl(uri, ByteArray(0))
        }
    }
}
