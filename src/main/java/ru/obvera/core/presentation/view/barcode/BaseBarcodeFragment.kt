/*
 * Runs a camera barcode scanner screen. A CodeScanner is built on the scanner view in
 * onViewCreated, using the subclass's screenConfig, and is started on resume and released on
 * pause. A decoded result is moved to the UI thread, the frame changes color, and 300 ms later the
 * result goes to the view model. Hints come from the config: the top hint, and a bottom hint when
 * no timer is set, are placed once the view is measured; otherwise a countdown shows the bottom
 * hint later. BarcodeScreenConfig holds these settings and parcels its four fields in a fixed
 * order.
 */
package ru.obvera.core.presentation.view.barcode

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.doOnPreDraw
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ScanMode
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import ru.obvera.core.R
import ru.obvera.core.databinding.FragmentBarcodeBinding
import ru.obvera.core.presentation.extensions.requestPermission
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.viewModel.BaseBarcodeViewModel
import ru.obvera.permissions.api.PermissionType
import ru.obvera.uicomponents.extensions.fragmentColor
import ru.obvera.uicomponents.extensions.setVisible

/**
 * Registers itself as the DecodeCallback, so decoded results arrive through onDecoded; subclasses
 * supply screenConfig and a BaseBarcodeViewModel.
 */
abstract class BaseBarcodeFragment<VM : BaseBarcodeViewModel> : BaseFragmentScreen<VM, FragmentBarcodeBinding>(), DecodeCallback {

    override val viewBindingType: Class<FragmentBarcodeBinding> = FragmentBarcodeBinding::class.java

    override fun getViewBinding(): FragmentBarcodeBinding {
        return FragmentBarcodeBinding.inflate(layoutInflater)
    }

    /**
     * Exists only between onViewCreated and onDestroyView; every use goes through ?. so calls
     * outside that window do nothing.
     */
    private var scanner: CodeScanner? = null

