/*
 * Submits a quiz's answers to the server and publishes the loading state of that submission. In
 * onCreate, a contract already marked finished goes straight to SUCCESSFUL, and any other case
 * calls submitQuiz. submitQuiz sets LOADING, then on the io dispatcher sends a body built from the
 * contract's questions, contacts, target id and feed id. A success marks the contract finished and
 * sets SUCCESSFUL, and an exception sets ERROR. The public state flow wraps the internal state so
 * that each value reaching a collector is first passed to the contract as screen state and toggles
 * its progress indicator.
 */
package ru.obvera.feed.presentation.viewModel.quiz

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.obvera.feed.data.quiz.LoadState
import ru.obvera.feed.data.useCaseParams.SubmitQuizParams
import ru.obvera.feed.presentation.usecase.SubmitQuizUseCase
import ru.obvera.feed_api.data.requestBodies.quiz.QuizBody
import ru.obvera.feed_api.data.requestBodies.quiz.toBody

/**
 * Вью модель результата квиза
 */
public class StepQuizResultViewModel @Inject constructor(
    private val submitQuizUseCase: SubmitQuizUseCase,
) : BaseStepQuizViewModel() {

    /**
     * Поток данных текущего состояния загрузки квиза
     */
    private val loadStateFlow = MutableStateFlow(LoadState.LOADING)

    /**
     * Стейт загрузки квиза
     */
    public var state: Flow<LoadState> = loadStateFlow.wrapState()
        /**
         * Only this class can replace the flow; outside code just collects it.
         */
        private set

    /**
     * При создании проверяем что ответы уже введены.
     * Если данных нет, то отправляем квиз на сервер
     */
    override fun onCreate() {
        super.onCreate()

        // A finished contract skips resubmission, so reopening the screen does not send the same
        // answers twice.
        if (quizContract != null && quizContract!!.isFinished) {
            loadStateFlow.value = LoadState.SUCCESSFUL
        } else {
            submitQuiz()
        }
    }
    /**
     * Отправляет квиз на сервер
     */
    public fun submitQuiz(){
        // LOADING is set before launching so collectors show the loader while the request is in
        // flight, including on retry.
        loadStateFlow.value = LoadState.LOADING

        modelScope.launch(ioDispatcher) {
            val sessionToken = requireQuizContract().quizCode ?: ""
            val result = submitQuizUseCase.execute(
                SubmitQuizParams(sessionToken, buildQuizBody(sessionToken))
            )
            // Success and failure are checked separately; the contract is marked finished before
            // SUCCESSFUL is published, so a later onCreate sees it finished.
            if (result.isSuccess) {
                requireQuizContract().markFinished()
                loadStateFlow.value = LoadState.SUCCESSFUL
            }

            if (result.exceptionOrNull() != null) {
                loadStateFlow.value = LoadState.ERROR
            }
        }
    }

    /**
     * Билдим тело запроса для отправки квиза
     */
    private fun buildQuizBody(sessionToken: String) : QuizBody {
        val contacts = requireQuizContract().quizContact
        // Blocks whose question list is null are skipped and the rest are joined in block order,
        // e.g. visible blocks with 2, null and 3 questions give 5 questions.
        val questionList = requireQuizContract().visibleBlocks.mapNotNull { it.questions }.flatten()
        val comments = requireQuizContract().targetId
        return questionList.toBody(
            sessionToken,
            comments ?: "",
            requireQuizContract().feedId,
            contacts.phone,
            contacts.email
        )
    }

    /**
     * Оборачивает поток состояния: передаёт состояние в контракт квиза
     * и показывает или скрывает лоадер
     */
    private fun Flow<LoadState>.wrapState(): Flow<LoadState> =
        StateCollectingFlow(this, this@StepQuizResultViewModel)

    private class StateCollectingFlow(
        private val source: Flow<LoadState>,
        private val owner: StepQuizResultViewModel
    ) : Flow<LoadState> {

        /**
         * Реализация коллектора
         */
        override suspend fun collect(collector: FlowCollector<LoadState>) {
            // Each collect wraps its own downstream collector, so with two collectors every state
            // reaches the contract twice.
            source.collect(StateCollector(collector, owner))
        }

        /**
         * Реализация FlowCollector отслеживающий изменения состояния
         */
        private class StateCollector(
            private val collector: FlowCollector<LoadState>,
            private val owner: StepQuizResultViewModel
        ) : FlowCollector<LoadState> {

            override suspend fun emit(value: LoadState) {
                // The contract is told the state before the downstream collector receives it.
                owner.quizContract?.setScreenState(value)
                when (value) {
                    LoadState.LOADING -> owner.quizContract?.showProgress()
                    else -> owner.quizContract?.hideProgress()
                }
                collector.emit(value)
            }
        }
    }
}
