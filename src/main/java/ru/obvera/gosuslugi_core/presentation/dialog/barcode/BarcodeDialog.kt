/*
 * Shows a full-screen dialog that scans barcodes through the camera with CodeScanner and passes
 * each decoded result to a callback supplied by the caller. Camera permission is checked in
 * onCreate, where a nested PermissionDialog may ask for it. It is checked again when the view is
 * created, and a refusal dismisses the dialog. The scanner is built in onViewCreated, previews
 * between onResume and onPause, and is released with the binding in onDestroyView. Optional hint
 * texts are placed around the scanner frame once it is measured, and a countdown can later reveal
 * the bottom hint and recolour the frame.
 */
package ru.obvera.gosuslugi_core.presentation.dialog.barcode

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ScanMode
import com.google.zxing.Result
import java.lang.ref.WeakReference
import ru.obvera.core.ResourceIds
import ru.obvera.core.utils.isPermissionGranted
import ru.obvera.gosuslugi_core.GosuslugiCoreResources
import ru.obvera.gosuslugi_core.databinding.BarcodeDialogBinding
import ru.obvera.permissions.api.PermissionDialog
import ru.obvera.permissions.api.PermissionScreen
import ru.obvera.permissions.api.PermissionType
import ru.obvera.uicomponents.extensions.applyFullscreen
import ru.obvera.uicomponents.extensions.fragmentColor
import ru.obvera.uicomponents.extensions.removeWindowFocusListener
import ru.obvera.uicomponents.extensions.setCutoutMode
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.extensions.setWindowFocusListener

