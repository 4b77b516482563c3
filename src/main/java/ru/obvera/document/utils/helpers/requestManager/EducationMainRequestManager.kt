/*
 * Singleton that runs an education-document request flow on the main thread and reports each state
 * to one registered listener. initData must come first, since every launched block returns early
 * while the user id or its use case is null. firstLoadData fetches the current status and starts
 * polling when the state is UPDATING. Polling repeats checkEducDocRequest every TIME ms and keeps
 * the latest response; a failed check ends polling and refreshes the screen through loadData.
 * updateEducDocData starts polling on success, and cancelEducDocRequest cancels using the request
 * id from the last successful check.
 */
package ru.obvera.document.utils.helpers.requestManager

import android.os.Handler
import android.os.Looper
import timber.log.Timber
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.obvera.document.data.enums.EducationDocumentState
import ru.obvera.document.presentation.usecase.CancelEducationRequestUseCase
import ru.obvera.document.presentation.usecase.CheckDataEducDocUseCase
import ru.obvera.document.presentation.usecase.CheckRequestEducDocUseCase
import ru.obvera.document.presentation.usecase.StatusEducDocDataUseCase
import ru.obvera.document.presentation.usecase.UpdateEducDocUseCase
import ru.obvera.document.presentation.data.EducDocStateData
import ru.obvera.document_api.data.models.education.EducDocResultResponse

class EducationMainRequestManager {
    companion object {
        /**
         * One shared instance, so state set through initData stays for every caller of
         * getInstance.
         */
        private val instance: EducationMainRequestManager = EducationMainRequestManager()

        fun getInstance() = instance

        /**
         * Polling interval in milliseconds: 5000 gives one check every 5 seconds.
         */
        const val TIME = 5000L
    }
    /**
     * Main.immediate runs a launched block at once when already on the main thread, so listener
     * calls happen on the UI thread.
     */
    private val uiDispatcher: MainCoroutineDispatcher = Dispatchers.Main.immediate

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the scope and its other
     * children.
     */
    private var educationRequestManagerJob: CompletableJob = SupervisorJob()
    private var educationRequestManagerScope: CoroutineScope = CoroutineScope(uiDispatcher + educationRequestManagerJob)

    private var checkDataEducDocUseCase: CheckDataEducDocUseCase? = null
    private var statusEducDocDataUseCase: StatusEducDocDataUseCase? = null
    private var updateEducDocUseCase: UpdateEducDocUseCase? = null
    private var cancelEducationRequestUseCase: CancelEducationRequestUseCase? = null
    private var checkRequestEducDocUseCase: CheckRequestEducDocUseCase? = null

    private var userId: String? = null

    private var educationRequestListener: EducationMainRequestListener? = null

    /**
     * Its requestId is what cancelEducDocRequest sends, so cancelling does nothing until one check
     * has succeeded.
     */
    private var requestContent: EducDocResultResponse? = null
    /**
     * updateEducDocData reuses its contentData when it reports UPDATE_ERROR.
     */
    private var dataState: EducDocStateData? = null

    private val handler = Handler(Looper.getMainLooper())

    // Polls the request status every TIME ms until stopped
    private val educationTimer = object : Runnable {
        override fun run() {
            // This only launches a coroutine and returns, so the next run is scheduled without
            // waiting for the result.
            checkEducDocRequest()
            // Re-posting itself is what keeps the loop going; stop removes this pending post.
            handler.postDelayed(this, TIME)
        }
    }

    /**
     * Until this runs, userId and the use cases are null and every public call quietly does
     * nothing.
     */
    fun initData(
        userId: String,
        checkDataEducDocUseCase: CheckDataEducDocUseCase,
        statusEducDocDataUseCase: StatusEducDocDataUseCase,
        updateEducDocUseCase: UpdateEducDocUseCase,
        cancelEducationRequestUseCase: CancelEducationRequestUseCase,
        checkRequestEducDocUseCase: CheckRequestEducDocUseCase
    ) {
        this.userId = userId
        this.checkDataEducDocUseCase = checkDataEducDocUseCase
        this.statusEducDocDataUseCase = statusEducDocDataUseCase
        this.updateEducDocUseCase = updateEducDocUseCase
        this.cancelEducationRequestUseCase = cancelEducationRequestUseCase
        this.checkRequestEducDocUseCase = checkRequestEducDocUseCase
    }

    fun start() {
        // post rather than postDelayed, so the first check runs on the next main-loop pass instead
        // of after 5 seconds.
        handler.post(educationTimer)
    }

    fun stop() {
        // A check already launched still finishes and can still call stop and loadData.
        handler.removeCallbacks(educationTimer)
    }

    fun checkEducDocRequest() {
        educationRequestManagerScope.launch {
            val idUser = userId ?: return@launch
            val useCase = checkRequestEducDocUseCase ?: return@launch

            // Success only stores the response and the screen is not updated; failure stops the
            // timer and loads the state for the screen.
            useCase.execute(idUser).onSuccess {
                Timber.d("RequestContent = $it from checkEducDocRequest()")
                requestContent = it
            }.onFailure {
                Timber.e(it)
                stop()
                loadData()
            }
        }
    }

    private fun loadData() {
        educationRequestManagerScope.launch {
            val idUser = userId ?: return@launch
            val useCase = checkDataEducDocUseCase ?: return@launch

            // A failure here is ignored, so the listener receives nothing.
            useCase.execute(idUser).onSuccess {
                dataState = it
                educationRequestListener?.updateScreen(it)
            }
        }
    }

    /**
     * completed runs only on success; on failure, or before initData, it is never called.
     */
    fun firstLoadData(completed: () -> Unit) {
        educationRequestManagerScope.launch {
            val idUser = userId ?: return@launch
            val useCase = statusEducDocDataUseCase  ?: return@launch

            useCase.execute(idUser).onSuccess {
                dataState = it
                educationRequestListener?.updateScreen(it)
                // Only the UPDATING state resumes polling after the first load.
                if (it.state == EducationDocumentState.UPDATING) {
                    start()
                }
                completed()
            }
        }
    }

    fun cancelEducDocRequest() {
        educationRequestManagerScope.launch {
            val idRequest = requestContent?.requestId ?: return@launch
            val useCase = cancelEducationRequestUseCase ?: return@launch

            useCase.execute(idRequest).onSuccess {
                stop()
                loadData()
            }.onFailure {
                // The listener gets a retry action; each call of it launches a new cancel attempt.
                educationRequestListener?.onError {
                    cancelEducDocRequest()
                }
            }
        }
    }

    fun updateEducDocData() {
        educationRequestManagerScope.launch {
            val idUser = userId ?: return@launch
            val useCase = updateEducDocUseCase ?: return@launch

            useCase.execute(idUser).onSuccess {
                // Success does not update the screen directly; the new state arrives through
                // loadData once a check fails.
                start()
            }.onFailure {
                // Keeps the earlier contentData, or null if nothing was loaded yet, and does not
                // start polling.
                educationRequestListener?.updateScreen(
                    EducDocStateData(
                        EducationDocumentState.UPDATE_ERROR,
                        null,
                        dataState?.contentData,
                        false
                    )
                )
            }
        }
    }

    fun registerEducationRequestListener(educationMainRequestListener: EducationMainRequestListener) {
        // Only one listener is held, so registering replaces the previous one.
        educationRequestListener = educationMainRequestListener
    }

    fun unregister() {
        // Later results still update requestContent and dataState, but no screen calls are made.
        educationRequestListener = null
    }
}
