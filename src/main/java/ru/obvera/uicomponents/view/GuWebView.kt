/*
 * Wraps WebView so that every WebViewClient event goes through one fixed client object, which
 * forwards each event to a lambda held in a field. Callers set those lambdas, plus settings and
 * user-agent changes, through configure() with a ConfigBuilder block. A block registered with
 * setDefaultConfiguration() is passed to configure() while each later instance is constructed.
 * setWebViewClient() accepts only the internal client, so this forwarding path cannot be replaced.
 */
package ru.obvera.uicomponents.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.obvera.uicomponents.BuildSettings

class GuWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {
    /**
     * Each callback field stays null until configure() sets it. While a field is null, the
     * matching client method does nothing or returns its neutral value.
     */
    private var pageStartedCallback: ((WebView, Uri) -> Unit)? = null
    private var pageFinishedCallback: ((WebView, Uri) -> Unit)? = null
    private var loadResourceCallback: ((WebView, Uri) -> Unit)? = null
    private var receivedErrorCallback: ((WebView, WebResourceRequest, WebResourceError) -> Unit)? = null
    private var receivedHttpErrorCallback: ((WebView, WebResourceRequest, WebResourceResponse) -> Unit)? = null
    /**
     * Typed to return Boolean? so it can hold the builder's Boolean-returning lambda. A null
     * result still falls back to false in shouldOverrideUrlLoading.
     */
    private var shouldOverrideCallback: ((WebView, WebResourceRequest) -> Boolean?)? = null
    private var interceptRequestCallback: ((WebView, WebResourceRequest) -> WebResourceResponse?)? = null

