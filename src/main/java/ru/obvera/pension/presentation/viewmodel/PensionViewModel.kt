/*
 * Runs the pension screen. On reInit it fetches pension info for the profile's snils and shows a
 * consent prompt when the response lacks the consent element; otherwise it polls the request
 * status through a main-looper Handler until a job response is loaded or an error state is set.
 * Results land in pensionStorage.jobResponse and in stateFlow, and every public StateFlow derives
 * titles, texts, images, service length or fund data from those two sources. Repository calls run
 * on ioDispatcher and their results are applied on uiDispatcher. Polling is stopped only through
 * cancelDelayedTimeout, which onPause and every outcome of loadJobRequest call.
 */
package ru.obvera.pension.presentation.viewmodel

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.obvera.core.connectionstate.ConnectionState
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.core.utils.date.compareDates
import ru.obvera.core.utils.download.downloadFile
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.response.EpguErrorCode
import ru.obvera.epgunetwork.result.handleNetworkError
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.gosuslugi_core.presentation.error.handleError
import ru.obvera.pension.R
import ru.obvera.pension_api.data.responses.PensionResponse
import ru.obvera.profile_api.data.navigation.NavigationDirection
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.pension.storage.PensionStorage
import ru.obvera.pension.coordinator.PensionCoordinator
import ru.obvera.pension_api.data.PensionRepository
import javax.inject.Provider

