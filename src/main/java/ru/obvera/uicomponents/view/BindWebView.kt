package ru.obvera.uicomponents.view

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Связывает [webView] с жизненным циклом вида фрагмента: пауза и возобновление страницы вместе
 * с экраном, уничтожение WebView вместе с видом.
 */
fun Fragment.bindWebView(webView: WebView) {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = webView.onResume()
        override fun onPause(owner: LifecycleOwner) = webView.onPause()
        override fun onDestroy(owner: LifecycleOwner) = webView.destroy()
    })
}
