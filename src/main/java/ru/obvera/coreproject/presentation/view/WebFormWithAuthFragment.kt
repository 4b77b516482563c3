/*
 * Shows a web form in a WebView after filling the WebView cookie store with cookies from the view
 * model, loads each URL the view model emits and puts each emitted title in the header. Navigation
 * is filtered: paths containing "/srfile/" or "/files/" proceed only when downloads are allowed,
 * and every other URL is decided by the view model's parseUrl. File inputs in the page open a
 * system chooser offering a file pick, plus a photo capture when a camera app exists, and the
 * WebView's stored callback is answered and then cleared. A region-change result and the retry
 * button both reload.
 */
package ru.obvera.coreproject.presentation.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import timber.log.Timber
import java.io.IOException
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.dialog.DialogHost
import ru.obvera.core.presentation.extensions.PermissionRequester
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.utils.files.DownloadPresenter
import ru.obvera.core.utils.files.FileDownloadListener
import ru.obvera.core.utils.files.TempFileFactory
import ru.obvera.coreproject.MainApplication
import ru.obvera.coreproject.databinding.WebFormWithAuthBinding
import ru.obvera.coreproject.presentation.viewModel.WebFormWithAuthViewModel
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.permissions.api.PermissionType
import ru.obvera.uicomponents.extensions.setLightStatusBar
import ru.obvera.uicomponents.view.GuWebView
import ru.obvera.uicomponents.view.WebViewBinder
import ru.rostel.R

class WebFormWithAuthFragment : BaseFragmentScreen<WebFormWithAuthViewModel, WebFormWithAuthBinding>() {

