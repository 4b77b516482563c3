package ru.obvera.coreproject

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The user fills in the identity provider's page [page] that [web] loaded, as the web view would send it;
 * the page's redirect comes back to the app's web view client, which takes it.
 */
internal fun signInOnProviderPage(web: WebView, page: String) {
    val state = Uri.parse(page).getQueryParameter("state")!!
    val redirect = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(page).post(
        FormBody.Builder().add("state", state).add("login", "user@example.ru").add("password", "Secret-1").build()
    ).build()).execute().use { it.header("Location")!! }
    val request = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(redirect)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
    assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request))
}