class PensionViewModel(
    private val context: Context,
    private val profilePrefs: ProfilePrefs,
    private val resources: Provider<Resources>,
    private val networkPrefs: NetworkPrefs,
    val pensionStorage: PensionStorage,
    private val pensionCoordinator: PensionCoordinator,
    private val pensionRepository: PensionRepository,
    private val activity: Provider<AppCompatActivity>,
    private val cookiesForWebForm: CookiesForWebForm,
    private val connectionState: ConnectionState,
) : BaseViewModelScreen(), DialogActionListener {

    companion object {

        /**
         * Interval in milliseconds between status-polling ticks (5000 ms, so 5 s).
         */
        private const val LOAD_DELAY: Long = 5000
    }

    /**
     * Current polling tick. Null means no polling is active, and a tick that runs while it is null
     * does nothing.
     */
    var pendingRunnable: Runnable? = null

    /**
     * Current screen event. Null at start, which makes every error-derived state below null.
     */
    val stateFlow = MutableStateFlow<PensionUiEvent?>(null)

    val loadingFlow = MutableStateFlow(false)

    /**
     * Bound to the main looper, so every polling tick runs on the main thread, even when polling
     * is started from an io coroutine.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Like the other stateIn flows here, it is computed only while collected and reports its
     * initial value until the source emits.
     */
    val jobResponseState = pensionStorage.jobResponse
        .stateIn(scope = modelScope, started = SharingStarted.WhileSubscribed(), null)

    val numberState = pensionStorage.numberFlow
        .stateIn(scope = modelScope, started = SharingStarted.WhileSubscribed(), null)

    /** Стаж строкой по данным заявки. */
    val serviceLengthState = pensionStorage.jobResponse.map {
        // A null job response passes three nulls to the formatter.
        formatServiceLength(it?.servLenYearsAll, it?.servLenMonthsAll, it?.servLenDaysAll)
    }.stateIn(scope = modelScope, started = SharingStarted.WhileSubscribed(), "")

    val errorMessageState = stateFlow.map {
        when (it) {
            // The connection check is made each time the event is mapped, so the message variant
            // reflects connectivity at that moment.
            PensionUiEvent.INTERNET_CONNECTION_ERROR -> if (isConnected()) {
                R.string.internet_connection_error_message_with_pso
            }
            else {
                R.string.internet_connection_error_message
            }

            PensionUiEvent.AGREEMENT_STATE -> R.string.pension_need_consent_desc
            PensionUiEvent.LOAD_JOB_REQUEST -> R.string.pension_load_job_request
            PensionUiEvent.LAUNCHED_PENSION_REQUEST_EXIST -> R.string.pension_launched_job_request_desc
            else -> null
        }
    }.stateIn(scope = modelScope, started = SharingStarted.WhileSubscribed(), null)

    /**
     * Only the two states that have an action button get description text; all other events give
     * null.
     */
    val errorDescriptionState = stateFlow.map {
        when (it) {
            PensionUiEvent.AGREEMENT_STATE -> resources.get().getString(R.string.pension_to_agreement)
            PensionUiEvent.LOAD_JOB_REQUEST -> resources.get().getString(R.string.pension_load)
            else -> null
        }
    }.stateIn(scope = modelScope, started = SharingStarted.WhileSubscribed(), null)

    private fun isConnected(): Boolean {
        return connectionState.isConnected()
    }

    /**
     * With no connection nothing is loaded, and the screen shows the connection error instead.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)

        if (isConnected()) loadPensionInfo() else stateFlow.value = PensionUiEvent.INTERNET_CONNECTION_ERROR
    }

    override fun onStart() {
        super.onStart()

        // Set only by onNextClicked in AGREEMENT_STATE. It is reset before reloading, so later
        // starts don't load again.
        if (noAgreementFlow.value) {
            noAgreementFlow.value = false
            /* После дания согласия, проверяем наличие существующей заявки на пенсию */
            loadJobRequest()
        }
    }

    override fun onPause() {
        // Stops the polling tick so it doesn't keep firing while the screen is paused. Nothing
        // here restarts it on resume.
        cancelDelayedTimeout()
        super.onPause()
    }

    fun onLoadMoreRequested() {
        launchCheckRequest(true)
    }

    fun onRetryRequested() {
        launchCheckRequest(false)
    }

    /**
     * The flag is forwarded to the coordinator: true from load-more, false from retry.
     */
    private fun launchCheckRequest(withTimeout: Boolean) {
        pensionCoordinator.navigate(withTimeout)
    }

    fun onShareErrorShown() {
        showMessage(
            R.string.error_share_file,
            MessageType.ERROR
        )
    }

    fun onSupportClicked() {
        // The fixed suffix is appended directly to the base URL; the second argument is passed as
        // true.
        pensionCoordinator.openUrl("${networkPrefs.baseUrl}257013", true)
    }

    private fun loadPensionInfo() {
        // If the result carries both an error and data, both are handled: the error first, then
        // the response.
        modelScope.launch(ioDispatcher) {
            val pensionInfo = pensionRepository.getPension(
                snils = profilePrefs.snils,
            )
            pensionInfo.error?.let {
                this@PensionViewModel.handleError(it)
            }
            pensionInfo.data?.let { handlePensionResponse(it) }
        }
    }

    /**
     * Флаг повторной загрузки при возврате на экран после перехода к соглашению.
     */
    private val noAgreementFlow = MutableStateFlow(false)

    /**
     * Only forwards to the coordinator; no state here changes.
     */
    fun onAgreementAccepted() {
        pensionCoordinator.navigateNext()
    }

    fun onNextClicked() {
        // Only two states react to Next; in any other state the click is ignored.
        if (stateFlow.value == PensionUiEvent.AGREEMENT_STATE) {
            // Переход для принятия соглашения
            noAgreementFlow.value = true
            // noAgreementFlow is set before leaving, so onStart reloads the job request when the
            // user comes back.
            pensionCoordinator.navigateTo(NavigationDirection.MAIN_SCREEN)
        } else if (stateFlow.value == PensionUiEvent.LOAD_JOB_REQUEST) {
            // The launched-request state is shown right away, before the send completes; a failed
            // send replaces it with the connection error.
            stateFlow.value = PensionUiEvent.LAUNCHED_PENSION_REQUEST_EXIST
            loadJobRequestStatus(false)
        }
    }

    /**
     * Sends the job request, then decides from the flag and the result. Only a false flag starts
     * polling after success; a failure always ends in the connection error state.
     */
    fun loadJobRequestStatus(uploadSongSisEveryFiveSeconds: Boolean) {
        modelScope.launch(ioDispatcher) {
            val jobRequest = pensionRepository.sendJobRequest(
                snils = profilePrefs.snils,
                useCrashlytics = true
            )

            withContext(uiDispatcher) {
                if (jobRequest.isSuccess) {
                    if (!uploadSongSisEveryFiveSeconds) startStatusPolling()
                } else {
                    jobRequest.error?.let { handleNetworkError(it) }
                    stateFlow.value = PensionUiEvent.INTERNET_CONNECTION_ERROR
                }
            }
        }
    }

    private fun handlePensionResponse(pensionInfo: PensionResponse) {
        // Проверяем на наличие принятого соглашения
        val consent = pensionInfo.elements?.firstOrNull { e -> e.sysname == "ils_doc" }
        if (consent == null) {
            stateFlow.value = PensionUiEvent.AGREEMENT_STATE
        } else {
            startStatusPolling()
        }
    }

    /**
     * Запускает проверку статуса заявки, повторяемую каждые [LOAD_DELAY] мс,
     * пока задача не отменена.
     */
    private fun startStatusPolling() {
        // Each tick first reposts itself for LOAD_DELAY, then checks the request. A check or load
        // that takes longer than 5 s therefore lets another tick fire, unless cancelDelayedTimeout
        // has removed it by then.
        val runnable = Runnable {
            pendingRunnable?.let {
                handler.postDelayed(it, LOAD_DELAY)
                modelScope.launch(ioDispatcher) {
                    val checkRequest = pensionRepository.checkRequest(
                        snils = profilePrefs.snils,
                        useCrashlytics = true
                    )

                    withContext(uiDispatcher) {
                        // A successful check loads the job data with loading shown. loadJobRequest
                        // then cancels polling, so polling ends after the first successful check.
                        if (checkRequest.isSuccess) {
                            loadingFlow.value = true
                            loadJobRequest(true)
                        } else {
                            cancelDelayedTimeout()
                            // NOT_FOUND loads with the flag false, so a missing job response then
                            // ends in LOAD_JOB_REQUEST. Any other error code shows the connection
                            // error.
                            if (checkRequest.error?.code == EpguErrorCode.NOT_FOUND) {
                                loadingFlow.value = false
                                loadJobRequest(false)
                            } else {
                                stateFlow.value = PensionUiEvent.INTERNET_CONNECTION_ERROR
                            }
                        }
                    }
                }
            }
        }
        // Stored before posting, because the tick checks pendingRunnable and does nothing when it
        // is null.
        pendingRunnable = runnable
        // A zero delay makes the first check run on the next main-loop pass, not after LOAD_DELAY.
        handler.postDelayed(runnable, 0L)
    }

    /**
     * скачивание xml и pdf файлов
     */

    fun onMenuItemSelected(menuItem: MenuItem) {
        // Menu ids 0 to 2 map to file types; any other id does nothing.
        return when (menuItem.itemId) {
            0 -> downloadPensionFile(PensionFileType.XML)
            1 -> downloadPensionFile(PensionFileType.PDF)
            2 -> downloadPensionFile(PensionFileType.PDF)
            else -> Unit
        }
    }

    /**
     * Holds the last finished download as an Event wrapping the file Uri and its name; null until
     * the first success.
     */
    private val downloadEvents = MutableStateFlow<Event<Pair<Uri, String>>?>(null)

    val downloadState = downloadEvents.asStateFlow()

    /**
     * Nothing happens when no job response or link is stored. A null local name becomes an empty
     * string.
     */
    private fun downloadPensionFile(fileType: PensionFileType) {
        getFileLink(fileType)?.let { (link, localPath) ->
            downloadFile(link, localPath ?: "")
        }
    }

    private fun downloadFile(url: String, localPath: String) {
        // The call with only a lambda goes to the imported download builder, not this method. It
        // fetches the URL with the web-form cookies.
        downloadFile {
            url(url)
            fileName(localPath)
            cookies(cookiesForWebForm.cookiesForWebForm)

            // Each outcome hides the loading indicator, so it never stays up after a cancel,
            // success or error.
            onCancel {
                this@PensionViewModel.hideLoading()
            }

            onSuccess { uri, name ->
                this@PensionViewModel.hideLoading()
                // Each success publishes a new Event, so downloading the same file twice still
                // emits a fresh value.
                downloadEvents.value = Event(Pair(uri, name))
            }

            onError {
                this@PensionViewModel.hideLoading()
                showMessage(R.string.error_load_file, MessageType.ERROR)
            }
        }
    }

    /**
     * Builds the storage download URL from the link's objectId, objectTypeId and mnemonic, and
     * pairs it with the mnemonic as the file name. For example, objectId 7, objectTypeId 2 and
     * mnemonic m give "{baseUrl}api/storage/v1/files/7/2/download?mnemonic=m" to "m".
     */
    private fun getFileLink(fileType: PensionFileType): Pair<String, String?>? {
        return when (fileType) {
            PensionFileType.XML -> (
                pensionStorage
                    .jobResponse
                    .value
                    ?.xmlLink
                    ?.let {
                        "${networkPrefs.baseUrl}api/storage/v1/files/${it.objectId}/${it.objectTypeId}/download?mnemonic=${it.mnemonic}" to it.mnemonic
                    }
                )

            PensionFileType.PDF -> (
                pensionStorage
                    .jobResponse
                    .value
                    ?.pdfLink
                    ?.let {
                        "${networkPrefs.baseUrl}api/storage/v1/files/${it.objectId}/${it.objectTypeId}/download?mnemonic=${it.mnemonic}" to it.mnemonic
                    }
                )
        }
    }

    /**
     * Загрузка данных заявки и обновление состояния экрана по результату.
     */
    private fun loadJobRequest(uploadSongSisEveryFiveSeconds: Boolean = true) {
        // Called after a status check, from onStart after consent, and with the default true flag.
        modelScope.launch(ioDispatcher) {
            val jobRequest = pensionRepository.loadJobRequest(
                snils = profilePrefs.snils,
                useCrashlytics = true
            )

            withContext(uiDispatcher) {
                when {
                    jobRequest.isSuccess -> {
                        // Only the first element is stored, and an empty list stores null. A
                        // success with null data changes no state.
                        jobRequest.data?.let { extractResponse ->
                            pensionStorage.jobResponse.value = extractResponse.firstOrNull()
                            stateFlow.value = PensionUiEvent.PERSONAL_DATA

                            if (uploadSongSisEveryFiveSeconds) loadingFlow.value = true
                        }
                    }

                    // A missing job response shows LAUNCHED_PENSION_REQUEST_EXIST when the flag is
                    // true and LOAD_JOB_REQUEST when it is false; the latter lets Next send a new
                    // request.
                    jobRequest.error?.code == EpguErrorCode.NOT_FOUND -> {
                        if (uploadSongSisEveryFiveSeconds)
                            stateFlow.value = PensionUiEvent.LAUNCHED_PENSION_REQUEST_EXIST
                        else
                            stateFlow.value = PensionUiEvent.LOAD_JOB_REQUEST
                    }
                    else -> stateFlow.value = PensionUiEvent.INTERNET_CONNECTION_ERROR
                }

                // Runs after every outcome, so any finished load also stops polling.
                cancelDelayedTimeout()
            }
        }
    }

    /**
     * Получение длительности периода работы строкой.
     */
    private fun formatServiceLength(years: Int?, months: Int?, days: Int?): String {
        // A blank formatted result is replaced by the "absent" text, so the screen never shows an
        // empty length.
        return DateFormatter.formatDuration(resources.get(), years, months, days).let {
            if (it.isBlank()) {
                resources.get().getString(R.string.pension_absent)
            } else {
                it
            }
        }
    }

    /**
     * Дата начала и наименование фонда (ПФР или НПФ).
     */
    val pensionInfoState = flow {
        // Re-emits a pair of start date and fund name for each new job response.
        pensionStorage.jobResponse.collect {
            val pfrName = it?.pfrInfo?.companyName
            val npfName = it?.npfInfo?.companyName

            val pfrStart = it?.pfrInfo?.startDate
            val npfStart = it?.npfInfo?.startDate

            // The result of compareDates picks the source: true takes the PFR values, false takes
            // the NPF values, and null gives "absent" for both. Inside the chosen pair, each
            // missing field falls back to "absent" on its own.
            when (compareDates(pfrStart, npfStart)) {
                true -> Pair(
                    pfrStart
                        ?: resources.get().getString(R.string.pension_absent),
                    pfrName
                        ?: resources.get().getString(R.string.pension_absent)
                )
                false -> Pair(
                    npfStart
                        ?: resources.get().getString(R.string.pension_absent),
                    npfName
                        ?: resources.get().getString(R.string.pension_absent))
                else -> Pair(
                    resources.get().getString(R.string.pension_absent),
                    resources.get().getString(R.string.pension_absent)
                )
            }.let {
                emit(it)
            }
        }
    }.stateIn(
        scope = modelScope,
        started = SharingStarted.WhileSubscribed(),
        Pair(
            resources.get().getString(R.string.pension_absent),
            resources.get().getString(R.string.pension_absent)
        )
    )

    /** Получение иллюстрации для отображения. */
    val errorImageState = stateFlow.map {
        when (it) {
            PensionUiEvent.INTERNET_CONNECTION_ERROR -> R.drawable.error_image_space
            PensionUiEvent.AGREEMENT_STATE -> R.drawable.error_image_cat
            // Agreement and load-job states share the same image.
            PensionUiEvent.LOAD_JOB_REQUEST -> R.drawable.error_image_cat
            PensionUiEvent.LAUNCHED_PENSION_REQUEST_EXIST -> R.drawable.error_image_grandma
            else -> null
        }
    }.stateIn(scope = modelScope, started = SharingStarted.WhileSubscribed(), null)

    /** Получение заголовков для отображения. */
    val errorTitleState = stateFlow.map {
        // LOAD_JOB_REQUEST has no title here, so it maps to null like the non-error states.
        when (it) {
            PensionUiEvent.INTERNET_CONNECTION_ERROR ->
                resources.get().getString(
                    R.string.internet_connection_error_title_f,
                    resources.get().getString(R.string.pension_job_pension)
                )
            PensionUiEvent.AGREEMENT_STATE -> resources.get().getString(R.string.pension_need_consent)
            PensionUiEvent.LAUNCHED_PENSION_REQUEST_EXIST -> resources.get().getString(
                R.string.pension_launched_job_request
            )
            else -> null
        }
    }.stateIn(scope = modelScope, started = SharingStarted.WhileSubscribed(), null)

    /**
     * Наличие записей ИПК с 2015 года.
     */
    private val ipkState = flow {
        // Emits true only when ipkSince2015 is non-null and non-empty. A null response or list
        // gives false.
        pensionStorage.jobResponse.collect {
            emit(
                it?.ipkSince2015?.isEmpty()?.not() ?: false
            )
        }
    }.stateIn(scope = modelScope, started = SharingStarted.WhileSubscribed(), false)

    /**
     * Removes the queued tick and clears the reference. A tick that was already dequeued then
     * finds no runnable and neither reposts nor checks.
     */
    private fun cancelDelayedTimeout() {
        pendingRunnable?.let {
            handler.removeCallbacks(it)
        }
        pendingRunnable = null
    }

    override fun onDialogAction(type: Int, textValue: String) {
        when (type) {
            // Dialog type 0 closes the flow through the coordinator; other types are ignored.
            0 -> {
                pensionCoordinator.finish()
            }
            else -> Unit
        }
    }
}
