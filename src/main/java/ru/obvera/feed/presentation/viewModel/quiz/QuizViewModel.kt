/*
 * Drives a quiz screen through its steps: welcome, a run of questions, an optional contacts step,
 * then the end. A response passed to setResponse goes into responseFlow, and recomputeBlocks seeds
 * blocksFlow with the switcher-dependent blocks. visibleBlocksFlow combines the two into the
 * sorted list of blocks on screen, and the questions and progress are derived from it eagerly so
 * the steps can read their values directly. goNext and goBack move stepFlow and questionIndex,
 * setBlockSelected rewrites the selection when a switcher block is toggled, and confirmClose
 * either closes the quiz at once or asks first.
 */
package ru.obvera.feed.presentation.viewModel.quiz

import javax.inject.Inject
import android.content.DialogInterface
import android.os.Bundle
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.feed.R
import ru.obvera.feed.analytics.DepartmentFeedEvents
import ru.obvera.feed.analytics.FeedAnalyticsEvents
import ru.obvera.feed.data.quiz.ContactsState
import ru.obvera.feed.data.quiz.LoadState
import ru.obvera.feed.data.quiz.QuizStep
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed_api.data.models.feeds.FeedType
import ru.obvera.feed_api.data.models.rating.Answer
import ru.obvera.feed_api.data.models.rating.Block
import ru.obvera.feed_api.data.models.rating.Question
import ru.obvera.feed_api.data.responses.rating.QuizResponse
import ru.obvera.prefs.profile.ProfilePrefs

