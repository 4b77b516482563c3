/*
 * Hosts a login flow in a WebView. The view model supplies the URL to load, the web view's
 * visibility and the toolbar title, and every WebView callback is passed back to it. After each
 * page finishes, a delayed check draws the page's centre column and reports the URL when all of
 * its pixels share one colour. Back presses step through the WebView history first and end the
 * login only when there is no history left.
 */
package ru.obvera.authorization.presentation.view.login

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.authorization.binding.AuthorizationBinding
import ru.obvera.authorization.di.AuthorizationComponentHolder
import ru.obvera.authorization.presentation.viewModel.login.AuthorizationViewModel
import ru.obvera.core.animation.TransitionAnimator
import ru.obvera.core.animation.aggregator.createAnimationAggregator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.uicomponents.utils.postDelayed
import ru.obvera.uicomponents.view.GuWebView
import ru.obvera.uicomponents.view.bindWebView

internal class AuthorizationFragment : BaseFragmentScreen<AuthorizationViewModel, AuthorizationBinding>() {

    override val viewModelType: Class<AuthorizationViewModel> = AuthorizationViewModel::class.java

    override val viewBindingType: Class<AuthorizationBinding>
        get() = AuthorizationBinding::class.java

    override fun getViewBinding(): AuthorizationBinding =
        AuthorizationBinding.inflate(layoutInflater)

    /**
     * Kept as one instance so that onPageStarted can cancel the check that onPageFinished posted.
     * removeCallbacks only matches the same Runnable object.
     */
    private val renderCheckRunnable = Runnable {
        notifyUrlIfRendered()
    }

    private val urlNotifier = Runnable {
        notifyCurrentUrl()
    }

    override val transitionAnimator: TransitionAnimator
        get() = createAnimationAggregator {
            addTransition { _, to -> to !is LoginFragment }
            addTransition { _, to -> to is LoginFragment }
        }

    /**
     * Устанавливает зависимости таким образом чтобы компонент жил вместе с фрагментом, т.е. освобождалось все вместе
     */
    override fun inject() {
        AuthorizationComponentHolder.create(requireContext()).inject(this)
    }

    private fun releaseComponent() {
        AuthorizationComponentHolder.releaseComponent(requireContext())
    }