    /**
     * Cancelled and cleared in onDestroyView so a late onFinish cannot reach a destroyed binding.
     */
    private var timer: CountDownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scanner = CodeScanner(requireContext(), binding.fbbBarcodeScanner).apply {
            camera = CodeScanner.CAMERA_BACK
            // Falls back to CodeScanner.ALL_FORMATS both when there is no config and when
            // needQROnly is false; only the QR-only flag narrows the formats.
            formats = screenConfig?.let {
                if (it.needQROnly) listOf(BarcodeFormat.QR_CODE) else CodeScanner.ALL_FORMATS
            } ?: CodeScanner.ALL_FORMATS
            setAutoFocusMode(AutoFocusMode.SAFE)
            setScanMode(ScanMode.SINGLE)
            isAutoFocusEnabled = true
            setDecodeCallback(this@BaseBarcodeFragment)
        }
        // With the default config (top hint set, 60-second timer), only the top hint is scheduled
        // and the timer starts; with a timer of 0, isBottomHintOnly is true, so both hints are
        // placed at pre-draw and no timer runs.
        screenConfig?.let { config ->
            if (config.isBottomHintOnly() || config.topTextResource > 0) {
                schedulePreDrawHint()
            }
            if (config.bottomTextAppearanceTimerSeconds > 0) {
                startTimeoutTimer()
            }
        }
        requestCameraPermission()
    }

    private fun requestCameraPermission() {
        // On denial the view model is told to resume scanning; nothing is done here on grant.
        viewModel.requestPermission(PermissionType.CAMERA) { granted ->
            if (!granted.isGranted) {
                viewModel.resumeScanning()
            }
        }
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.torchButton.setOnClickListener { onTorchClick(this, it) }
        binding.cancelButton.setOnClickListener { onCancelButtonClick(this, it) }
    }

    private fun onTorchClick(fragment: BaseBarcodeFragment<*>, view: View) {
        // With no scanner, isFlashEnabled != true holds, so this asks to turn the flash on.
        fragment.setFlashEnabled(fragment.scanner?.isFlashEnabled != true)
    }

    private fun onCancelButtonClick(fragment: BaseBarcodeFragment<*>, view: View) {
        fragment.onCancel()
    }

    open fun onCancel() {
        viewModel.resumeScanning()
    }

    open fun setFlashEnabled(enabled: Boolean) {
        scanner?.isFlashEnabled = enabled
    }

    /**
     * Paired with onPause so the camera is held only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        scanner?.startPreview()
    }

    override fun onPause() {
        super.onPause()
        scanner?.releaseResources()
    }

    abstract val screenConfig: BarcodeScreenConfig?

    override fun onDecoded(result: Result) {
        // Goes through the activity's UI thread because it touches views; if the fragment has no
        // activity, the result is dropped.
        activity?.runOnUiThread {
            showScanResultFrame(this, result)
        }
    }

    /**
     * Stops the timer before the scanner so neither outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        timer = null
        scanner?.stopPreview()
        scanner = null
    }

    private fun schedulePreDrawHint() {
        val view = binding.fbbBarcodeScanner
        // Deferred to pre-draw because the scanner's width and the container's y are only valid
        // after layout.
        view.doOnPreDraw { drawnView ->
            val codeScannerView = (drawnView as CodeScannerView)
            // frameSize is multiplied by the view width to get the frame's pixel width, e.g. 0.75
            // × 1000 = 750, so half the frame is 375.
            val activeFrameWidth = codeScannerView.frameSize * codeScannerView.width
            val scannerTop = binding.scannerContainer.y
            screenConfig?.let { config ->
                if (config.topTextResource > 0) {
                    val textView = binding.topText
                    val text = textView.resources.getString(config.topTextResource)
                    textView.text = text
                    textView.setVisible(visible = true)
                    // Place the top hint just above the scanner frame
                    textView.y =
                        (scannerTop - activeFrameWidth / 2 - textView.lineCount * textView.lineHeight - textView.resources.getDimensionPixelSize(
                            R.dimen.padding20
                        ))
                }
                if (config.isBottomHintOnly()) showTimeoutHint()
            }
        }
    }

    private fun startTimeoutTimer() {
        // Cancelling first keeps repeated calls from running two countdowns.
        timer?.cancel()
        timer = null
        screenConfig?.let { config ->
            timer = object : CountDownTimer(config.bottomTextAppearanceTimerSeconds * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) = Unit
                override fun onFinish() {
                    showTimeoutHint()
                }
            }.start()
        }
    }

    /**
     * Releasing and then starting the preview lets subclasses scan again after a result.
     */
    protected fun restartScanning() {
        scanner?.releaseResources()
        scanner?.startPreview()
    }

    /**
     * The defaults give both hints, a 60-second delay for the bottom hint and all formats.
     */
    data class BarcodeScreenConfig(
        @StringRes val topTextResource: Int = R.string.barcode_screen_default_top_hint,
        @StringRes val bottomTextResource: Int = R.string.barcode_screen_default_bottom_timeout_hint,
        val bottomTextAppearanceTimerSeconds: Int = 60,
        val needQROnly: Boolean = false
    ) : Parcelable {

        /**
         * Reads fields in exactly the order writeToParcel writes them; the flag comes back from
         * 1/0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
        )

        // The bottom hint is shown right away when no timer is configured
        fun isBottomHintOnly(): Boolean {
            return bottomTextResource > 0 && bottomTextAppearanceTimerSeconds <= 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(topTextResource)
            parcel.writeInt(bottomTextResource)
            parcel.writeInt(bottomTextAppearanceTimerSeconds)
            // Stored as an int because the reader above decodes it with != 0.
            parcel.writeInt(if (needQROnly) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BarcodeScreenConfig> {
            override fun createFromParcel(parcel: Parcel): BarcodeScreenConfig {
                return BarcodeScreenConfig(parcel)
            }

            override fun newArray(size: Int): Array<BarcodeScreenConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Yellow marks the hit; the 300 ms post on the root view keeps it visible before the view
         * model gets the result.
         */
        private fun showScanResultFrame(barcodeFragment: BaseBarcodeFragment<*>, result: Result) {
            barcodeFragment.binding.fbbBarcodeScanner.setFrameColor(
                barcodeFragment.fragmentColor(R.color.yellow_rtl)
            )
            barcodeFragment.binding.root.postDelayed({
                submitResult(barcodeFragment, result)
            }, 300)
        }

        private fun submitResult(barcodeFragment: BaseBarcodeFragment<*>, result: Result) {
            barcodeFragment.viewModel.handleResult(result)
        }
    }

    /**
     * Called either at pre-draw or when the countdown finishes; it also turns the frame
     * red-orange.
     */
    private fun showTimeoutHint() {
        val view = binding.fbbBarcodeScanner
        val activeFrameWidth = view.width * view.frameSize
        val scannerTop = binding.scannerContainer.y
        val textView = binding.bottomText
        // With no config, the text keeps its current value but is still shown.
        screenConfig?.let { config ->
            val text = textView.resources.getString(config.bottomTextResource)
            textView.text = text
        }
        textView.setVisible(visible = true)
        binding.fbbBarcodeScanner.setFrameColor(fragmentColor(R.color.red_orange_rtl))
        // Place the bottom hint just below the scanner frame
        textView.y = scannerTop + activeFrameWidth / 2 + textView.resources.getDimensionPixelSize(R.dimen.padding20)
    }
}