    /**
     * Declared before init, so the object already exists when init installs it as the client.
     */
    private val callbacks = object : WebViewClient(){
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            pageStartedCallback?.let {
                // The URL string is parsed to a Uri on every call, so the page-started,
                // page-finished and resource callbacks all receive a Uri rather than a String.
                it.invoke(view, Uri.parse(url))
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            pageFinishedCallback?.let {
                it.invoke(view, Uri.parse(url))
            }
        }

        override fun onLoadResource(view: WebView, url: String) {
            loadResourceCallback?.let {
                it.invoke(view, Uri.parse(url))
            }
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            receivedErrorCallback?.let { it(view, request, error) }
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            receivedHttpErrorCallback?.let {
                it.invoke(view, request, errorResponse)
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Returning false lets WebView load the URL itself, and false is also the result when
            // no callback is set. Returning true tells WebView that the callback handled the
            // navigation.
            return shouldOverrideCallback?.run {
                this(view, request)
            } ?: false
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // A null result, with or without a callback, lets WebView fetch the resource normally.
            // WebView calls this method off the UI thread, so the callback runs there too.
            return interceptRequestCallback?.run {
                this(view, request)
            }
        }
    }

    init {
        // The default configuration runs before the client is installed. The callbacks it sets are
        // only stored in fields, so they take effect once the next line installs the client.
        applyDefault()
        // This property assignment goes through the overridden setWebViewClient. It passes the
        // check there because the argument is callbacks itself.
        webViewClient = callbacks
        // Static call: it turns web-contents debugging on or off for every WebView in the process,
        // not just this one.
        setWebContentsDebuggingEnabled(BuildSettings.TEST)
    }

    /**
     * Every call replaces all seven callbacks, so a callback not set in this block becomes null
     * even if the default configuration set it. The user agent and settings changes instead build
     * on the current settings.
     */
    fun configure(init: ConfigBuilder.() -> Unit) {
        val configuration = ConfigBuilder().apply(init)
        pageStartedCallback = configuration.pageStartedAction
        pageFinishedCallback = configuration.pageFinishedAction
        loadResourceCallback = configuration.loadResourceAction
        receivedErrorCallback = configuration.receivedErrorAction
        receivedHttpErrorCallback = configuration.receivedHttpErrorAction
        shouldOverrideCallback = configuration.shouldOverrideAction
        interceptRequestCallback = configuration.interceptRequestAction
        // The provider receives the current user agent. If the default provider appends " A" and a
        // later one appends " B", the string ends as the base value followed by " A B".
        configuration.userAgentProvider?.let { webViewAgentProvider ->
            settings.userAgentString = webViewAgentProvider(settings.userAgentString)
        }
        configuration.applySettingsAction?.let { settingsConfigurator ->
            settings.run(settingsConfigurator)
        }
    }

    override fun setWebViewClient(client: WebViewClient) {
        // error() throws IllegalStateException, so any outside client is rejected before it
        // reaches the base class.
        if(client != callbacks) {
            error("Use configure() method for setup callbacks")
        }
        super.setWebViewClient(client)
    }

    companion object Defaults {
        /**
         * Shared by all instances. It is read only in init, so only views constructed after
         * setDefaultConfiguration() is called get it.
         */
        private var defaultInit: (ConfigBuilder.() -> Unit)? = null

        @JvmStatic
        fun setDefaultConfiguration(producer: ConfigBuilder.() -> Unit) {
            defaultInit = producer
        }

        private fun GuWebView.applyDefault() {
            // With no default set, nothing is configured and all callbacks stay null.
            defaultInit?.let { configure(it) }
        }
    }

    /**
     * Collects the lambdas for one configure() call. The builder methods reject a second value for
     * the same slot with IllegalArgumentException, but the public vars and constructor parameters
     * can still be assigned directly.
     */
    class ConfigBuilder(
        var applySettingsAction: (WebSettings.() -> Unit)? = null,
        var userAgentProvider: (String.() -> String)? = null,
        var pageStartedAction: ((WebView, Uri) -> Unit)? = null,
        var pageFinishedAction: ((WebView, Uri) -> Unit)? = null,
        var loadResourceAction: ((WebView, Uri) -> Unit)? = null,
        var receivedErrorAction: ((WebView, WebResourceRequest, WebResourceError) -> Unit)? = null,
        var receivedHttpErrorAction: ((WebView, WebResourceRequest, WebResourceResponse) -> Unit)? = null,
        var shouldOverrideAction: ((WebView, WebResourceRequest) -> Boolean)? = null,
        var interceptRequestAction: ((WebView, WebResourceRequest) -> WebResourceResponse?)? = null
    ){

        /**
         * Every builder method below follows this pattern: assign the slot once, then return the
         * builder for chaining.
         */
        fun applySettings(action: WebSettings.() -> Unit): ConfigBuilder = apply {
            if(applySettingsAction == null) applySettingsAction = action
            else throw IllegalArgumentException("applySettings is already set")
        }

        fun userAgentProvider(action: String.() -> String): ConfigBuilder = apply {
            if(userAgentProvider == null) userAgentProvider = action
            else throw IllegalArgumentException("userAgentProvider is already set")
        }

        fun onPageStarted(action: (WebView, Uri) -> Unit): ConfigBuilder = apply {
            if(pageStartedAction == null) pageStartedAction = action
            else throw IllegalArgumentException("onPageStarted is already set")
        }

        fun onPageFinished(action: (WebView, Uri) -> Unit): ConfigBuilder = apply {
            if(pageFinishedAction== null) pageFinishedAction = action
            else throw IllegalArgumentException("onPageFinished is already set")
        }

        fun onLoadResource(action: (WebView, Uri) -> Unit): ConfigBuilder = apply {
            if(loadResourceAction == null) loadResourceAction = action
            else throw IllegalArgumentException("onLoadResource is already set")
        }

        fun onReceivedError(action: (WebView, WebResourceRequest, WebResourceError) -> Unit): ConfigBuilder = apply {
            if(receivedErrorAction == null) receivedErrorAction = action
            else throw IllegalArgumentException("onReceivedError is already set")
        }

        fun onReceivedHttpError(action: (WebView, WebResourceRequest, WebResourceResponse) -> Unit): ConfigBuilder = apply {
            if(receivedHttpErrorAction == null) receivedHttpErrorAction = action
            else throw IllegalArgumentException("onReceivedHttpError is already set")
        }

        /**
         * interceptRequestAction has no builder method, so it can be set only through its property
         * or the constructor.
         */
        fun shouldOverrideUrlLoading(action: (WebView, WebResourceRequest) -> Boolean): ConfigBuilder = apply {
            if(shouldOverrideAction == null) shouldOverrideAction = action
            else throw IllegalArgumentException("shouldOverrideUrlLoading is already set")
        }
    }
}
