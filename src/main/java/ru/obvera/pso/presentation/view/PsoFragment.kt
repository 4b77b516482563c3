/*
 * Hosts a web form in a GuWebView, setting up its cookies, downloads, JavaScript bridges and file
 * chooser, and loading each URL the view model emits. setUpViews configures the web view, and
 * observeViewModel then loads every emitted URL while the view lifecycle is at least CREATED. When
 * the page asks for a file, FileChooserChromeClient checks camera and storage grants, keeps the
 * page's callback in filePathCallback and the camera target in cameraUri, and launches a chooser.
 * fileChooserLauncher answers that stored callback once and clears it. The page can also send an
 * "exit" notification through JsBridge, which triggers viewModel.reload.
 */
package ru.obvera.pso.presentation.view

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import timber.log.Timber
import java.io.IOException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.extensions.PermissionRequester
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.files.DownloadPresenter
import ru.obvera.core.utils.files.FileDownloadListener
import ru.obvera.core.utils.files.TempFileFactory
import ru.obvera.epgunetwork.webForm.Notification
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.permissions.api.PermissionType
import ru.obvera.pso.R
import ru.obvera.pso.databinding.PsoBinding
import ru.obvera.pso.di.PsoComponent
import ru.obvera.pso.presentation.viewModel.PsoViewModel
import ru.obvera.uicomponents.view.GuWebView
import ru.obvera.uicomponents.view.PlatformBridge
import ru.obvera.uicomponents.view.WebViewBinder

/**
 * Экран ПСО, отображающий веб-форму
 */
class PsoFragment : BaseFragmentScreen<PsoViewModel, PsoBinding>() {

    override val viewBindingType: Class<PsoBinding> = PsoBinding::class.java

    override fun getViewBinding(): PsoBinding = PsoBinding.inflate(layoutInflater)

    override val viewModelType: Class<PsoViewModel> = PsoViewModel::class.java

    override fun inject() {
        PsoComponent.build(requireContext()).inject(this)
    }

    override fun setUpViews() = with(binding) {
        // The navigation icon does not pop the screen here; it asks the view model to reload.
        toolbar.setNavigationOnClickListener {
            viewModel.reload()
        }

        webView.configure()
    }

