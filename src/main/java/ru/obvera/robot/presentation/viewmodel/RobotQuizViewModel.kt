/*
 * Drives the chat screen with the robot: it takes socket messages and stored orders, keeps them in
 * one time-ordered working list, and publishes copies of that list through orders, while taps and
 * typed queries go back out through the socket manager. After most changes the list is sorted by
 * time, entries with equal hashCode are dropped, and a copy is pushed into _ordersState, which is
 * the only list the UI sees. Search, user and mirror responses wait in a single deferred slot
 * until HELLO_USER arrives, so the greeting is handled before them. reInit and connectSocket
 * register this object as the socket listener, which is how onConnectionChanged is reached, while
 * startObserving starts the two collectors and socket listening. Scroll position, list edge,
 * typing text and the connection, error and loading events are exposed as separate flows.
 */
package ru.obvera.robot.presentation.viewmodel

import android.content.res.Resources
import android.os.Bundle

import java.util.Date

import javax.inject.Provider

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.getString
import ru.obvera.core.presentation.bottomsheet.openFeatureConfirm
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.url.UrlUtils
import ru.obvera.epgunetwork.model.robot.EpguSearchRequest
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.robot.R
import ru.obvera.robot.analytics.RobotAnalyticsEvents
import ru.obvera.robot.analytics.RobotAnalyticsScreenEvents
import ru.obvera.robot.data.OrderRequest
import ru.obvera.robot.mapper.HelloMessageMapper
import ru.obvera.robot.mapper.ItemsMapper
import ru.obvera.robot.mapper.RobotMessageMapper
import ru.obvera.robot.mapper.RobotUrlMapper
import ru.obvera.robot.mapper.TextFormatter
import ru.obvera.robot.model.MessageSender
import ru.obvera.robot.model.MessageStatus
import ru.obvera.robot.model.RobotButtonsMessage
import ru.obvera.robot.model.RobotMessage
import ru.obvera.robot.model.RobotStatusMessage
import ru.obvera.robot.model.RobotUserMessage
import ru.obvera.robot.navigation.RobotCoordinator
import ru.obvera.robot.service.RobotOrderUseCase
import ru.obvera.robot.service.RobotSocketListener
import ru.obvera.robot.service.RobotSocketManager
import ru.obvera.robot_api.websockets.model.ActionType
import ru.obvera.robot_api.websockets.model.BaseResponseMessage
import ru.obvera.robot_api.websockets.model.HelloUserMessage
import ru.obvera.robot_api.websockets.model.HistoryResponseMessage
import ru.obvera.robot_api.websockets.model.ItemType
import ru.obvera.robot_api.websockets.model.QueryInputType
import ru.obvera.robot_api.websockets.model.ResponseMessageData
import ru.obvera.robot_api.websockets.model.SearchMessageData
import ru.obvera.robot_api.websockets.model.SearchResponseMessage
import ru.obvera.uicomponents.data.RecyclerViewState

