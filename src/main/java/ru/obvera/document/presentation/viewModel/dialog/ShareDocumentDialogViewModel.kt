/*
 * Runs a dialog that shares a document by a one-time code. reInit reads the document type, id and
 * sharing mode from the Bundle, fills the title and profile name, and asks the repository for a
 * share code on the IO dispatcher. Back on the UI dispatcher, the code is either drawn as a QR
 * bitmap with a 180-second countdown or handed to a service with the HCE start command, while a
 * broadcast receiver listens for its status. viewState moves through LOADING, OK, ERROR, EXPIRED
 * and SUCCESS for the UI. docType is lateinit and set only in reInit, so reInit must run before
 * selectSharingType.
 */
package ru.obvera.document.presentation.viewModel.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.core.service.ServiceRunner
import ru.obvera.core.utils.qr.QrCodeGenerator
import ru.obvera.document.R
import ru.obvera.document.domain.DocumentListShared
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs

class ShareDocumentDialogViewModel(
    private val appContext: Context,
    private val documentRepository: DocumentRepository,
    private val documentListShared: DocumentListShared,
    private val serviceRunner: ServiceRunner,
    val profilePrefs: ProfilePrefs
) : BaseDialogViewModel() {

    private val appResources: Resources get() = appContext.resources

    /**
     * Pixel size is computed once at construction and used as both the width and the height of the
     * QR bitmap.
     */
    private val barcodeSize = appResources.getDimension(
        R.dimen.generated_barcode_size
    ).toInt()

    private lateinit var docType: DocumentType
    /**
     * Sent as the id of the share request; loadDocumentInfo clears it when the document's settings
     * don't require a GUID.
     */
    private var documentId: String? = null

    private val _qrBitmap: MutableStateFlow<Bitmap?> = MutableStateFlow(null)

    val qrBitmap: StateFlow<Bitmap?> = _qrBitmap

    val title: MutableStateFlow<String> = MutableStateFlow("")

    val profileText: MutableStateFlow<String> = MutableStateFlow("")

    val viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.LOADING)

    val timeText: MutableStateFlow<String> = MutableStateFlow("")

    val shareCode = MutableStateFlow("")

    val sharingType = MutableStateFlow<SharingType?>(null)

    /**
     * Kept so that a later start or stopHceSharing can unregister the previous receiver.
     */
    private var hceReceiver: BroadcastReceiver? = null

    private val tickInterval = 1000L
    /**
     * Lifetime of a QR code in seconds; the timer runs for expirySeconds * 1000 ms and ticks every
     * tickInterval.
     */
    private val expirySeconds = 180L

    private var countDownTimer: CountDownTimer? = null
    private var timeLeft: Long = 0L

    /**
     * Splits whole seconds into minutes and seconds for the format string, e.g. 180 gives 3 and 0,
     * and 179 gives 2 and 59.
     */
    private fun refreshTimer(value: Long) {
        timeLeft = value
        val minutes = timeLeft / 60
        val seconds = timeLeft % 60
        timeText.value = appResources.getString(
            R.string.sharing_qr_time_f, minutes, seconds
        )
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing type falls back to NONE's name; enumValueOf throws IllegalArgumentException
        // for a string that matches no constant.
        docType = enumValueOf(args.getString("documentType", DocumentType.NONE.name))
        documentId = args.getString("id")
        // A missing value, or one that is not a SharingType, defaults to QR.
        sharingType.value = args.getSerializable("sharingTypeKey") as? SharingType ?: SharingType.QR
        loadDocumentInfo()
    }

    fun selectSharingType(sharingType: SharingType) {
        this.sharingType.value = sharingType
        // Stops the countdown for the previous code so its onFinish cannot set EXPIRED over the
        // new request.
        countDownTimer?.cancel()
        requestShareCode()
    }

    fun stopHceSharing() {
        if (hceReceiver != null) {
            serviceRunner.sendCommand("HCE_STOP_CMD")
            try {
                appContext.unregisterReceiver(hceReceiver)
            } catch (e: IllegalArgumentException) {
                // receiver is not registered
            }
        }
    }
    private fun loadDocumentInfo() {
        viewState.value = ViewState.LOADING

        // Names are joined as last, first, middle with single spaces.
        profileText.value = "${profilePrefs.getLastName()} ${profilePrefs.getFirstName()} ${profilePrefs.getMiddleName()}"

        title.value = appResources.getString(docType.titleResId)
        // If this type's settings require a GUID, the id from the arguments is kept; otherwise the
        // id is dropped and the code is requested by type alone.
        if (documentListShared.documentSettings.value
                .any { it.dataType == docType && it.isGuidRequired == true })
            requestShareCode()
        else {
            documentId = null
            requestShareCode()
        }
    }

    private fun requestShareCode() {
        modelScope.launch(ioDispatcher) {
            val res = documentRepository.fetchShareCode(
                snils = profilePrefs.getSnils(),
                documentType = docType,
                id = documentId
            )
            withContext(uiDispatcher) {
                when {
                    res.isSuccess -> {
                        // Null data becomes an empty string, which onShareCodeReady treats as an
                        // error.
                        shareCode.value = res.data ?: ""
                        onShareCodeReady()
                    }
                    else -> {
                        res.error?.let { NetworkErrorHandler.handle(it) }
                        viewState.value = ViewState.ERROR
                    }
                }
            }
        }
    }

    private fun onShareCodeReady() {
        if (shareCode.value.isNullOrBlank()) viewState.value = ViewState.ERROR
        else {
            when (sharingType.value) {
                SharingType.QR -> showQrCode(shareCode.value)
                SharingType.NFC -> startHceSharing(shareCode.value)
                else -> {}
            }
            // OK is set right after QR or NFC starts; for NFC, later broadcasts can move it to
            // SUCCESS or ERROR.
            viewState.value = ViewState.OK
        }
    }

    private fun showQrCode(code: String) {
        _qrBitmap.value = QrCodeGenerator.generate(code, barcodeSize, barcodeSize)
        startExpiryTimer()
    }

    private fun startHceSharing(code: String) {
        // Unregisters any receiver from an earlier start so only one is listening.
        hceReceiver?.let {
            try {
                appContext.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                // receiver is not registered
            }
        }
        hceReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent == null) return
                when (intent.getStringExtra("HCE_INTENT_STATUS")) {
                    "HCE_SUCCESS_STATUS" -> {
                        viewState.value = ViewState.SUCCESS
                    }
                    "HCE_ERROR_STATUS" -> {
                        // An error broadcast that arrives after success is ignored, so SUCCESS
                        // stays.
                        if (viewState.value != ViewState.SUCCESS)
                            viewState.value = ViewState.ERROR
                    }
                }
            }
        }
        appContext.registerReceiver(hceReceiver, IntentFilter("HCE_INTENT_FILTER"))
        // The receiver is registered before the start command is sent, so status broadcasts from
        // the service can be caught.
        serviceRunner.sendCommand("HCE_START_CMD", code)
    }

    private fun startExpiryTimer() {
        // Shows the full time at once, before the first tick arrives.
        refreshTimer(expirySeconds)
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(expirySeconds * 1000L, tickInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 179999 ms shows as 179 seconds.
                refreshTimer(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                // Only a QR share reaches this, since only showQrCode starts the timer; the bitmap
                // is not cleared, and the state alone marks the code as stale.
                viewState.value = ViewState.EXPIRED
            }
        }
        countDownTimer!!.start()
    }

    override fun onCleared() {
        // Cancelled so that ticks stop writing to the flows once the view model is cleared.
        countDownTimer?.cancel()
        super.onCleared()
    }

    companion object {}

    enum class ViewState {
        OK,
        LOADING,
        ERROR,
        EXPIRED,
        SUCCESS
    }

    enum class SharingType {
        QR,
        NFC
    }
}
