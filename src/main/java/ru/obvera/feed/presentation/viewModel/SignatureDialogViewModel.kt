/*
 * Shows the verification result of an electronic signature in a dialog and lets the user retry the
 * check or download the signature file. reInit reads a Signature from the arguments and picks GEPS
 * or order mode. It fills the identifier fields and starts a fetch whose response is reformatted
 * by publishResponse into signatureResponse and signStatus. retryRequest and downloadSignature
 * read the same mode flag and identifiers, so they only hit the intended resource after reInit has
 * filled them. Every network call shows the shared loading indicator and hides it again on each
 * outcome.
 */
package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.core.files.FileNameFormatter
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.core.utils.download.downloadFile
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.response.EpguErrorCode
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.feed.R
import ru.obvera.feed.data.Signature
import ru.obvera.feed.data.useCaseParams.GepsIdParams
import ru.obvera.feed.data.useCaseParams.OrderParams
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.presentation.usecase.CheckGepsSignatureUseCase
import ru.obvera.feed.presentation.usecase.CheckOrderSignatureUseCase
import ru.obvera.feed.presentation.usecase.GetGepsSignatureUseCase
import ru.obvera.feed.presentation.usecase.GetOrderSignatureUseCase
import ru.obvera.feed.utils.errors.ErrorMapper
import ru.obvera.feed_api.data.models.SignatureSource
import ru.obvera.feed_api.data.requestBodies.checkSignature.LinkBody
import ru.obvera.feed_api.data.responses.SigData
import ru.obvera.feed_api.data.responses.SignStatus
import ru.obvera.feed_api.data.responses.SignatureResponse
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.uicomponents.utils.empty
import timber.log.Timber

/**
 * ViewModel for displaying certificate end-users signature data
 */
