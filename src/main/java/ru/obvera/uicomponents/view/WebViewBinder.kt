package ru.obvera.uicomponents.view

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.fragment.app.Fragment

/**
 * Подключение WebView к экрану: жизненный цикл вида фрагмента и мосты для JavaScript.
 */
object WebViewBinder {

    /** WebView ставится на паузу, возобновляется и уничтожается вместе с видом [fragment]. */
    fun bind(fragment: Fragment, webView: WebView) = fragment.bindWebView(webView)

    /**
     * Делает [bridge] доступным странице: под [PlatformBridge.getInterfaceName], иначе под
     * простым именем класса.
     */
    @SuppressLint("JavascriptInterface")
    fun bindBridge(webView: WebView, bridge: Any) {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(bridge, (bridge as? PlatformBridge)?.getInterfaceName() ?: bridge.javaClass.simpleName)
    }

    /** Мост для показа итогов скачивания. */
    fun attachPresenter(webView: WebView, presenter: Any) = bindBridge(webView, presenter)
}