    protected override fun observeViewModel() {
        super.observeViewModel()
        val url = viewModel.url
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Tied to viewLifecycleOwner, so collection is cancelled when the view is destroyed
            // and loadUrl never touches a destroyed binding; it restarts if the view returns to
            // CREATED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                url.collect {
                    binding.webView.loadUrl(it)
                }
            }
        }
    }

    private inner class JsBridge : PlatformBridge {

        /**
         * WebView calls JavaScript interface methods on a background thread, which is why the
         * reload below is posted to the UI thread.
         */
        @JavascriptInterface
        fun notify(data: String) {
            // The safe call on the result tolerates a null parse result; any eventType other than
            // "exit" is ignored.
            val notification = Gson().fromJson(data, Notification::class.java)
            if (notification?.eventType == "exit") {
                // If the fragment is detached, activity is null and the exit notification is
                // dropped.
                activity?.runOnUiThread {
                    viewModel.reload()
                }
            }
        }

        /**
         * Page scripts reach this bridge as the global object Android.
         */
        override fun getInterfaceName() = "Android"
    }

    private inner class FileChooserChromeClient : WebChromeClient() {

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {

            // The checks below read the grants as they stand when this method runs, not the
            // outcome of this request, so a first attempt without permissions ends in the return
            // false path.
            PermissionRequester.request(viewModel, PermissionType.CAMERA) { permissionResult ->
                if (permissionResult.isGranted) {
                    PermissionRequester.request(viewModel, PermissionType.STORAGE) {}
                }
            }
            // Начиная с Android 10 разрешение на чтение хранилища не проверяется
            val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                true
            } else {
                requireContext().checkCallingOrSelfPermission(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            }

            val cameraPermission = requireContext().checkCallingOrSelfPermission(
                android.Manifest.permission.CAMERA
            )

            // Returning false tells WebView no chooser was shown; the callback is not stored and
            // is never invoked.
            if (!storagePermission || cameraPermission != PackageManager.PERMISSION_GRANTED) {
                return false
            }

            // A callback left pending from an earlier chooser is answered with null first, because
            // WebView blocks further choosers until each one is answered.
            this@PsoFragment.filePathCallback?.onReceiveValue(null)
            this@PsoFragment.filePathCallback = filePathCallback

            var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (takePictureIntent?.resolveActivity(requireContext().packageManager) != null) {
                val file = TempFileFactory.create(requireContext())
                val photoPath: Uri? = try {
                    this@PsoFragment.cameraUri = Uri.fromFile(file)
                    FileProvider.getUriForFile(
                        requireContext(),
                        resources.getString(R.string.file_provider),
                        file
                    )
                } catch (e: IOException) {
                    ErrorHandler.handle(viewModel, e)
                    Timber.e(e)
                    null
                }
                // The read grant lets the camera app access the content URI built above.
                takePictureIntent?.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                takePictureIntent?.putExtra(MediaStore.EXTRA_OUTPUT, photoPath)
            } else {
                // Without an app that handles image capture, only the content picker is offered.
                takePictureIntent = null
            }

            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                .apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = resources.getString(R.string.mimetype_image)
                }

            val intentArray =
                if (takePictureIntent == null) emptyArray<Intent>()
                else arrayOf(takePictureIntent)

            val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                putExtra(Intent.EXTRA_TITLE, resources.getString(R.string.attach_file))
                // The camera intent appears beside the picker as an extra choice; an empty array
                // leaves the picker alone.
                putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
            }

            fileChooserLauncher.launch(chooserIntent)
            return true
        }
    }

    /**
     * Holds the page's pending callback between launching the chooser and receiving its result;
     * null means nothing is pending.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var cameraUri: Uri? = null

    /**
     * Registered as a property initializer, as the Activity Result API requires registration
     * before the fragment is created.
     */
    val fileChooserLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK || filePathCallback == null) {
            // A cancelled chooser, or a result with no pending callback, answers null.
            filePathCallback?.onReceiveValue(null)
        } else {
            // Если выбранный файл не вернулся, используется снимок камеры
            (result.data?.dataString
                ?.let { uri -> arrayOf(Uri.parse(uri)) }
                ?: cameraUri?.let { arrayOf(it) }).let { uri ->
                    filePathCallback?.onReceiveValue(uri)
                }
        }
        // Cleared so a callback is never answered twice.
        filePathCallback = null
    }

    private fun GuWebView.configure() {
        WebViewBinder.bind(this@PsoFragment, this)

        val cookieManager = CookieManager.getInstance()
        // Old cookies are dropped before the view model's cookies are set. Each map entry becomes
        // "key=value" for the one URL from resources, so session to abc becomes "session=abc".
        cookieManager.removeAllCookies(null)
        val url = resources.getString(R.string.gosuslugi_url_for_cookies)
        val cookies = viewModel.cookiesForWebForm.cookiesForWebForm
        cookies.entries.map { cookie ->
            "${cookie.key}=${cookie.value}"
        }.forEach { cookie ->
            cookieManager.setCookie(url, cookie)
        }

        // The same presenter instance serves both the download listener and a JavaScript bridge.
        val downloadPresenter = DownloadPresenter(requireContext(), viewModel)
        setDownloadListener(
            FileDownloadListener(
                cookies,
                viewModel.context,
                viewModel,
                this,
                downloadPresenter
            )
        )
        WebViewBinder.bindBridge(this, downloadPresenter)
        WebViewBinder.bindBridge(this, JsBridge())
        // File requests from the page go through FileChooserChromeClient.
        webChromeClient = FileChooserChromeClient()

        configure {
            applySettings {
                // Lets page scripts open windows without a user gesture.
                javaScriptCanOpenWindowsAutomatically = true
            }
            onReceivedError { _: WebView, request: WebResourceRequest, error: WebResourceError ->
                viewModel.onReceivedError(request, error)
            }

            // The view model decides on navigation from the target URL and the current page URL,
            // which is null before any page has loaded.
            shouldOverrideUrlLoading { view: WebView, request: WebResourceRequest ->
                viewModel.shouldOverrideUrlLoading(
                    url = request.url,
                    uri = view.url?.let { Uri.parse(it) }
                )

            }
        }
    }
}