/**Вопросы из чата Макс для портала*/
class RobotQuizViewModel(
    private val robotOrderUseCase: RobotOrderUseCase,
    private val robotSocketManager: RobotSocketManager,
    private val robotCoordinator: RobotCoordinator,
    private val networkPrefs: NetworkPrefs,
    private val regionPrefs: RegionPrefs,
    private val resources: Provider<Resources>,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen(), RobotSocketListener {

    private var awaitingResponse = false

    /** Пока приветствие не получено, ответы откладываются */
    private var isGreetingPending = true

    /**
     * Marks a response as awaited and registers this object as the socket listener; when a
     * connection already exists it is reset through the manager. The screen view event is tracked
     * on every call.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        awaitingResponse = true
        registerListener()
        if (robotSocketManager.isConnected()) {
            robotSocketManager.resetConnection()
        }
        analyticsManager.track(RobotAnalyticsScreenEvents.robotScreen())
    }

    /**
     * Начинает прослушивание сообщений от сокета и обработку ответов.
     */
    fun startObserving() {
        awaitingResponse = false

        // Every non-null socket message is routed through handleResponse; this collector runs
        // until the Job in modelScope is cancelled, for example by cancelAll.
        modelScope.launch {
            robotSocketManager.messagesFlow.filterNotNull().collect { response ->
                handleResponse(response)
            }
        }

        // Stored orders arrive as a batch. Buttons messages whose content contains the
        // unfinished-orders text are dropped, and all others go through addMessage, which itself
        // refuses a status message placed right after another status message.
        modelScope.launch {
            robotSocketManager.ordersFlow.filterNotNull().collect { robotOrders ->
                robotOrders.forEach { robotMessage ->
                    if (robotMessage is RobotButtonsMessage) {
                        if (!robotMessage.content.contains(getString(resources, R.string.unfinished_orders))) {
                            addMessage(robotMessage)
                        }
                    } else {
                        addMessage(robotMessage)
                    }
                }

                // addMessage already sorts after each insert; this pass leaves the whole batch in
                // time order with hashCode duplicates removed before it is published.
                messages = messages
                    .sortedBy { it.time }
                    .distinctBy { it.hashCode() }
                    .toMutableList()

                // With isUserDot the newest buttons message loses its where-is-no-answer and
                // show-more-answers items, and older buttons messages are collapsed as described
                // in refreshMessageItems.
                refreshMessageItems(isUserDot = true)

                _ordersState.update { messages.toList() }

                // If the server is unreachable after orders are restored, the error status message
                // is appended and the error event is raised.
                if (!robotSocketManager.isServerAvailable()) {
                    showConnectionError()
                }
            }
        }

        startSocketListening()
    }

    /**
     * Disconnects using the manager's default argument, while pauseSocket and restartSession pass
     * false.
     */
    fun disconnectSocket() = robotSocketManager.disconnect()

    fun reconnectSocket() {
        // The reconnect is launched in modelScope, so after cancelAll it is never started.
        modelScope.launch {
            robotSocketManager.reconnect()
        }
    }

    /**
     * Начинает прослушивание WebSocket-соединения.
     */
    private fun startSocketListening() {
        robotSocketManager.startListening()
    }

    /**
     * Only the last status message in the list is examined. If it is still loading, loading and
     * voting are switched off and the list is republished; statusMessage is overwritten with that
     * message, or with null when there is no status message. A second call finds loading already
     * false and changes nothing.
     */
    private fun finalizeMessages() {
        statusMessage = (messages.findLast { it is RobotStatusMessage } as? RobotStatusMessage)?.apply {
            if (loading) {
                loading = false
                votingEnabled = false
                messages = messages
                    .sortedBy { it.time }
                    .distinctBy { it.hashCode() }
                    .toMutableList()
                _ordersState.update { messages.toList() }
            }
        }
    }

    /**
     * Drops every ERROR status message, such as the one appended by showConnectionError, and
     * publishes at once so the old banner is gone before a new one can be added.
     */
    private fun removeErrorMessages() {
        messages = messages.filterNot {
            it is RobotStatusMessage && it.status == MessageStatus.ERROR
        }.toMutableList()
        _ordersState.update { messages.toList() }
    }

    /**
     * Each update stores a fresh copy of messages, so adding or removing entries later does not
     * change a list already published. The message objects themselves are shared, which is why
     * finalizeMessages republishes after changing their flags.
     */
    private val _ordersState = MutableStateFlow(listOf<RobotMessage>())

    /**
     * Поток отображаемых сообщений.
     *
     * @return [StateFlow] списка [RobotMessage].
     */
    val orders: StateFlow<List<RobotMessage>> = _ordersState
        .sharedWithTimeout(emptyList<RobotMessage>())

    /** Список отображаемых сообщений Макс*/
    private var messages: MutableList<RobotMessage> = mutableListOf<RobotMessage>()

    /** Идёт ли догрузка истории */
    private val isLoadingMore = MutableStateFlow(false)

    /** Позиция списка перед догрузкой истории */
    private val _scrollPosition = MutableStateFlow(0)
    /**
     * Holds the published list size that setRecyclerState passed to loadMore before older history
     * was requested.
     */
    val scrollPosition: StateFlow<Int> = _scrollPosition.asStateFlow()

    /**
     * Set to IN_BOTTOM whenever a query is sent, so the list follows the new answer.
     */
    private val _recyclerState = MutableStateFlow(RecyclerViewState.EMPTY)
    val recyclerState: StateFlow<RecyclerViewState> = _recyclerState.asStateFlow()

    /**
     * Text of the latest mirror message with TYPING input; null until the first such message.
     */
    private val _typingText = MutableStateFlow<String?>(null)
    val typingText: StateFlow<String?> = _typingText.asStateFlow()

    /**
     * Each event flow replays one value and drops the oldest on overflow, so tryEmit always
     * succeeds and a new collector gets the latest state right away.
     */
    private val _eventConnected = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val eventConnected: SharedFlow<Boolean> = _eventConnected.asSharedFlow()

    private val _eventError = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val eventError: SharedFlow<Boolean> = _eventError.asSharedFlow()

    private val _eventLoading = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val eventLoading: SharedFlow<Boolean> = _eventLoading.asSharedFlow()

    /** Ссылка на текущий статус сообщения*/
    private var statusMessage: RobotStatusMessage? = null

    /** Ожидающее сообщение*/
    private var pendingMessage: RobotMessage? = null

    /** Данные последнего сообщения*/
    private var lastMessageData: SearchMessageData? = null

    /** Время последней активности*/
    private var lastActivityTime: Date? = null

    /**
     * Отправляет список сообщений и заказов на сервер.
     * Список фильтруется по различным критериям для соответствия спецификации API.
     */
    fun submitOrders() {
        // Status loading is ended and buttons items are trimmed before the snapshot is taken, so
        // the list sent matches what the screen shows.
        finalizeMessages()
        refreshMessageItems(isUserDot = true)

        // Greetings and unfinished-orders buttons messages are left out. Remaining buttons
        // messages are sent as copies with items converted by ItemsMapper.toUnfinishedItems and
        // loading off, so the working list itself is not changed.
        val unfinished = messages
            .filter { it.sender != MessageSender.GREETING }
            .filterNot { it is RobotButtonsMessage && it.content.contains(getString(resources, R.string.unfinished_orders)) } // remove unfinished_orders
            .sortedBy { it.time }
            .distinctBy { it.hashCode() }
            .map { item ->
                if (item is RobotButtonsMessage) {
                    val newButtonsMessage = item.copy(
                        items = ItemsMapper.toUnfinishedItems(item.items),
                        loading = false,
                    )
                    newButtonsMessage
                } else item

            }
            .toMutableList()

        // Nothing is sent when every message was filtered out, for example when the chat holds
        // only the greeting.
        if (unfinished.isNotEmpty()) {
            robotSocketManager.sendRobotOrders(unfinished)
        }
    }

    fun trackSearch() {
        // A query that was never set is reported as an empty string.
        analyticsManager.track(RobotAnalyticsEvents.more_results(lastQuery ?: ""))
    }

    /**
     * Single slot for a response that arrived before HELLO_USER; handleHelloUser replays it and
     * then clears it.
     */
    private var deferredResponse: SearchResponseMessage? = null
    /**
     * Latest text sent as a query or through a query button; used as the previous query in QUERY
     * and button requests and in analytics.
     */
    private var lastQuery: String? = null

    /**
     * Сбрасывает время последней активности и отменяет активные корутины.
     */
    fun cancelAll() {
        // Cancelling the Job in the scope's context stops both collectors from startObserving, and
        // coroutines launched in modelScope afterwards never start.
        lastActivityTime = null
        modelScope.coroutineContext.cancel()
    }

    /**
     * Тригерит загрузку "старых" ордеров (вверху)
     */
    fun setRecyclerState(newState: RecyclerViewState) {
        // History is requested only at the top edge and only when at least
        // MAX_MESSAGES_COUNT_TO_SEND messages are published: with 7 published messages IN_TOP
        // calls loadMore(7), with 3 nothing happens. This guard also keeps the first() call in
        // loadMore away from an empty list.
        _recyclerState.value = newState

        if (newState == RecyclerViewState.IN_TOP && _ordersState.value.size >= MAX_MESSAGES_COUNT_TO_SEND) {
            loadMore(_ordersState.value.size)
        }
    }

    /**
     * Message search to EPGU robot for [value].
     * @param value query for search
     * @param inputType type that goes with your query: click on button or enter
     */
    fun sendQuery(value: String, inputType: QueryInputType): Boolean {
        // Returns false and sends nothing while the server is unavailable; the caller decides what
        // to show.
        if (robotSocketManager.isServerAvailable()) {

            _recyclerState.value = RecyclerViewState.IN_BOTTOM

            // lastQuery is cleared before the request is built, so the request's previous-query
            // argument is an empty string; the new value is stored right after for analytics and
            // later button clicks.
            lastQuery = ""
            val payload =
                EpguSearchRequest(value, inputType, lastQuery)
            lastQuery = value
            robotSocketManager.sendQueryToRobot(payload)

            // ENTER and SEND are tracked as different events; other input types, such as BUTTON,
            // are sent without tracking here.
            if (inputType == QueryInputType.ENTER) {
                analyticsManager.track(RobotAnalyticsEvents.user_input())
            }

            if (inputType == QueryInputType.SEND) {
                analyticsManager.track(RobotAnalyticsEvents.user_search())
            }

            return true
        } else return false
    }

    /**
     * Load message history
     */
    fun loadHistory() = robotSocketManager.loadHistory()

    /**
     * Обрабатывает входящее сообщение, приведя его к соответствующему типу и вызвав соответствующую логику.
     *
     * @param message Входящее сообщение.
     */
    private fun handleResponse(message: BaseResponseMessage) {
        // A message whose class does not match its action fails the as? cast and is dropped
        // without error, as are actions not listed here.
        when (message.action) {
            ActionType.SEARCH_RESPONSE, ActionType.USER_MESSAGE -> (message as? SearchResponseMessage)?.let {
                // Until HELLO_USER arrives, only the latest search or mirror response is kept in
                // the single deferred slot, and earlier ones are overwritten. handleHelloUser
                // later replays it through the handler matching its action.
                if (isGreetingPending) {
                    deferredResponse = it
                    return
                }
                handleSearchResponse(it)
            }

            ActionType.HELLO_USER -> (message as? HelloUserMessage)?.let { handleHelloUser(it) }
            ActionType.HISTORY_RESPONSE -> (message as? HistoryResponseMessage)?.let {
                // The loading indicator is hidden before the history page is merged.
                hideLoading()
                handleHistory(
                    it
                )
            }

            ActionType.MIRROR_MESSAGE -> (message as? SearchResponseMessage)?.let {
                if (isGreetingPending) {
                    deferredResponse = it
                    return
                }
                handleMirrorMessage(it)
            }
            // Handle other action types if necessary
            else -> Unit
        }
    }

    /**
     * Обрабатывает сообщение, отражающее состояние чата Макс.
     *
     * @param message Сообщение от сервера.
     */
    private fun handleMirrorMessage(message: SearchResponseMessage) {
        Timber.d("RobotMax received mirror message: ${message.data}")
        // Server time is used when present, otherwise the local current time.
        val date = message.data?.time ?: Date()
        val inputType = message.data?.query?.inputType

        // A present message field makes the mirror an agent answer; otherwise a non-typing query
        // is added at once as a user message, and a typing query only updates typingText. When
        // data is missing nothing is added or published.
        val isError = message.data?.message != null

        message.data?.let {
            if (isError) {
                addAgentMessage(date, message)
            } else if (inputType != QueryInputType.TYPING) {
                addUserMessage(date, it, addImmediately = true)
            } else {
                _typingText.value = it.query?.text.orEmpty()
            }

            finalizeMessages()
            publishMessages()
        }
    }

    /**
     * Добавляет сообщение пользователя в список сообщений.
     *
     * @param date Время сообщения.
     * @param data Данные ответа.
     * @param addImmediately Если true, сообщение добавляется сразу.
     */
    private fun addUserMessage(
        date: Date,
        data: ResponseMessageData,
        addImmediately: Boolean = false
    ) {
        // The default path parks the message in pendingMessage, overwriting an earlier one; mirror
        // messages pass addImmediately and skip the wait.
        RobotUserMessage(
            date,
            data.query?.text.orEmpty(),
            data.query?.inputType
        ).also {
            if (addImmediately) addMessage(it) else pendingMessage = it
        }
    }

    /**
     * Обрабатывает исторические данные.
     *
     * Преобразует сообщения истории в [RobotMessage] и добавляет их в список сообщений.
     *
     * @param message Исторические данные.
     */
    private fun handleHistory(message: HistoryResponseMessage) =
        if (messages.size < MAX_MESSAGES_COUNT || isLoadingMore.value) {
            // History is merged only while the list is under MAX_MESSAGES_COUNT or loadMore asked
            // for an older page; with 25 messages and no pending loadMore the response is ignored.
            // Entries without messageData are skipped.
            message.data?.messages.orEmpty().forEach { item ->
                val msgData = item.messageData ?: return@forEach
                addMessage(RobotMessageMapper.toRobotMessage(msgData))
            }
            publishMessages()
            // Clearing the flag lets the next top-edge scroll request another page.
            if (isLoadingMore.value) {
                isLoadingMore.value = false
            } else Unit
        } else Unit

    /**
     * Обрабатывает ответ на поиск.
     *
     * Обновляет промежуточные данные и сообщения.
     *
     * @param message Данные ответа на запрос.
     */
    private fun handleSearchResponse(message: SearchResponseMessage) {
        val date = message.data?.time ?: Date()
        // withError is true when the response repeats the message of the last agent answer. A
        // USER_MESSAGE response becomes a pending user message; otherwise an agent message is
        // added unless it is a TYPING response repeating that last answer, which is skipped.
        val withError = message.data?.message == lastMessageData

        val notTyping = message.data?.query?.inputType != QueryInputType.TYPING
        val isUserMessage = message.action == ActionType.USER_MESSAGE


        message.data?.let {
            if (isUserMessage) addUserMessage(date, it)
            else if (notTyping || !withError) addAgentMessage(date, message)
        }

        finalizeMessages()

        publishMessages()
    }

    /**
     * Публикует все сообщения в UI.
     */
    private fun publishMessages() {
        // Buttons items are trimmed first, then status loading is ended except when the list holds
        // exactly one message, so a lone greeting keeps its loading state; finally the list is
        // sorted, deduplicated and published.
        refreshMessageItems()

        if (messages.size != 1) {
            finalizeMessages()
        }

        messages = messages
            .sortedBy { it.time }
            .distinctBy { it.hashCode() }
            .toMutableList()

        _ordersState.update { messages.toList() }
    }

    /**
     * Удаляет последнюю строку "typing..." если и она, и новое сообщение - тайпинг.
     */
    private fun removeTypingMessage(message: SearchResponseMessage) {
        // Only the last list entry is checked, and only a buttons message of TYPING type counts;
        // the incoming response must also be TYPING, so consecutive typing replies leave just the
        // newest one.
        val lastMsg = messages.lastOrNull()
        val lastType = (lastMsg as? RobotButtonsMessage)?.type
        val typing = QueryInputType.TYPING
        val currentType = message.data?.query?.inputType

        if (currentType == QueryInputType.TYPING && lastType == typing)
            messages.lastOrNull()?.let {
                messages.remove(it)
            }
    }

    /**
     * Добавляет сообщение Макс в список сообщений и обновляет данные.
     */
    private fun addAgentMessage(date: Date, message: SearchResponseMessage) {
        // A message carrying the unfinished-orders text is stamped with the current time instead
        // of server time, so it sorts to the end of the list.
        val isUnfinishedStatus = message.data?.message?.content
            ?.contains(getString(resources, R.string.unfinished_orders)) == true

        val newMessage = RobotMessageMapper.toRobotMessage(
            message, if (isUnfinishedStatus) Date() else date
        )

        // Before the new answer is added every buttons message is collapsed (addAll), so only the
        // answer added next keeps its full set of items.
        refreshMessageItems(addAll = true)

        removeTypingMessage(message)

        // The parked user message goes in before the answer; with equal times the stable sort
        // keeps the question above it.
        if (pendingMessage?.sender == MessageSender.USER) pendingMessage?.let(::addMessage)
        addMessage(newMessage)

        pendingMessage = newMessage
        lastMessageData = message.data?.message
    }

    /**
     * Обрабатывает сообщение приветствия от пользователя.
     *
     * Обновляет или создает статус-сообщение приветствия.
     *
     * @param message Данные от сервера.
     */
    private fun handleHelloUser(message: HelloUserMessage) {
        // Clearing the flag first lets the replay at the end pass through handleResponse to the
        // matching handler instead of back into the deferred slot.
        isGreetingPending = false
        val date = message.data?.time ?: Date()

        // Activity time is taken from the greeting only if nothing set it earlier; a greeting
        // without time leaves it null.
        if (lastActivityTime == null) lastActivityTime = message.data?.time

        // A greeting is built only while no agent answer has been recorded; its address text is
        // formed from the current messages.
        if (lastMessageData == null) {
            statusMessage = HelloMessageMapper.toHelloMessage(
                message,
                HelloMessageMapper.formAddressFrom(messages),
                date
            )
            // Убираем прежние приветствия
            messages = messages.filterNot { it.sender == MessageSender.GREETING }.toMutableList()
            statusMessage?.let {
                // publishMessages runs while the greeting is not yet in the list, so its
                // finalizeMessages pass leaves the greeting alone; the list is then sorted and
                // published again with the greeting included.
                publishMessages()
                messages.add(it)
                refreshMessageItems()
                messages = messages
                    .sortedBy { item -> item.time }
                    .distinctBy { item -> item.hashCode() }
                    .toMutableList()
                _ordersState.update { messages.toList() }
            }
        }

        // Replayed now that isGreetingPending is false, so a search or mirror response that came
        // early is shown after the greeting is in place.
        deferredResponse?.let { handleResponse(it) }
        deferredResponse = null
    }

    fun showConnectionError() {
        // The loading event is turned off in both branches. When the server is unavailable, old
        // error messages are removed and one new ERROR status message with the current time is
        // appended directly, bypassing the consecutive-status check in addMessage.
        _eventLoading.tryEmit(false)
        val isConnected = robotSocketManager.isServerAvailable()

        if (!isConnected) {
            finalizeMessages()
            removeErrorMessages()

            _eventError.tryEmit(true)

            val message = getString(resources, R.string.robot_query_f_wrong_message)

            RobotStatusMessage(
                time = Date(),
                content = message,
                status = MessageStatus.ERROR,
            ).let {
                messages.add(it)
                refreshMessageItems()
                messages = messages
                    .sortedBy { item -> item.time }
                    .distinctBy { item -> item.hashCode() }
                    .toMutableList()
                _ordersState.update { messages.toList() }
            }
        } else {
            _eventError.tryEmit(false)
        }
    }

    fun registerListener() {
        robotSocketManager.registerListener(this)
    }

    fun unregisterListener() {
        robotSocketManager.unregisterListener()
    }

    /**
     * In both cases old error messages are removed; a lost connection raises both the error and
     * loading events, a restored one clears both.
     */
    override fun onConnectionChanged(isActive: Boolean) {
        finalizeMessages()
        removeErrorMessages()

        if (isActive) {
            _eventError.tryEmit(false)
            _eventLoading.tryEmit(false)
        } else {
            _eventError.tryEmit(true)
            _eventLoading.tryEmit(true)
        }
    }

    /**
     * Подключается к сокету, если соединения ещё нет.
     */
    fun connectSocket() {
        // Registers first so connection changes are received; an existing connection is left
        // untouched and no event is emitted for it.
        registerListener()
        if (!robotSocketManager.isConnected()) {
            robotSocketManager.connect { isConnected ->
                if (isConnected) {
                    // On success the connected event is emitted and after 200 ms the coordinator
                    // navigates back; the delay runs in modelScope, so cancelAll in that window
                    // stops the navigation.
                    modelScope.launch {
                        _eventConnected.tryEmit(true)
                        delay(200)
                        robotCoordinator.navigateBack()
                    }
                } else {
                    finalizeMessages()
                    showConnectionError()
                }
            }
        }
    }

    private fun addMessage(message: RobotMessage) {
        // A status message is refused when the last entry is already a status message, so loading
        // and error banners do not stack.
        if (message is RobotStatusMessage && messages.lastOrNull() is RobotStatusMessage) return

        messages.add(message)
        messages = messages
            .sortedBy { it.time }
            .distinctBy { it.hashCode() }
            .toMutableList()
        // messages cannot be empty here, so last() does not throw; it is the newest entry by time,
        // not necessarily the one just added.
        lastActivityTime = messages.last().time
    }

    /**
     * Walks the buttons messages in list order and writes back a copy of each. The newest keeps
     * its items unless addAll is set, and with isUserDot it loses the where-is-no-answer and
     * show-more-answers items; every other one is collapsed. A TYPING buttons message followed by
     * another TYPING buttons message, even with other messages in between, is queued in selected
     * and removed by equality after the loop.
     */
    private fun refreshMessageItems(addAll: Boolean = false, isUserDot: Boolean = false) {
        val selected = mutableListOf<RobotMessage>()
        var previousButtonsMessage: RobotButtonsMessage? = null

        for (index in 0 until messages.size) {
            val item = messages[index]
            if (item is RobotButtonsMessage) {
                if (previousButtonsMessage?.type == QueryInputType.TYPING && item.type in arrayOf(
                        QueryInputType.TYPING
                    )
                ) previousButtonsMessage?.let { selected.add(it) }
                previousButtonsMessage = item

                val updatedMessage = item.copy()

                if (index == messages.size - 1 && !addAll) {
                    if (isUserDot) {
                        updatedMessage.items = updatedMessage.items.filter { messageItem ->
                            !listOf(
                                getString(resources, R.string.where_is_no_answer),
                                getString(resources, R.string.show_more_answers)
                            ).contains(messageItem.label)
                        }
                    }
                } else {
                    // The loop walks the original item list while items is reassigned, so the item
                    // visited last decides: [LINK, TO_ORDER] becomes [TO_ORDER] and [TO_ORDER,
                    // LINK] becomes an empty list. An empty items list leaves loading untouched.
                    for (messageItem in updatedMessage.items) {
                        if (messageItem.type == ItemType.TO_ORDER) {
                            updatedMessage.items = listOf(messageItem)
                            updatedMessage.loading = false
                            continue
                        }
                        updatedMessage.items = emptyList()
                        updatedMessage.loading = false
                    }
                }

                // Replacing by index inside the loop keeps indices valid because removals wait
                // until after the loop.
                messages[index] = updatedMessage
            }
        }

        selected.forEach { item ->
            messages.remove(item)
        }

        messages = messages
            .sortedBy { it.time }
            .distinctBy { it.hashCode() }
            .toMutableList()
    }

    /**
     * Handles item click events in the RecyclerView.
     *
     * @param position The position of the selected item in the RecyclerView.
     * @see [handleItemClick] and [handleButtonClick]
     */
    fun onItemClicked(position: Int, buttonPos: Int?, tabId: Int?) {
        // Only agent buttons messages react; a click carrying both tabId and buttonPos runs both
        // handlers, item first.
        messages.getOrNull(position)?.let { selectedMessage ->
            if (selectedMessage.sender == MessageSender.AGENT) {
                (selectedMessage as? RobotButtonsMessage)?.apply {
                    tabId?.let { handleItemClick(this, it) }
                    buttonPos?.let { handleButtonClick(this, it) }
                }
            }
        }
    }

    private fun handleItemClick(selectedMessage: RobotButtonsMessage, i: Int) {
        if (selectedMessage.items.isEmpty()) return

        if (i < 0 || i >= selectedMessage.items.size) return
        val item = selectedMessage.items[i]

        // A TO_ORDER item acts only while the message is still loading; once loading is off it is
        // ignored.
        if (!selectedMessage.loading) {
            if (item.type == ItemType.TO_ORDER) return
        }

        // Link types, or any item with a non-blank link, open a card: a log entry built by
        // toLoggerMessage goes to the socket, the click is tracked and the coordinator navigates.
        // Other items scroll to the bottom and, for the four query types, send the label as a
        // BUTTON query.
        if (item.type in listOf(
                ItemType.LINK,
                ItemType.OLD_SEARCH,
                ItemType.TO_ORDER
            ) || !item.link.isNullOrBlank()
        ) {

            val link = item.link
            if (link != null) {
                val msgToOrder =
                    RobotMessageMapper.toLoggerMessage(
                        selectedMessage,
                        link,
                        item.label
                    )
                msgToOrder?.let { robotSocketManager.sendRobotOrder(it) }
                analyticsManager.track(RobotAnalyticsEvents.clickFromMessage(lastQuery ?: ""))
                awaitingResponse = true
                robotCoordinator.gotoCard(link, item.label)
            }
        } else {
            _recyclerState.value = RecyclerViewState.IN_BOTTOM
            if (item.type in listOf(
                    ItemType.QUERY,
                    ItemType.BUTTON,
                    ItemType.MORE_RESULTS,
                    ItemType.NO_MISPRINT
                )
            ) {
                // Only QUERY items pass the last query as context, the other types send an empty
                // previous query; lastQuery itself is not changed here, unlike in
                // handleButtonClick.
                val query = if (item.type == ItemType.QUERY) lastQuery else ""
                val payload = EpguSearchRequest(item.label, QueryInputType.BUTTON, query)
                robotSocketManager.sendQueryToRobot(payload)

                // Analytics
                if (item.type == ItemType.MORE_RESULTS)
                    analyticsManager.track(RobotAnalyticsEvents.more_results(lastQuery ?: ""))
            }
        }
    }

    private fun handleButtonClick(selectedMessage: RobotButtonsMessage, i: Int) {
        // Out-of-range indices are ignored.
        if (i < 0 || i >= selectedMessage.buttons.size) return
        val item = selectedMessage.buttons[i]

        // A BUTTON with a link opens its card like LINK and OLD_SEARCH; a BUTTON without a link
        // falls through to the query branch below.
        val isButtonWithLink = item.type == ItemType.BUTTON && item.link != null
        if (item.type in listOf(ItemType.LINK, ItemType.OLD_SEARCH) || isButtonWithLink) {
            val link = item.link
            if (link != null) {
                val buttonWithOss =
                    RobotMessageMapper.toLoggerMessage(
                        selectedMessage,
                        link,
                        item.label
                    )

                buttonWithOss?.let { robotSocketManager.sendRobotOrder(it) }
                // Here the tracked query is lowercased, unlike in handleItemClick.
                analyticsManager.track(RobotAnalyticsEvents.clickFromMessage(lastQuery?.lowercase() ?: ""))
                awaitingResponse = true
                robotCoordinator.gotoCard(link, item.label)
            }
        } else if (item.type == ItemType.QUERY || item.type == ItemType.BUTTON) {
            val payload = EpguSearchRequest(item.label, QueryInputType.BUTTON, lastQuery)
            _recyclerState.value = RecyclerViewState.IN_BOTTOM

            robotSocketManager.sendQueryToRobot(payload)
            // lastQuery moves to the button label only after the request is built, so the request
            // carries the query that came before it.
            lastQuery = item.label
        }
    }

    /**
     * Открывает ссылку из сообщения или диалог уточнения по её идентификатору.
     */
    fun onClarificationSelected(position: Int, url: String, label: String? = null) {
        // Three cases: a non-null label logs the click and opens url directly; a service id logs
        // it with the message content as label and opens url; any other id looks up the
        // clarification with that id in the buttons message and shows it in a dialog. Any
        // exception inside is only logged.
        if (position >= 0 && position < messages.size) {
            try {
                val id = UrlUtils.extractId(url)
                if (label != null) {
                    RobotMessageMapper.toLoggerMessage(messages[position], id, RobotUrlMapper.formatLabel(label, url))
                        ?.let { robotSocketManager.sendRobotOrder(it) }
                    awaitingResponse = true
                    robotCoordinator.gotoCard(url)
                    return
                }
                if (UrlUtils.isServiceId(id)) {
                    val content = (messages[position] as? RobotButtonsMessage)?.content.toString()
                    RobotMessageMapper.toLoggerMessage(messages[position], id, RobotUrlMapper.formatLabel(content, url))
                        ?.let { robotSocketManager.sendRobotOrder(it) }
                    awaitingResponse = true
                    robotCoordinator.gotoCard(url)
                } else {
                    val clarification = (messages[position] as? RobotButtonsMessage)?.clarifications
                        ?.firstOrNull { it.id == id }
                    // No matching clarification, or one without a label, does nothing.
                    if (clarification != null) {
                        clarification.label?.let {
                            showClarificationDialog(position, TextFormatter.formatTitle(it), clarification.content)
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Создаёт заявление по данным из сообщения и открывает его карточку.
     */
    fun openOrder(position: Int, url: String, text: String, orderData: Any?) {
        // Proceeds when the entry at position is a loading buttons message or is not a buttons
        // message at all, which includes an out-of-range position; a finished buttons message
        // returns early. Without orderData nothing happens.
        val selectedMessage = messages.getOrNull(position) as? RobotButtonsMessage
        if (selectedMessage != null && !selectedMessage.loading) return

        if (orderData != null) {
            val request = OrderRequest(
                orderData,
                RobotUrlMapper.serviceIdFrom(url),
                RobotUrlMapper.targetIdFrom(url),
                regionPrefs.regionCode
            )
            // createOrder runs in modelScope and only success is handled; messages is read at
            // position again after the call, so the logged entry is whatever sits there by then.
            modelScope.launch {
                robotOrderUseCase.createOrder(request).onSuccess { orderId ->
                    val orderUrl = RobotUrlMapper.appendOrderId(
                        RobotUrlMapper.toAbsoluteUrl(url, networkPrefs.baseUrl),
                        orderId
                    )
                    messages.getOrNull(position)?.let {
                        RobotMessageMapper.toLoggerMessage(it, orderUrl, text)
                            ?.let { message -> robotSocketManager.sendRobotOrder(message) }
                    }
                    awaitingResponse = true
                    robotCoordinator.gotoCard(orderUrl)
                }
            }
        }
    }

    private fun showClarificationDialog(position: Int, category: String, item: String?) {
        // The dialog's selection comes back into onClarificationSelected with a label, which sends
        // it down the direct-open branch when that label is non-null.
        openFeatureConfirm(
            viewModel = this,
            title = category,
            items = listOf(item),
            showSearch = false,
            onSelectedItem = { index, label, url ->
                onClarificationSelected(
                    index,
                    url,
                    label
                )
            },
            index = position
        )
    }

    /**
     * Fetches more messages from server: those before the oldest shown one
     */
    fun loadMore(currentPosition: Int) =
        if (!isLoadingMore.value) {
            // The guard keeps one history request in flight; handleHistory clears the flag when
            // the page arrives.
            isLoadingMore.value = true

            // Save current position for scrolling after updating list
            _scrollPosition.value = currentPosition

            // first() throws NoSuchElementException on an empty list. Within this class the only
            // caller goes through setRecyclerState, which requires at least 5 published messages.
            val date = messages.first().time
            robotSocketManager.requestHistory(date)
        } else Unit

    fun restartSession() {
        // Tracking, unregistering and disconnecting happen first; navigation follows after 100 ms
        // in modelScope, so it does not happen once cancelAll has run.
        analyticsManager.track(RobotAnalyticsEvents.clickExitScreen())
        unregisterListener()
        robotSocketManager.disconnect(false)
        modelScope.launch {
            delay(100)

            robotCoordinator.navigateTo()
        }
    }

    fun pauseSocket() {
        // Unlike restartSession, the listener stays registered and no navigation follows.
        robotSocketManager.disconnect(false)
    }

    companion object {
        /**
         * Beyond this many messages, history is merged only when loadMore requested it.
         */
        private const val MAX_MESSAGES_COUNT = 20
        /**
         * Minimum number of published messages before reaching the top requests older history.
         */
        private const val MAX_MESSAGES_COUNT_TO_SEND = 5
    }
}