    /**
     * Local file URI of the photo target, returned to the WebView when the chooser comes back OK
     * without a data string, as after a camera capture into the output file.
     */
    var cameraImageUri: Uri? = null
    /**
     * Callback from onShowFileChooser, held until the chooser result or a permission denial
     * answers it.
     */
    var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires.
     */
    val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && fileCallback != null) {
            fileCallback?.onReceiveValue(
                result.data?.dataString?.let { arrayOf(Uri.parse(it)) } ?: cameraImageUri?.let { arrayOf(it) }
            )
        } else fileCallback?.onReceiveValue(null)
        // Cleared so a later result or cancel cannot answer a callback that was already answered.
        fileCallback = null
    }

    override val viewModelType get() = WebFormWithAuthViewModel::class.java
    override val viewBindingType get() = WebFormWithAuthBinding::class.java

    override fun getViewBinding() = WebFormWithAuthBinding.inflate(layoutInflater)

    override fun inject() = (requireContext().applicationContext as MainApplication).mainComponent.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A true value under "region_change_key" in this result reloads the form.
        setFragmentResultListener("region_change_bundle") { _, bundle ->
            if (bundle.getBoolean("region_change_key")) {
                viewModel.reload()
            }
        }

        setupViews()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        binding.apply {

            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns to that state.
            val titleFlow = viewModel.titleFlow()
            val titleOwner = viewLifecycleOwner
            titleOwner.lifecycleScope.launch {
                titleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    titleFlow.collect {
                        header.titleText.text = it
                    }
                }
            }

            val urlFlow = viewModel.urlFlow()
            val urlOwner = viewLifecycleOwner
            urlOwner.lifecycleScope.launch {
                // Tied to CREATED rather than STARTED, so URLs emitted while the fragment is
                // stopped still load; collection ends when the view is destroyed.
                urlOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    urlFlow.collect {
                        fwfwaWvContent.loadUrl(it)
                    }
                }
            }
        }
    }

    private fun setupViews() {
        binding.apply {
            header.retryButton.setOnClickListener { onRetryClick(it) }
            configureWebView(fwfwaWvContent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun onRetryClick(@Suppress("UNUSED_PARAMETER") view: View) = viewModel.reload()

    override fun styleStatusBar() = setLightStatusBar()

    private fun configureWebView(webView: GuWebView) {
        WebViewBinder.bind(this, webView)

        // The same map written to the CookieManager is handed to the download listener below, so
        // downloads can use those cookies.
        val cookies = syncCookies()

        val downloadPresenter = DownloadPresenter(
            context = requireContext(),
            viewModel = viewModel,
        )
        WebViewBinder.attachPresenter(webView, downloadPresenter)

        // Downloads started by the WebView go through FileDownloadListener, which shares the
        // presenter attached to the WebView just above.
        webView.setDownloadListener(
            FileDownloadListener(
                cookies = cookies,
                context = viewModel.appContext(),
                viewModel = viewModel,
                source = binding.fwfwaWvContent,
                downloadPresenter = downloadPresenter,
            ),
        )

        webView.setWebChromeClient(ChooserChromeClient())

        webView.configure {
            applySettings {
                useWideViewPort = true
                builtInZoomControls = true
                setSupportZoom(true)
            }

            // The loading indicator is shown for each non-empty start URL and hidden under the
            // same check in onPageFinished.
            onPageStarted { _, url -> if (url.toString().isNotEmpty()) showLoading() }

            // The first finished page whose path contains "profile/personal" sets the flag and
            // loads the same URL again. For example, finishing ".../profile/personal" with the
            // flag false sets it to true and reloads. The reload's own finish then sees true and
            // does nothing, so this happens once while the flag stays true.
            onPageFinished { view, url ->
                if (url.path?.contains(PERSONAL_PATH) == true &&
                    !viewModel.personalFlag.value
                ) {
                    viewModel.personalFlag.value = true
                    view.loadUrl(url.toString())
                }

                if (url.toString().isNotEmpty()) hideLoading()

                // Focus is cleared only on API level 26; other versions keep WebView focus.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
                    webView.clearFocus()
            }

            // Only main-frame failures trigger a retry, which reloads the fragment arguments
            // through the view model. Errors for subresources such as images are ignored.
            onReceivedError { view, request, error ->
                if (request.isForMainFrame) {
                    viewModel.loadWithRetry {
                        arguments?.let { viewModel.loadArguments(it) }
                    }
                }
            }

            // Returning false lets the WebView continue with the navigation and true cancels it.
            // For a file path this depends on the download setting; otherwise parseUrl decides,
            // given the current page URL as parent.
            shouldOverrideUrlLoading { view: WebView, request: WebResourceRequest ->
                val parentUrl = view.url
                request.url.path.let {
                    if (it?.contains("/srfile/") == true ||
                        it?.contains("/files/") == true
                    ) {
                        if (viewModel.downloadConfig().downloadAllowed.value) false // начинаем скачивание
                        else {
                            UiMessages.showMessage(
                                viewModel,
                                webView.resources.getString(R.string.download_file_snackbar_error),
                                MessageType.ERROR,
                            )
                            // When downloads are disallowed, an error message is shown and the
                            // navigation is cancelled.
                            true
                        }
                    } else {
                        // используем общую логику
                        viewModel.parseUrl(request.url.toString(), parentUrl)
                    }
                }
            }
        }
    }

    /**
     * Removes all cookies, enables first- and third-party cookies for the form WebView, then sets
     * each view-model entry as "key=value" against one fixed URL. The map is returned as received;
     * an empty map sets no cookies.
     */
    private fun syncCookies(): Map<String, String?> {
        CookieManager.getInstance().apply {
            removeAllCookies { }
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(binding.fwfwaWvContent, true)
            val url = resources.getString(R.string.gosuslugi_url_for_cookies)
            val cookies = viewModel.cookiesProvider().get()
                .cookiesForWebForm
            cookies
                .map { it.key + "=" + it.value }
                .forEach { cookie ->
                    setCookie(url, cookie)
                }
            return cookies
        }
    }

    /**
     * Inner class so onShowFileChooser can assign the fragment's fileCallback and reach viewModel
     * directly.
     */
    private inner class ChooserChromeClient : WebChromeClient() {

        private fun showChooser(fragment: WebFormWithAuthFragment) {
            launchChooser(fragment = fragment)
        }

        private fun cancelChooser(fragment: WebFormWithAuthFragment) {
            resetFileCallback(fragment = fragment)
        }

        /**
         * The chooser's main intent picks any openable file of the all-types MIME string. The
         * capture intent is added as an initial option only if some activity resolves
         * ACTION_IMAGE_CAPTURE.
         */
        private fun launchChooser(fragment: WebFormWithAuthFragment) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val photoIntent = takePictureIntent.resolveActivity(
                fragment.requireContext().packageManager,
            )
                ?.let {
                    val photoFile = TempFileFactory.create(fragment.requireContext())

                    val photoUri: Uri? = try {
                        fragment.cameraImageUri = Uri.fromFile(photoFile)
                        FileProvider.getUriForFile(
                            fragment.requireContext(),
                            fragment.resources.getString(R.string.file_provider),
                            photoFile,
                        )
                    } catch (error: IOException) {
                        // On IOException the error is shown and logged, and the capture intent is
                        // still offered, with a null output extra.
                        ErrorHandler.handle(fragment.viewModel as DialogHost, error)
                        Timber.e(error)
                        null
                    }
                    takePictureIntent.apply {
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    }
                }

            val fileIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = fragment.resources.getString(R.string.mimetype_all)
            }

            val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                putExtra(Intent.EXTRA_INTENT, fileIntent)
                putExtra(Intent.EXTRA_TITLE, fragment.resources.getString(R.string.attach_file))
                putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    photoIntent?.let { arrayOf(it) } ?: arrayOf<Intent>(),
                )
            }

            fragment.fileChooserLauncher.launch(chooserIntent)
        }

        /**
         * Answering null releases the page's file input, and clearing prevents a second answer.
         */
        private fun resetFileCallback(fragment: WebFormWithAuthFragment) {
            fragment.fileCallback?.onReceiveValue(null)
            fragment.fileCallback = null
        }

        /**
         * Returning true tells the WebView the app handles the chooser and will answer the
         * callback later. Camera permission is asked first and storage only after camera is
         * granted. A denial of either answers null, so a plain file pick also needs both.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            // Replaces any previously stored callback.
            fileCallback = filePathCallback

            PermissionRequester.request(viewModel, PermissionType.CAMERA) { isCameraAccepted ->
                if (isCameraAccepted.isGranted) {
                    PermissionRequester.request(viewModel, PermissionType.STORAGE) { isStorageAccepted ->
                        if (isStorageAccepted.isGranted) {
                            showChooser(fragment = this@WebFormWithAuthFragment)
                        } else {
                            cancelChooser(fragment = this@WebFormWithAuthFragment)
                        }
                    }
                } else cancelChooser(fragment = this@WebFormWithAuthFragment)
            }

            return true
        }
    }

    private companion object {

        /**
         * Matched with contains on the URL path, so any path containing this text triggers the
         * one-time reload.
         */
        const val PERSONAL_PATH = "profile/personal"
    }
}