class QuizViewModel @Inject constructor(
    private val feedCoordinator: FeedCoordinator,
    private val analyticsManager: AnalyticsManager,
    private val profilePref: ProfilePrefs
) : BaseViewModelScreen(),
    QuizView {

    private var feedType: FeedType? = null
    private var serviceName: String? = null
    override var feedId: Long = 0L
    private var finished = false
    /**
     * Starts from the stored profile phone and email and is replaced wholesale by setQuizContact.
     */
    private var contact: ContactsState = ContactsState(profilePref.phone, profilePref.email)
    override val quizContact: ContactsState get() = contact
    override val isFinished: Boolean get() = finished

    private val stepFlow = MutableStateFlow(QuizStep.WELCOME)
    val stepState = stepFlow.asStateFlow()

    private val responseFlow = MutableStateFlow<QuizResponse?>(null)
    /**
     * Replay of one keeps the latest selection in replayCache, which selectedBlocks reads; the
     * extra buffer with DROP_OLDEST means tryEmit never fails and each emission replaces the
     * previous one.
     */
    private val blocksFlow = MutableSharedFlow<List<Block>>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val quizCode: String? get() = responseFlow.value?.quizCode
    override val targetId: String? get() = responseFlow.value?.targetId
    override val title: String? get() = responseFlow.value?.targetTitle ?: serviceName
    override val blocks: List<Block> get() = responseFlow.value?.blocks.orEmpty()
    /**
     * Empty until recomputeBlocks has emitted for a non-null response.
     */
    override val selectedBlocks: List<Block>
        get() = blocksFlow.replayCache.lastOrNull().orEmpty()

    // Blocks without a switcher are always shown; switcher-driven blocks depend on their selection.
    private val visibleBlocksFlow = blocksFlow.combine(responseFlow) { responseBlocks, _ ->
        blocks
            .filterNot { it.switcher == true }
            .toMutableList()
            .also { result ->
                responseBlocks.forEach { responseBlock ->
                    val onBlocks = responseBlock.switcherOnBlocksInt
                    // The response argument of the lambda is ignored and blocks reads
                    // responseFlow.value; combining with responseFlow only makes a new response
                    // trigger a recomputation.
                    val offBlocks = responseBlock.switcherOffBlocksInt

                    // A selected block is added when its own id is in its on list, for example id
                    // 5 with on list [5, 7]; an unselected one when its id is in its off list; a
                    // block with both lists empty only when selected.
                    when {
                        responseBlock.isSelected && onBlocks.contains(responseBlock.id) -> {
                            result.add(responseBlock)
                        }
                        !responseBlock.isSelected && offBlocks.contains(responseBlock.id) -> {
                            result.add(responseBlock)
                        }
                        offBlocks.isEmpty() && onBlocks.isEmpty() && responseBlock.isSelected -> {
                            result.add(responseBlock)
                        }
                    }
                }
            }
            .sortedWith(BlockOrderComparator())
    }.stateIn(
        scope = modelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList()
    )
    /**
     * Read by the steps through the value, with no collector of their own, so it is kept up to date
     * from the start.
     */
    override val visibleBlocks get() = visibleBlocksFlow.value

    /**
     * Flattens questions in visible-block order, each block's questions sorted by id, drops
     * questions with a non-blank switcherQuestionEnable, and sorts the answer lists in place, so
     * the shared Answer lists are reordered.
     */
    private val questions = visibleBlocksFlow.map { visible ->
        visible.mapNotNull { block ->
            block.questions?.sortedWith(QuestionIdComparator())
        }.flatten().filter { question ->
            question.switcherQuestionEnable.isNullOrBlank()
        }.also { qs ->
            qs.forEach { question ->
                question.answers?.also { answers ->
                    if (answers.size > 1) answers.sortWith(AnswerOrderComparator())
                }
            }
        }
    }.stateIn(scope = modelScope, started = SharingStarted.Eagerly, initialValue = emptyList())

    /**
     * Zero-based position in questions; moving back to WELCOME keeps its value, so re-entering
     * resumes at the same question.
     */
    private val questionIndex = MutableStateFlow(0)

    override val currentQuestion: Question? get() = questions.value.getOrNull(questionIndex.value)
    /**
     * Compares the one-based position with the count, for example index 2 of 3 questions gives 3
     * to 3 and so true.
     */
    override val isLastQuestion get() = progressFlow.value.first == progressFlow.value.second

    /**
     * With index 0 and four questions this yields 1 to 4; with no questions it yields 1 to 0.
     */
    private val progressFlow = questionIndex.combine(questions) { index, qs ->
        index + 1 to qs.size
    }.stateIn(
        scope = modelScope,
        started = SharingStarted.Eagerly,
        initialValue = 0 to 0
    )
    override val progress get() = progressFlow.value

    override val hasResponse get() = responseFlow.value != null
    override val hasMultipleQuestions get() = progress.second > 1
    /**
     * True only when at least one of phone or email is non-blank and the response reports
     * isMkguQuiz.
     */
    override val isContactsRequired: Boolean
        get() = !(quizContact.phone.isNullOrBlank() && quizContact.email.isNullOrBlank()) &&
            responseFlow.value?.isMkguQuiz() == true

    /**
     * confirmClose closes without a dialog while the state is one of LoadState.blockingStates().
     */
    private val screenState = MutableStateFlow(LoadState.LOADING)

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // getLong returns 0 when the argument is absent.
        feedId = args.getLong("feed_id")
        feedType = args.getSerializable("feed_type_key") as? FeedType
        serviceName = args.getString("service_name")
    }

    override fun showProgress() {
        showLoading()
    }

    override fun hideProgress() {
        hideLoading()
    }

    /**
     * From QUESTION the index advances while questions remain; after the last one the step becomes
     * CONTACTS if contacts are required, otherwise END; any other step, such as END, returns to
     * WELCOME.
     */
    override fun goNext() {
        stepFlow.value = when (stepFlow.value) {
            QuizStep.WELCOME -> QuizStep.QUESTION
            QuizStep.QUESTION -> {
                if (questionIndex.value + 1 < questions.value.size) {
                    questionIndex.getAndUpdate { it + 1 }
                    QuizStep.QUESTION
                } else if (isContactsRequired) QuizStep.CONTACTS
                else QuizStep.END
            }
            QuizStep.CONTACTS -> QuizStep.END
            else -> QuizStep.WELCOME
        }
    }

    /**
     * At WELCOME the close confirmation is shown and the step stays put; CONTACTS returns to the
     * question at the current index.
     */
    override fun goBack() {
        stepFlow.value = when (stepFlow.value) {
            QuizStep.WELCOME -> {
                confirmClose()
                QuizStep.WELCOME
            }
            QuizStep.QUESTION -> {
                if (questionIndex.value > 0) {
                    questionIndex.getAndUpdate { it - 1 }
                    QuizStep.QUESTION
                } else QuizStep.WELCOME
            }
            QuizStep.CONTACTS -> QuizStep.QUESTION
            else -> QuizStep.WELCOME
        }
    }

    override fun finishFlow() {
        feedCoordinator.completeQuiz()
    }

    override fun markFinished() {
        finished = true
    }

    /**
     * A null response leaves blocksFlow as it was, while the visible blocks are recomputed from an
     * empty block list.
     */
    override fun setResponse(response: QuizResponse?) {
        responseFlow.value = response
        recomputeBlocks()
    }

    override fun setQuizContact(quizContact: ContactsState) {
        contact = quizContact
    }

    /**
     * Clears every block's selection, then for each switcher block adds the block itself when its
     * off list is empty, or else the response blocks whose ids are in that off list; the result is
     * sorted with a null orderNumber counted as 0.
     */
    private fun recomputeBlocks() {
        responseFlow.value?.let { response ->
            mutableListOf<Block>().apply {
                response.blocks?.forEach { block ->
                    block.isSelected = false
                    if (block.switcher == true) {
                        val switchBlocks = block.switcherOffBlocksInt
                        if (switchBlocks.isEmpty()) add(block)
                        else {
                            switchBlocks.forEach {
                                response.blocks?.find { newBlock ->
                                    newBlock.id == it
                                }?.run {
                                    add(this)
                                }
                            }
                        }
                    }
                }
                if (size > 1) sortWith(NullableBlockOrderComparator())
            }.also {
                blocksFlow.tryEmit(it.toList())
            }
        }
    }

    /**
     * position indexes selectedBlocks, not visibleBlocks, and changing a block's state clears its
     * answers.
     */
    override fun setBlockSelected(position: Int, isSelected: Boolean) {
        selectedBlocks.getOrNull(position)?.run {
            if (this.isSelected != isSelected) clearAnswers()
            // With both lists present, selecting drops the blocks in the off list, clears answers
            // on the rest and adds the on-list blocks marked selected; deselecting does the same
            // with the lists swapped. For example, off [2] and on [3] on selection removes block 2
            // and adds block 3.
            if (switcherOffBlocksInt.isNotEmpty() && switcherOnBlocksInt.isNotEmpty()) {
                val (off, on) = when {
                    isSelected -> switcherOffBlocksInt to switcherOnBlocksInt
                    else -> switcherOnBlocksInt to switcherOffBlocksInt
                }
                mutableListOf<Block>().apply {
                    selectedBlocks.forEach {
                        when {
                            off.contains(it.id) -> {
                            }
                            else -> {
                                it.clearAnswers()
                                add(it)
                            }
                        }
                    }
                    responseFlow.value?.blocks?.filter { on.contains(it.id) }?.let { onBlocks ->
                        onBlocks.forEach { it.isSelected = isSelected }
                        addAll(onBlocks)
                    }
                }.let {
                    blocksFlow.tryEmit(it.toList())
                }
            } else {
                this.isSelected = isSelected
                // The same list instance is emitted again, and a SharedFlow does not skip equal
                // values, so the visible blocks are still recomputed.
                blocksFlow.tryEmit(selectedBlocks)
            }
        }
    }

    override fun confirmClose() {
        // && binds tighter than ||, so the quiz closes at once either when it has reached END and
        // is marked finished, or while the screen state is blocking.
        if (stepFlow.value == QuizStep.END && isFinished || screenState.value in LoadState.blockingStates()) {
            feedCoordinator.closeQuiz()
        } else {
            sendScreenAnalytics()
            showDialog(
                DialogParams(
                    titleRes = R.string.quiz_close_confirm_title,
                    messageRes = R.string.quiz_close_confirm_description,
                    positiveButtonRes = R.string.quiz_close_confirm_approve,
                    negativeButtonRes = R.string.cancel,
                    onButtonClick = { which ->
                        when (which) {
                            // Only the positive button acts; any other button does nothing here.
                            DialogInterface.BUTTON_POSITIVE -> {
                                sendAnalytics()
                                feedCoordinator.closeQuiz()
                            }
                        }
                    }
                )
            )
        }
    }

    /**
     * Reports the quiz close only when the user leaves before END, with an empty title when none
     * is known.
     */
    private fun sendAnalytics() {
        if (stepFlow.value != QuizStep.END) {
            analyticsManager.send(FeedAnalyticsEvents.QuizEventFactory.create(title.orEmpty()))
        }
    }

    /**
     * A screen event exists only for ORDER and EQUEUE feeds; other types, or a feedType not yet
     * set by reInit, send nothing.
     */
    private fun sendScreenAnalytics() {
        if (stepFlow.value != QuizStep.END) {
            when (feedType) {
                FeedType.ORDER -> DepartmentFeedEvents.ScreenEventFactory.orderScreen()
                FeedType.EQUEUE -> DepartmentFeedEvents.ScreenEventFactory.queueScreen()
                else -> null
            }?.run(analyticsManager::send)
        }
    }

    override fun setScreenState(quizScreenState: LoadState) {
        screenState.value = quizScreenState
    }

    private class BlockOrderComparator : Comparator<Block> {
        /**
         * compareValues puts blocks with a null orderNumber first.
         */
        override fun compare(b0: Block, b1: Block) = compareValues(b0.orderNumber, b1.orderNumber)
    }

    private class QuestionIdComparator : Comparator<Question> {
        /**
         * compareValues puts questions with a null id first.
         */
        override fun compare(q0: Question, q1: Question) = compareValues(q0.id, q1.id)
    }

    private class AnswerOrderComparator : Comparator<Answer> {
        override fun compare(b0: Answer, b1: Answer) = compareValues(b0.orderNumber, b1.orderNumber)
    }

    private class NullableBlockOrderComparator : Comparator<Block> {
        /**
         * Unlike BlockOrderComparator, a null orderNumber counts as 0, so it sorts among the
         * blocks numbered 0.
         */
        override fun compare(b0: Block, b1: Block) = (b0.orderNumber ?: 0).compareTo(b1.orderNumber ?: 0)
    }

    companion object
}
