/*
 * Shares one instance that tracks the state of a user's EGE-results request and pushes
 * EgeStateData to a single registered listener. initData must run first, because every operation
 * returns silently while the user id or the needed use case is null. firstLoadData loads the
 * initial state and starts polling if an update is in progress. While polling, a main-looper timer
 * calls checkEgeRequest every TIME ms. When a check fails, polling stops and loadData refreshes
 * the screen. updateEgeData and cancelEgeRequest start or end the polling in the same way. All
 * work runs in one main-thread coroutine scope.
 */
package ru.obvera.document.utils.helpers.requestManager

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.obvera.document.data.enums.EducationDocumentState
import ru.obvera.document.presentation.usecase.CancelEducationRequestUseCase
import ru.obvera.document.presentation.usecase.CheckDataEgeResultUseCase
import ru.obvera.document.presentation.usecase.CheckRequestEgeResultUseCase
import ru.obvera.document.presentation.usecase.GetStatusEgeDataUseCase
import ru.obvera.document.presentation.usecase.UpdateEgeDataUseCase
import ru.obvera.document.presentation.data.EgeStateData
import ru.obvera.document_api.data.models.education.EgeResultResponse

/**
 * Помощник для работы с запросами по ЕГЭ
 */
class EducationEgeRequestManager {

    /**
     * Each use case stays null until initData, so earlier calls do nothing.
     */
    private var checkRequestEgeResultUseCase: CheckRequestEgeResultUseCase? = null
    private var cancelEducationRequestUseCase: CancelEducationRequestUseCase? = null
    private var updateEgeDataUseCase: UpdateEgeDataUseCase? = null
    private var checkDataEgeResultUseCase: CheckDataEgeResultUseCase? = null
    private var getStatusEgeDataUseCase: GetStatusEgeDataUseCase? = null

    /**
     * Set only by a successful checkEgeRequest. cancelEgeRequest takes the request id from it.
     */
    private var requestContent: EgeResultResponse? = null
    private var userId: String? = null

    companion object {
        /**
         * Delay between polls, in milliseconds (5000 = 5 s).
         */
        const val TIME = 5000L
        /**
         * Created eagerly with the companion, so every caller shares the same state, timer and
         * listener.
         */
        private val instance = EducationEgeRequestManager()

        fun getInstance() = instance
    }

    fun initData(userId: String, checkRequestEgeResultUseCase: CheckRequestEgeResultUseCase,
                 cancelEducationRequestUseCase: CancelEducationRequestUseCase, updateEgeDataUseCase: UpdateEgeDataUseCase,
                 checkDataEgeResultUseCase: CheckDataEgeResultUseCase, getStatusEgeDataUseCase: GetStatusEgeDataUseCase) {
        this.userId = userId
        this.checkRequestEgeResultUseCase = checkRequestEgeResultUseCase
        this.cancelEducationRequestUseCase = cancelEducationRequestUseCase
        this.updateEgeDataUseCase = updateEgeDataUseCase
        this.checkDataEgeResultUseCase = checkDataEgeResultUseCase
        this.getStatusEgeDataUseCase = getStatusEgeDataUseCase
    }

    /**
     * Posts the timer so that the first check runs on the next main-loop pass. Each call without a
     * stop adds another self-reposting chain. stop removes every pending post of egeTimer.
     */
    fun start() {
        handler.post(egeTimer)
    }

    fun stop() {
        handler.removeCallbacks(egeTimer)
    }

    /**
     * A successful check only stores the response and does not update the screen. A failed check
     * ends polling and reloads the full data.
     */
    fun checkEgeRequest() {
        val userId = userId ?: return
        educationRequestManagerScope.launch {
            val result = checkRequestEgeResultUseCase?.execute(userId) ?: return@launch
            result
                .onSuccess {
                    requestContent = it
                }
                .onFailure {
                    stop()
                    loadData()
                }
        }
    }

    /**
     * Does nothing until a check has stored a response that has a requestId. The local named
     * userId holds that request id. On failure, the listener receives a lambda that retries the
     * cancel.
     */
    fun cancelEgeRequest() {
        educationRequestManagerScope.launch {
            val content = requestContent ?: return@launch
            val userId = content.requestId ?: return@launch
            val result = cancelEducationRequestUseCase?.execute(userId) ?: return@launch
            result.onSuccess {
                stop()
                loadData()
            }
                .onFailure {
                    educationRequestListener?.onError {
                        cancelEgeRequest()
                    }
                }
        }
    }

    /**
     * The screen shows the requested state at once, keeping the previous request and content data.
     * For example, with egeState null it shows EgeStateData(null, null, state). A successful
     * update starts polling. A failure replaces the state with UPDATE_ERROR.
     */
    fun updateEgeData(state: EducationDocumentState) {
        egeState = EgeStateData(egeState?.requestData, egeState?.contentData, state)
        egeState?.let { educationRequestListener?.updateScreen(it) }
        educationRequestManagerScope.launch {
            val userId = userId ?: return@launch
            val result = updateEgeDataUseCase?.execute(userId) ?: return@launch
            result.onSuccess {
                start()
            }
                .onFailure {
                    egeState = EgeStateData(egeState?.requestData, egeState?.contentData, EducationDocumentState.UPDATE_ERROR, false)
                    egeState?.let { educationRequestListener?.updateScreen(it) }
                }
        }
    }

    /**
     * A failed load is ignored, so egeState and the screen keep their previous values.
     */
    fun loadData() {
        educationRequestManagerScope.launch {
            val userId = userId ?: return@launch
            val result = checkDataEgeResultUseCase?.execute(userId) ?: return@launch
            result.onSuccess {
                egeState = it
                educationRequestListener?.updateScreen(it)
            }
        }
    }

    /**
     * completed runs only on success. If initData has not run or the request fails, it is never
     * called.
     */
    fun firstLoadData(completed: () -> Unit) {
        educationRequestManagerScope.launch {
            val userId = userId ?: return@launch
            val result = getStatusEgeDataUseCase?.execute(userId) ?: return@launch
            result.onSuccess {
                egeState = it
                educationRequestListener?.updateScreen(it)
                if (it.state == EducationDocumentState.UPDATING) start()
                completed()
            }
        }
    }

    /**
     * Last state sent to the listener. updateEgeData reuses its request and content data.
     */
    var egeState: EgeStateData? = null

    // Корутина, в рамках которой выполняются наши задачи (точнее их диспетчеризация)
    private val uiDispatcher = Dispatchers.Main.immediate
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope and the later launches.
     * Main.immediate runs a launch made on the main thread at once, up to its first suspension.
     */
    private var educationRequestManagerJob: Job = SupervisorJob()

    private var educationRequestManagerScope = CoroutineScope(uiDispatcher + educationRequestManagerJob)

    private var educationRequestListener: EducationRequestListener? = null

    fun registerEducationRequestListener(educationRequestListener: EducationRequestListener) {
        // Only the first listener is kept. Later ones are ignored until unregister clears it.
        if (this.educationRequestListener == null) this.educationRequestListener = educationRequestListener
    }

    /**
     * Polling keeps running. Its results still update egeState but reach no screen.
     */
    fun unregister() {
        this.educationRequestListener = null
    }

    // Работа с таймером
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after each check, whatever the result, until stop removes the pending post.
     */
    private val egeTimer = object : Runnable {
        override fun run() {
            checkEgeRequest()
            handler.postDelayed(this, TIME)
        }
    }
}