class BarcodeDialog(
    val config: BarcodeDialogConfig = BarcodeDialogConfig(),
    private val onResultCallback: ((Result) -> Unit)? = null,
    private val onDismissCallback: (() -> Unit)? = null,
    val permissionDialogStartScreen: PermissionScreen = PermissionScreen.ANOTHER_SCREEN
) : DialogFragment(), DecodeCallback {
    private var _binding: BarcodeDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that span throws
     * instead of returning a stale view.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Trying to access the binding outside of the view lifecycle.")

    private var codeScanner: CodeScanner? = null
    private var windowFocusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null

    /**
     * Kept so onDestroyView can still remove the focus listener from the same window it was added
     * to.
     */
    private var window: Window? = null
    private var timeoutTimer: CountDownTimer? = null
    /**
     * True while the PermissionDialog is on screen, so checkCameraPermission does not close this
     * dialog while the user is still deciding.
     */
    private var isPermissionRequestShown = false

    companion object {
        /**
         * Fully qualified name of this class.
         */
        val className: String
            get() = BarcodeDialog::class.java.name
    }

    //region Обработка жизненного цикла
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists. If the permission is missing, a PermissionDialog is shown,
        // because showRationale defaults to true, and a refusal there dismisses this dialog.
        checkPermission(PermissionType.CAMERA)
        setStyle(STYLE_NORMAL, GosuslugiCoreResources.Styles.fullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        window = dialog.window

        // Fullscreen is re-applied each time the window regains focus, not only once at creation.
        windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener {
            if (it) applyFullscreen(dialog.window)
        }

        setWindowFocusListener(dialog.window, windowFocusListener!!)

        // Cutout modes exist from API 28; short-edges mode lets the dialog draw into the display
        // cutout area.
        if (Build.VERSION.SDK_INT >= 28) setCutoutMode(
            dialog.window,
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        )

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BarcodeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        codeScanner = CodeScanner(requireContext(), binding.scanner).apply {
            // -1 selects the back camera
            camera = -1
            formats = CodeScanner.ALL_FORMATS
            setAutoFocusMode(AutoFocusMode.CONTINUOUS)
            // In single mode the scanner stops decoding after one result; scheduleRestart restarts
            // the preview so it can scan again.
            setScanMode(ScanMode.SINGLE)
            isAutoFocusEnabled = true
            setDecodeCallback(this@BarcodeDialog)
        }

        // Visibility is only set inside this branch, so when the flag is false the button keeps
        // the visibility from the layout.
        if (config.needNavigationButton) {
            binding.closeButton.apply {
                setVisible(config.needNavigationButton)
                setOnClickListener { dismissDialog() }
            }
        }

        // Both hints depend on the measured frame size, so they are placed from a pre-draw
        // callback rather than immediately.
        if (config.hasBottomTextOnly() || config.topTextResource > 0) positionTopText()

        // A zero or negative delay skips the timer; in that case hasBottomTextOnly lets
        // positionTopText show the bottom text at once.
        if (config.bottomTextAppearanceTimerSeconds > 0) startTimeoutTimer()

        binding.flashButton.setOnClickListener {
            // Toggles the torch.
            codeScanner?.isFlashEnabled = !codeScanner!!.isFlashEnabled
        }

        checkCameraPermission()
    }

    override fun onResume() {
        super.onResume()
        codeScanner?.startPreview()
    }

    override fun onPause() {
        super.onPause()
        codeScanner?.stopPreview()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timeoutTimer?.cancel()
        timeoutTimer = null
        _binding = null
        // The camera is released before the reference is dropped, so a later rebuild in
        // onViewCreated starts from a free camera.
        codeScanner?.releaseResources()
        codeScanner = null
        windowFocusListener?.let { removeWindowFocusListener(window, it) }
        windowFocusListener = null
    }
    //endregion Обработка жизненного цикла


    override fun onDecoded(result: Result) {
        onResultCallback?.invoke(result)
        // The callback runs first, so the caller gets the result even when the dialog then closes
        // itself.
        if (config.autoCloseOnResult) dismissDialog()
    }

    fun scheduleRestart() {
        // After a 300 ms delay the preview is stopped and restarted. The null checks turn the call
        // into a no-op if the view was destroyed in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            codeScanner?.stopPreview()
            codeScanner?.startPreview()
        }, 300)
    }

    fun dismissDialog() {
        dismiss()
    }

    private fun positionTopText() {
        binding.scanner.let { scanner ->
            scanner.doOnPreDraw {
                // frameSize is taken as a fraction of the scanner width: a width of 1080 and a
                // frameSize of 0.75 give 810 px, so half the frame is 405.
                val scannerSize = scanner.width * scanner.frameSize
                val topHintAnchor = binding.frameAnchor.y
                if (config.topTextResource > 0) {
                    binding.topText.let { hint ->
                        hint.text = hint.resources.getString(config.topTextResource)
                        hint.setVisible(true)
                        // frameAnchor's y is treated as the vertical centre of the frame. With an
                        // anchor of 900, two 50 px lines and 60 px of padding, the text top lands
                        // at 900 − 405 − 100 − 60 = 335.
                        hint.y = topHintAnchor - scannerSize / 2 - hint.lineCount * hint.lineHeight -
                                hint.resources.getDimensionPixelSize(ResourceIds.DimenRes.padding20)
                    }
                }
                // The bottom-only case is handled in the same pre-draw pass, so it uses measured
                // sizes as well.
                if (config.hasBottomTextOnly()) showBottomText()
            }
        }
    }

    private fun startTimeoutTimer() {
        // Any previous timer is cancelled first, so repeated calls never leave two countdowns
        // running.
        timeoutTimer?.cancel()
        timeoutTimer = null
        timeoutTimer =
            object : CountDownTimer(config.bottomTextAppearanceTimerSeconds * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    // onDestroyView cancels the timer, which keeps this from reaching a cleared
                    // binding.
                    showBottomText()
                }
            }.start()
    }

    private fun showBottomText() {
        binding.scanner.let { scanner ->
            val scannerSize = scanner.width * scanner.frameSize
            val topHintAnchor = binding.frameAnchor.y
            binding.bottomText.let { hint ->
                hint.text = hint.resources.getString(config.bottomTextResource)
                hint.setVisible(true)
                scanner.setFrameColor(fragmentColor(GosuslugiCoreResources.Colors.red_orange_rtl))
                // Mirrors the top hint below the frame: 900 + 405 + 60 = 1365 with the same
                // example numbers.
                hint.y = topHintAnchor + scannerSize / 2 + hint.resources.getDimensionPixelSize(ResourceIds.DimenRes.padding20)
            }
        }
    }

    private fun checkCameraPermission() {
        val cameraPermission = Manifest.permission.CAMERA
        // The dialog closes if camera access is still denied when the view is created and no
        // permission request is showing.
        val isCameraPermissionDenied = ContextCompat.checkSelfPermission(requireContext(), cameraPermission) == PackageManager.PERMISSION_DENIED
        if (isCameraPermissionDenied && !isPermissionRequestShown)
            dismissDialog()
    }

    //region Permission Delegation
    fun checkPermission(permission: PermissionType, showRationale: Boolean = true) {
        WeakReference(this@BarcodeDialog).get()?.let { dialog ->
            val storagePermission = permission == PermissionType.STORAGE
            val isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            // On Android Q and above, storage counts as granted whatever its runtime state.
            val permissionGranted = isPermissionGranted(dialog.requireContext(), permission.type) || (storagePermission && isAndroidQ)

            if (!permissionGranted) {
                if (showRationale) {
                    dialog.showPermissionDialog(
                        permission = permission,
                        screen = permissionDialogStartScreen
                    ) { granted ->
                        dismissIfFailed(granted)
                    }
                } else {
                    // Without a rationale the permission is not requested at all, and the dialog
                    // closes.
                    dismissIfFailed(false)
                }
            } else {
                // A granted permission leaves the dialog open; dismissIfFailed only acts on false.
                dismissIfFailed(true)
            }
        }
    }

    private fun dismissIfFailed(granted: Boolean) {
        if (!granted) {
            dismissDialog()
        }
    }

    private fun showPermissionDialog(permission: PermissionType, screen: PermissionScreen, callback: (result: Boolean) -> Unit) {
        val permissionDialog = PermissionDialog().apply {
            permissionType = permission
            // The flag is cleared before the result is forwarded, so a dismissal triggered by the
            // callback sees the request as finished.
            this.callback = { result ->
                isPermissionRequestShown = false
                callback(result.isGranted)
            }
            this.screen = screen
        }
        isPermissionRequestShown = true
        // Showing it through childFragmentManager ties the permission dialog's lifetime to this
        // one.
        permissionDialog.show(childFragmentManager, PermissionDialog.getDialogTag())
    }

    //endregion Permission Delegation

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal, including a permission refusal, the close button and
        // auto-close after a result.
        onDismissCallback?.invoke()
    }

    //region Nested
    data class BarcodeDialogConfig(
        val needNavigationButton: Boolean = true,
        @StringRes val topTextResource: Int = GosuslugiCoreResources.Strings.barcode_dialog_default_top_hint,
        @StringRes val bottomTextResource: Int = GosuslugiCoreResources.Strings.barcode_dialog_default_bottom_timeout_hint,
        val bottomTextAppearanceTimerSeconds: Int = 60,
        val autoCloseOnResult: Boolean = true
    ) {
        /**
         * True when a bottom text is set but its timer is disabled. Then the text is shown as soon
         * as the frame is measured, whether or not a top text is also set.
         */
        fun hasBottomTextOnly() = bottomTextResource > 0 && bottomTextAppearanceTimerSeconds <= 0
        override fun toString(): String {
            return "BarcodeDialogConfig(needNavigationButton=$needNavigationButton, topTextResource=$topTextResource, bottomTextResource=$bottomTextResource, bottomTextAppearanceTimerSeconds=$bottomTextAppearanceTimerSeconds, autoCloseOnResult=$autoCloseOnResult)"
        }
    }
    //endregion Nested
}