    override fun onDetach() {
        // Runs before super.onDetach, while requireContext can still reach the host context the
        // component was created with.
        releaseComponent()
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so it is removed when the fragment is
        // destroyed. Because it is always enabled, it intercepts every back press while active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.faWv.canGoBack()) {
                    binding.faWv.goBack()
                } else {
                    viewModel.finishLogin()
                }
            }
        })
    }

    override fun setUpViews() {
        super.setUpViews()

        binding.toolbar.setNavigationOnClickListener {
            viewModel.finishLogin()
        }

        val webView = binding.faWv
        setUpWebView(webView)
    }

    // Лоудинг на весь экран
    override fun showLoading(config: LoadingConfig) {
        // The config is ignored. Loading is shown only by making the app logo visible.
        binding.faIvAppLogo.isVisible = true
    }

    override fun hideLoading() {
        binding.faIvAppLogo.isVisible = false
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val pageUrlFlow = viewModel.pageUrlFlow
        val pageUrlOwner = viewLifecycleOwner
        pageUrlOwner.lifecycleScope.launch {
            // Collected from CREATED, so a URL emitted while the fragment is stopped still reaches
            // the WebView. The loading and title flows collect only while STARTED.
            pageUrlOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                pageUrlFlow.collect { url ->
                    binding.faWv.loadUrl(url)
                }
            }
        }

        val loadingFlow = viewModel.loadingFlow
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted flag is applied directly to the WebView's visibility.
                loadingFlow.collect { visible ->
                    binding.faWv.isVisible = visible
                }
            }
        }

        val titleResIdFlow = viewModel.titleResIdFlow
        val titleOwner = viewLifecycleOwner
        titleOwner.lifecycleScope.launch {
            titleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission is a string resource id and is resolved with getString.
                titleResIdFlow.collect { title ->
                    binding.toolbar.title = getString(title)
                }
            }
        }
    }

    private fun setUpWebView(webView: GuWebView) {
        bindWebView(webView)
        // Clears cookies before any page loads, so the login does not start with cookies from an
        // earlier session. The null callback means completion is not awaited.
        CookieManager.getInstance().removeAllCookies(null)
        webView.configure {
            onPageStarted { view, url ->
                viewModel.onPageStarted(url)
                /*
                    Удаляем отложенную проверку, т к страница начала загружаться и мы должны дать ей
                    возможность завершить процесс
                 */
                view.removeCallbacks(renderCheckRunnable)
            }

            onPageFinished { view, _ ->
                // Через паузу проверяем, отрисовалась ли страница
                view.postDelayed(WEB_PAGE_RENDER_CHECK_DURATION, renderCheckRunnable)
            }

            // Each resource request is forwarded with the URI of the page currently shown, which
            // is null when the WebView has no URL yet.
            onLoadResource { view, url ->
                viewModel.onPageResourceRequested(url, view.url?.toUri())
            }

            // The view model's return value is used as the override decision for this navigation.
            shouldOverrideUrlLoading { view, request ->
                viewModel.shouldOverrideUrl(request.url.toString(), view.url?.toUri())
            }

            // Network-level failures pass the WebView error code, while HTTP failures below pass
            // the response status, such as 404.
            onReceivedError { view, request, error ->
                viewModel.onResourceLoadFailed(request.url, error.errorCode, view.url?.toUri())
            }

            onReceivedHttpError { view, request, response ->
                viewModel.onResourceError(request.url, response.statusCode, view.url?.toUri())
            }
        }
    }

    private fun notifyCurrentUrl() {
        // The check is posted with a delay and may run after the view is destroyed. In that case
        // the binding is null and nothing happens.
        val binding = bindingOrNull ?: return
        val url = binding.faWv.url?.toUri() ?: return

        viewModel.logBlankPageContent(url)
    }

    private fun notifyUrlIfRendered() {
        val binding = bindingOrNull ?: return
        // Swallows any exception from drawing or bitmap creation. The inner return leaves
        // notifyUrlIfRendered itself, because runCatching is inline.
        runCatching {
            val webView = binding.faWv
            val url = webView.url?.toUri() ?: return

            if (webView.isBlank()) {
                viewModel.logBlankPageContent(url)
            }
        }
    }

    /**
     * Проверяет отображается ли что-то на странице
     * Создает скриншот страницы, проверяет пиксели по вертикали по центру страницы
     * Если все пиксели одного цвета, то вернет true
     */
    private fun WebView.isBlank(): Boolean {
        // A 1-pixel-wide bitmap as tall as the view. RGB_565 uses half the memory of ARGB_8888. A
        // height of 0 makes createBitmap throw, and the caller's runCatching absorbs that.
        val bitmap: Bitmap = Bitmap.createBitmap(1, this.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // Shifts the drawing left by half the width, so the centre column lands at bitmap x 0. For
        // example, with a width of 1080, column 540 is sampled.
        canvas.translate(-this.width / 2f, 0f)
        this.draw(canvas)
        try {
            var pixel: Int? = null
            // The first pixel becomes the reference. The first pixel that differs returns false,
            // and finally still recycles the bitmap on that early return.
            repeat(bitmap.height) { y ->
                if (pixel == null) {
                    pixel = bitmap.getPixel(0, y)
                } else {
                    if (pixel != bitmap.getPixel(0, y)) {
                        return false
                    }
                }
            }
        } finally {
            bitmap.recycle()
        }
        // Also reached when the view is exactly 1 pixel tall, since there is nothing to compare.
        return true
    }

    private companion object {
        /**
         * Delay in milliseconds between onPageFinished and the blank-page check. A page start
         * within this window cancels the check.
         */
        private const val WEB_PAGE_RENDER_CHECK_DURATION = 3000L
    }
}