class SignatureDialogViewModel @Inject constructor(
    private val checkOrderSignatureUseCase: Provider<CheckOrderSignatureUseCase>,
    private val checkGepsSignatureUseCase: Provider<CheckGepsSignatureUseCase>,
    private val getGepsSignatureUseCase: Provider<GetGepsSignatureUseCase>,
    private val getOrderSignatureUseCase: Provider<GetOrderSignatureUseCase>,
    private val feedCoordinator: FeedCoordinator,
    private val resources: Resources,
    private val networkPrefs: NetworkPrefs,
    private val cookiesForWebForm: CookiesForWebForm
) : BaseDialogViewModel() {

    /**
     * Filled from the signature's file name in reInit and reused by downloadSignature as the base
     * of the saved file name; stays empty when the signature carries no name.
     */
    var documentName: MutableStateFlow<String> = MutableStateFlow("")
        private set

    /**
     * Chooses between the GEPS and the order use cases, and the URL shape, in requestSignature,
     * retryRequest and downloadSignature.
     */
    private var isGepsMode = false

    /**
     * Parsed from the signature's attachId in GEPS mode and stays 0 when that value is missing or
     * not numeric.
     */
    private var gepsId: Long = 0
    /**
     * Taken from signature.orderId and used as the id for the order-mode check in retryRequest.
     */
    private var signatureId: Long = 0
    /**
     * Holds signature.link and is sent as the LinkBody of order-mode fetch and check requests.
     */
    private var extId: String? = null
    /**
     * Holds signature.extId; requestSignature only fetches when it parses as a Long, and
     * downloadSignature puts it in the URL path.
     */
    private var orderId: String? = null
    /**
     * Holds signature.attachId in order mode and forms the last path segment of the order download
     * URL.
     */
    private var orderNumber: String = String.empty()

    /**
     * Show current signature status as [SignatureState]
     */
    val signStatus: MutableStateFlow<SignatureState?> = MutableStateFlow(null)

    /**
     * Show signature data
     */
    val signatureResponse: MutableStateFlow<SignatureResponse?> = MutableStateFlow(null)


    /**
     * Show current error message text
     */
    val errorText: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Keeps the last successful download; downloadEvents exposes it read-only to the UI.
     */
    private val downloadFlow: MutableStateFlow<Event<Pair<Uri, String>>?> =
        MutableStateFlow(null)

    /**
     * Emits the uri and name of the downloaded signature file
     */
    val downloadEvents: StateFlow<Event<Pair<Uri, String>>?> = downloadFlow.asStateFlow()

    /**
     * The base class is initialised first, then the state is rebuilt from args; when no Signature
     * is stored under SIGNATURE_KEY, nothing changes and no request starts.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)

        // The source arrives as a string, so it is compared with the enum constant's name rather
        // than with the enum itself.
        args.getParcelable<Signature>(SIGNATURE_KEY)?.let { signature ->
            if (signature.source == SignatureSource.GEPS.name) {
                isGepsMode = true

                signature.fileName?.let {
                    documentName.value = it
                }

                // A missing or non-numeric attachId, for example "abc", skips the fetch, so the
                // dialog gets no status at all.
                signature.attachId?.toLongOrNull()?.let {
                    gepsId = it
                    requestSignature()
                }

            } else {

                // In order mode the fields are assigned before the attachId block because
                // requestSignature reads extId and orderId as soon as it runs.
                extId = signature.link

                signature.fileName?.let {
                    documentName.value = it
                }

                signature.orderId?.let {
                    signatureId = it
                }

                signature.extId?.let {
                    orderId = it
                }

                // The fetch starts only when attachId is present, and it runs after every other
                // field has been set.
                signature.attachId?.let {
                    orderNumber = it
                    requestSignature()
                }
            }
        }
    }

    /**
     * Picks the fetch for the current mode and routes a successful response into publishResponse;
     * in order mode an orderId like "123" becomes id 123, while null or non-numeric values start
     * no request.
     */
    private fun requestSignature() {
        if (isGepsMode) {
            fetchGepsSignature(gepsId) { value ->
                publishResponse(value)
            }
        } else {
            orderId?.toLongOrNull()?.let {
                fetchOrderSignature(it, LinkBody(extId)) { value ->
                    publishResponse(value)
                }
            }
        }
    }

    /**
     * The loader is hidden in finally, so it disappears even if execute throws or the coroutine is
     * cancelled; a failed result is logged and turns signStatus into ERROR_REQUEST.
     */
    private fun fetchGepsSignature(id: Long, action: (SignatureResponse) -> Unit) {
        viewModelScope.launch {
            // Loading is shown while the request runs
            val loadingConfig = LoadingConfig.defaultConfig()
            val result = try {
                LoadingIndicator.show(this@SignatureDialogViewModel, loadingConfig)
                getGepsSignatureUseCase.get().execute(GepsIdParams(id))
            } finally {
                LoadingIndicator.hide(this@SignatureDialogViewModel)
            }
            result
                .onSuccess {
                    action(it)
                }.onFailure {
                    Timber.e(it)
                    signStatus.value = SignatureState.ERROR_REQUEST
                }
        }
    }

    /**
     * Same flow as the GEPS fetch, but the use case receives the numeric order id together with
     * the link body.
     */
    private fun fetchOrderSignature(
        id: Long,
        linkBody: LinkBody,
        action: (SignatureResponse) -> Unit
    ) {
        viewModelScope.launch {
            // Loading is shown while the request runs
            val loadingConfig = LoadingConfig.defaultConfig()
            val result = try {
                LoadingIndicator.show(this@SignatureDialogViewModel, loadingConfig)
                getOrderSignatureUseCase.get().execute(OrderParams(id, linkBody))
            } finally {
                LoadingIndicator.hide(this@SignatureDialogViewModel)
            }
            result
                .onSuccess {
                    action(it)
                }.onFailure {
                    Timber.e(it)
                    signStatus.value = SignatureState.ERROR_REQUEST
                }
        }
    }

    /**
     * On success only the given action runs. On failure the error passes through ErrorMapper, and
     * errorAction runs only if a code comes back, so an unmapped error is just logged.
     */
    private fun checkGepsSignature(
        id: Long,
        action: () -> Unit,
        errorAction: (Int) -> Unit
    ) {
        viewModelScope.launch {
            // Loading is shown while the request runs
            val loadingConfig = LoadingConfig.defaultConfig()
            val result = try {
                LoadingIndicator.show(this@SignatureDialogViewModel, loadingConfig)
                checkGepsSignatureUseCase.get().execute(GepsIdParams(id))
            } finally {
                LoadingIndicator.hide(this@SignatureDialogViewModel)
            }
            result
                .onSuccess {
                    action()
                }.onFailure {
                    ErrorMapper.map(it)?.let { errorCode ->
                        errorAction(errorCode)
                    }
                    Timber.e(it)
                }
        }
    }

    /**
     * The raw link string is wrapped in a LinkBody here, so callers pass extId directly; a null
     * link still yields a LinkBody.
     */
    private fun checkOrderSignature(
        id: Long,
        linkBody: String?,
        action: () -> Unit,
        errorAction: (Int) -> Unit
    ) {
        viewModelScope.launch {
            // Loading is shown while the request runs
            val loadingConfig = LoadingConfig.defaultConfig()
            val result = try {
                LoadingIndicator.show(this@SignatureDialogViewModel, loadingConfig)
                checkOrderSignatureUseCase.get().execute(OrderParams(id, LinkBody(linkBody)))
            } finally {
                LoadingIndicator.hide(this@SignatureDialogViewModel)
            }
            result
                .onSuccess {
                    action()
                }.onFailure {
                    ErrorMapper.map(it)?.let { errorCode ->
                        errorAction(errorCode)
                    }
                    Timber.e(it)
                }
        }
    }

    /**
     * Builds a display copy of the response with formatted certificate fields and dates, then
     * publishes it. The status is mapped separately from the original response.
     */
    private fun publishResponse(response: SignatureResponse) {
        val certStatus = response.certStatus

        // A SigData is built even when response.data is null, and then every field in it is null.
        val sigData = response.data.let {

            val subjectData = it?.subject?.let { subject ->
                formatCertInfo(subject)
            }

            val serial = it?.serial
            val issuerData = it?.issuer?.let { issuer -> formatCertInfo(issuer) }

            // Reorders a year.month.day date into day.month.year; both validity dates go through
            // the same conversion.
            val notBeforeData = it?.notBefore?.let { notBefore ->
                DateFormatter.format(
                    DateFormatter.parse(
                        notBefore,
                        "yyyy.MM.dd"
                    ), "dd.MM.yyyy"
                )
            }

            val notAfterData = it?.notAfter?.let { notAfter ->
                DateFormatter.format(
                    DateFormatter.parse(
                        notAfter,
                        "yyyy.MM.dd"
                    ), "dd.MM.yyyy"
                )
            }

            SigData(
                subject = subjectData,
                serial = serial,
                issuer = issuerData,
                notBefore = notBeforeData,
                notAfter = notAfterData
            )
        }


        // The report timestamp gets the same reordering, and its hours, minutes and seconds are
        // kept.
        val reportDate = response.reportDate?.let {
            DateFormatter.format(
                DateFormatter.parse(
                    it,
                    "yyyy.MM.dd HH:mm:ss"
                ), "dd.MM.yyyy HH:mm:ss"
            )
        }

        val resultText = response.resultText

        // Only these four fields are carried into the published object; the status is read from
        // the original response below.
        val signature = SignatureResponse(
            certStatus = certStatus,
            data = sigData,
            reportDate = reportDate,
            resultText = resultText
        )
        signatureResponse.value = signature

        // The local name shadows the property, which is why the assignment goes through this.
        val signStatus = mapSignStatus(response.status)
        this.signStatus.value = signStatus
    }

    /**
     * Folds the detailed service statuses into the five dialog states. A null status, or any
     * status not listed, falls to ERROR_REQUEST.
     */
    private fun mapSignStatus(status: SignStatus?): SignatureState {
        return when (status) {
            SignStatus.OK ->
                SignatureState.CONFIRMED

            SignStatus.INVALID_SIGNATURE, SignStatus.NO_SIGN_CERT, SignStatus.CERT_EXPIRED ->
                SignatureState.NOT_CONFIRMED

            SignStatus.RUNNING ->
                SignatureState.RUNNING

            SignStatus.MORE_THAN_ONE_CERT, SignStatus.CERT_IS_REVOKED, SignStatus.NO_SIGNATURES ->
                SignatureState.NOT_CONFIRMED

            SignStatus.CERTIFICATE_NO_CHAIN, SignStatus.SIGN_CERT_NOT_VALID, SignStatus.CERT_REVOKATION_CHECK_FAILED ->
                SignatureState.NOT_CONFIRMED

            SignStatus.CERTIFICATE_NOT_IN_TSL, SignStatus.CERTIFICATE_NOT_QUALIFIED, SignStatus.INVALID_ACCREDITATION_PERIOD ->
                SignatureState.NOT_CONFIRMED

            SignStatus.INTERNAL_ERROR, SignStatus.PARSING_ERROR, SignStatus.UNSIGNED_MESSAGE, SignStatus.INVALID_CONFIGURATION, SignStatus.BAD_INPUT_DATA, SignStatus.UNEXPECTED_ERROR ->
                SignatureState.ERROR_BODY

            else ->
                SignatureState.ERROR_REQUEST
        }
    }

    /**
     * Keeps only the values of comma-separated key=value pairs: "CN=Name, O=Org, C=RU" becomes
     * "Name, Org, RU". A part without "=" is kept whole, an empty value is dropped, and a comma
     * inside a value splits it.
     */
    private fun formatCertInfo(info: String): String {
        var data = ""
        val array = info.split(",")
        if (array.isNotEmpty()) {
            data = ""

            array.forEach {
                var sign = it.substringAfter("=").trim()
                if (sign.isNotEmpty()) {
                    data += ", $sign"
                }
            }

            // Each kept value was appended with a leading ", ", so only the first separator is
            // removed here.
            data = data.removePrefix(", ")
        }

        return data
    }

    /**
     * Turns a mapped error code into localized text for the dialog; any code other than the three
     * listed shows the generic server-error message.
     */
    private fun postErrorText(error: Int) {
        val errorText = when (error) {
            EpguErrorCode.BAD_ANSWER -> resources.getString(R.string.sign_error_text_400)
            EpguErrorCode.AUTH -> resources.getString(R.string.sign_error_text_401)
            EpguErrorCode.NOT_FOUND -> resources.getString(R.string.sign_error_text_404)
            else -> resources.getString(R.string.sign_error_text_500)
        }
        this.errorText.value = errorText
    }

    /**
     * Requests a signature check; closes the dialog on success or shows the error text
     */
    fun retryRequest() {
        // On success the dialog closes, and on a mapped failure the error text is shown instead.
        if (isGepsMode) {
            checkGepsSignature(gepsId, {
                close()
            }, {
                postErrorText(it)
            })
        } else {
            // The order check uses signatureId and the raw extId link, not the orderId used by the
            // fetch.
            checkOrderSignature(signatureId, extId, {
                close()
            }, {
                postErrorText(it)
            })
        }
    }

    /**
     * Method to download signature file
     */
    fun downloadSignature() {
        // The loader is shown before the request, and each of the three callbacks below hides it
        // again.
        LoadingIndicator.show(this)

        val baseUrl = networkPrefs.baseUrl
        // The base URL is joined straight to the path, so it must end with a slash. In GEPS mode
        // gepsId is formatted as a number, and in order mode a null orderId leaves an empty path
        // segment.
        val uriPath =
            if (isGepsMode)
                String.format("%sapi/lk/geps/file/download/%d/sig", baseUrl, gepsId)
            else
                String.format(
                    "%sapi/lk/v1/orders/%s/history/%s/download?onlySign=true",
                    networkPrefs.baseUrl,
                    orderId ?: "",
                    orderNumber
                )

        // The sanitized document name gets a .sig extension.
        val fileName = String.format("%s.sig", FileNameFormatter.sanitize(documentName.value))

        downloadFile {
            url(uriPath)
            fileName(fileName)
            // The download request carries the cookies held by CookiesForWebForm.
            cookies(cookiesForWebForm.cookiesForWebForm)
            onCancel {
                LoadingIndicator.hide(this@SignatureDialogViewModel)
            }
            onSuccess { uri, name ->
                LoadingIndicator.hide(this@SignatureDialogViewModel)
                // The saved file's uri and name are wrapped in an Event for the UI to collect
                // through downloadEvents.
                downloadFlow.value = Event(Pair(uri, name))
            }

            // A failed download shows an error message and does not update downloadFlow.
            onError {
                LoadingIndicator.hide(this@SignatureDialogViewModel)
                UiMessages.showMessage(
                    this@SignatureDialogViewModel,
                    R.string.error_load_file,
                    MessageType.ERROR
                )
            }
        }
    }

    /**
     * Method to show signature file sharing error message
     */
    fun showShareError() {
        // Shows an error message when sharing the signature file fails.
        UiMessages.showMessage(
            this,
            R.string.error_share_file,
            MessageType.ERROR
        )
    }

    /**
     * States of signature verification
     * - CONFIRMED if signature valid
     * - NOT_CONFIRMED if signature not valid
     * - RUNNING if verification is still in progress
     * - ERROR_BODY if the verification service reported an error
     * - ERROR_REQUEST if the request failed or the status is unknown
     */
    enum class SignatureState {
        CONFIRMED, NOT_CONFIRMED, RUNNING, ERROR_BODY, ERROR_REQUEST
    }

    companion object {
        /**
         * The argument key under which reInit expects the Parcelable Signature.
         */
        const val SIGNATURE_KEY = "SIGNATURE_KEY"
    }
}
