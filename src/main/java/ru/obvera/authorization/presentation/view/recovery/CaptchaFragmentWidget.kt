/*
 * Shows a captcha in a WebView and passes the verification token to CaptchaViewModelWidget.
 * onViewCreated turns on JavaScript, registers CaptchaJsBridge under the name "Android", and loads
 * an inline HTML page whose script comes from networkPrefs.captchaHost(). Pressing btnCheck runs
 * captcha.check in the page. Its callback calls Android.onVerifyTokenReceived, and the bridge
 * switches to the UI thread before calling applyCaptchaToken. networkPrefs must be injected before
 * html is first read.
 */
package ru.obvera.authorization.presentation.view.recovery

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import javax.inject.Inject
import ru.obvera.authorization.AuthResources
import ru.obvera.authorization.AuthorizationBindingIds
import ru.obvera.authorization.binding.CaptchaBinding
import ru.obvera.authorization.di.AuthorizationComponentHolder
import ru.obvera.authorization.presentation.viewModel.recovery.CaptchaViewModelWidget
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.uicomponents.extensions.hideKeyboard

class CaptchaFragmentWidget : BaseFragmentWidget<CaptchaViewModelWidget, CaptchaBinding>() {
    override val viewModelType: Class<CaptchaViewModelWidget> = CaptchaViewModelWidget::class.java

    override var layoutResID: Int? = AuthResources.AuthorizationLayoutIds.fragment_captcha_widget
    override var viewModelBRVarId = AuthorizationBindingIds.viewModel

    /**
     * The page text is built once, on first access, and reads networkPrefs at that point. The init
     * callback only logs the response; the token path goes through check instead.
     */
    private val html by lazy {
        """
        <!doctype html>
        <html>
        <head>
            <script src="${networkPrefs.captchaHost()}captcha/static/captcha-plugin-min.js" type="application/javascript"></script>
            <script type="text/javascript">
                var captcha = new CaptchaPlugin();
                captcha.init('captcha-plugin', function(response) {
                   console.log(JSON.stringify(response));
                });
            </script>
        </head>
        <body>
            <div id="captcha-plugin"></div>
        </body>
        </html>
        """
    }

    @Inject
    lateinit var networkPrefs: NetworkPrefs

    override val viewBindingType: Class<CaptchaBinding> = CaptchaBinding::class.java

    override fun inject() {
        AuthorizationComponentHolder
            .create(requireContext())
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            it.hideKeyboard()
        }

        binding.wvCaptcha.settings.javaScriptEnabled = true

        // The bridge is registered before the page loads because a WebView exposes added
        // interfaces only to pages loaded after the call. Without it,
        // Android.onVerifyTokenReceived would be undefined in the page.
        binding.wvCaptcha.addJavascriptInterface(
            CaptchaJsBridge(this),
            "Android"
        )
        // The base URL gives the inline page an origin, while the plugin script uses an absolute
        // address built from captchaHost.
        binding.wvCaptcha.loadDataWithBaseURL(networkPrefs.baseUrl(), html, "text/html", "UTF-8", null)

        binding.btnCheck.setOnClickListener {
            binding.wvCaptcha.evaluateJavascript(
                """
                    captcha.check(function (token) {
                        Android.onVerifyTokenReceived(token);
                    });
                """,
                ::onCaptchaCheckResult
            )
        }
    }

    // The token is delivered through CaptchaJsBridge, so the script result is ignored.
    private fun onCaptchaCheckResult(result: String) {

    }

    /**
     * Holds the fragment so that token callbacks from the page can reach its view model.
     */
    class CaptchaJsBridge(private val fragment: CaptchaFragmentWidget) {
        @JavascriptInterface
        fun onVerifyTokenReceived(verifyToken: String) {
            fragment.activity?.runOnUiThread {
                fragment.viewModel.applyCaptchaToken(verifyToken)
            }
        }
    }
}
