/*
 * Loads a quiz for the contract's feed id, exposes its blocks, and tracks the user's block
 * selections. In onCreate, a contract that already holds a response reuses its selected blocks
 * without a request, and any other case calls loadQuiz. loadQuiz fetches on the io dispatcher and
 * then, on the ui dispatcher, stores the response in the contract, emits the blocks and maps the
 * HTTP outcome to a LoadState. updateAnswer changes one selection in the contract and re-emits the
 * whole list. As in the result screen, the public state flow forwards every state to the contract
 * and shows or hides its progress indicator.
 */
package ru.obvera.feed.presentation.viewModel.quiz

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.feed.analytics.AnalyticsEvents
import ru.obvera.feed.data.quiz.LoadState
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.feed_api.data.repository.FeedRepository
import ru.obvera.feed_api.data.models.rating.Block

/**
 * Вью модель стартового экрана квиза
 */
public class StepQuizWelcomeViewModel @Inject constructor(
    private val feedRepository: FeedRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseStepQuizViewModel() {

    /**
     * Поток данных текущего состояния загрузки квиза
     */
    private val loadStateFlow = MutableStateFlow(LoadState.LOADING)

    /**
     * Стейт загрузки квиза
     */
    public var state: Flow<LoadState> = loadStateFlow.wrapState()
        private set


    /**
     * Поток данных списка блоков квиза
     */
    private val blocksFlow = MutableSharedFlow<List<Block>>(1, 1, BufferOverflow.DROP_OLDEST)
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails and a new collector immediately gets the
     * latest block list.
     */
    public val blocks = blocksFlow.asSharedFlow()

    /**
     * Returns null while no contract is attached.
     */
    public fun quizTitle(): String? = quizContract?.title

    /**
     * При создании проверяем что квиз запущен.
     * Если данных нет в квизконтракте, то отправляем запрос на сервер.
     */
    override fun onCreate() {
        super.onCreate()

        // A stored response means the quiz was already loaded, so the cached selected blocks are
        // emitted and no network call is made.
        if (quizContract != null && quizContract!!.hasResponse) {
            loadStateFlow.value = LoadState.SUCCESSFUL
            blocksFlow.tryEmit(requireQuizContract().selectedBlocks)
        } else
            loadQuiz()
    }

    /**
     * Загружает/пытается загрузить квиз конктретной услуги
     */
    public fun loadQuiz() {
        loadStateFlow.value = LoadState.LOADING

        modelScope.launch(ioDispatcher) {
            val id = requireQuizContract().feedId

            val response = feedRepository.sendQuiz(id)

            // Contract updates, block emission and state changes all happen on the ui dispatcher
            // after the network call returns.
            withContext(uiDispatcher) {
                if (response.isSuccess) {
                    // The response is stored before emitting, so selectedBlocks reflects the new
                    // data.
                    requireQuizContract().setResponse(response.data)
                    blocksFlow.tryEmit(requireQuizContract().selectedBlocks)
                    // A 204 still counts as success and its blocks are emitted, but the state
                    // becomes ERROR_EXPIRED and no load event is tracked.
                    if (response.httpCode == 204)
                        loadStateFlow.value = LoadState.ERROR_EXPIRED
                    else {
                        analyticsManager.trackEvent(AnalyticsEvents.Quiz.quizLoaded())
                        loadStateFlow.value = LoadState.SUCCESSFUL
                    }
                } else {
                    // The error goes to the shared handler before the screen state is chosen.
                    response.error?.let(NetworkErrorHandler::handle)
                    loadStateFlow.apply {
                        value =
                            if (response.error?.code == 409 && !response.error?.message.isNullOrBlank())
                                LoadState.ERROR_SERVICE_NOT_AVAILABLE
                            else if (response.error?.code == 409) LoadState.ERROR_ALREADY_SENT
                            else LoadState.ERROR
                    }
                }
            }
        }
    }

    /**
     * обновляет контракт текущего состояния квиза
     */
    public fun updateAnswer(questionId: Int, isSelected: Boolean) {
        // The selection is changed in the contract first, so the re-emitted list already contains
        // it.
        requireQuizContract().setBlockSelected(questionId, isSelected)
        blocksFlow.tryEmit(requireQuizContract().selectedBlocks)
    }

    /**
     * Оборачивает поток состояния: передаёт состояние в контракт квиза
     * и показывает или скрывает лоадер
     */
    private fun Flow<LoadState>.wrapState(): Flow<LoadState> = StatusFlow(this, this@StepQuizWelcomeViewModel)

    private class StatusFlow(
        private val source: Flow<LoadState>,
        private val owner: StepQuizWelcomeViewModel
    ) : Flow<LoadState> {

        /**
         * Реализация коллектора
         */
        override suspend fun collect(collector: FlowCollector<LoadState>) {
            // A fresh collector wrapper is made per collect, so contract side effects run once per
            // active collector.
            source.collect(StatusCollector(collector, owner))
        }

        /**
         * Реализация FlowCollector отслеживающий изменения состояния
         */
        private class StatusCollector(
            private val collector: FlowCollector<LoadState>,
            private val owner: StepQuizWelcomeViewModel
        ) : FlowCollector<LoadState> {

            override suspend fun emit(value: LoadState) {
                // The screen state is set before the progress toggle and before the value reaches
                // the downstream collector.
                owner.quizContract?.setScreenState(value)
                when (value) {
                    LoadState.LOADING -> owner.quizContract?.showProgress()
                    else -> owner.quizContract?.hideProgress()
                }
                collector.emit(value)
            }
        }
    }

    companion object
}
