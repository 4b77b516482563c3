/*
 * Keeps the robot chat's message list and a websocket session in step with the app's foreground
 * state and network availability. The constructor registers for process lifecycle events, loads
 * stored messages, starts collecting connectivity, and wires the SocketOwner callbacks so that a
 * connect requests history and each incoming message reaches dispatchMessage on the
 * main-dispatcher scope. History and mirror messages are merged into one list, which is sorted by
 * time, deduplicated by hash code and saved through RobotStorageManager; ordersFlow carries that
 * list, and messagesFlow carries raw socket responses. start() runs initUseCase for a session id
 * before the socket is set up and connected, while pause, loss of connectivity and disconnect
 * close it again.
 */
package ru.obvera.robot.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.epgunetwork.model.robot.EpguSearchRequest
import ru.obvera.robot.mapper.RobotMessageMapper
import ru.obvera.robot.model.MessageSender
import ru.obvera.robot.model.RobotMessage
import ru.obvera.robot.model.toButtonsMessage
import ru.obvera.robot.model.toTextMessage
import ru.obvera.robot_api.websockets.SocketOwner
import ru.obvera.robot_api.websockets.model.ActionType
import ru.obvera.robot_api.websockets.model.BaseResponseMessage
import ru.obvera.robot_api.websockets.model.HelloBrokerMessage
import ru.obvera.robot_api.websockets.model.HistoryRequestMessage
import ru.obvera.robot_api.websockets.model.HistoryResponseMessage
import ru.obvera.robot_api.websockets.model.LoggerEvents
import ru.obvera.robot_api.websockets.model.LoggerMessage
import ru.obvera.robot_api.websockets.model.QueryInputType
import ru.obvera.robot_api.websockets.model.SearchResponseMessage
import timber.log.Timber

/**
 * Implementation of RobotSocketManager
 */
class RobotSocketManagerImpl(
    private val initUseCase: RobotInitUseCase,
    private val socketOwner: SocketOwner,
    private val storageManager: RobotStorageManager,
    private val connectionMonitor: ConnectionMonitor,
) : LifecycleEventObserver, RobotSocketManager {

    /**
     * Only read to report connectivity changes and to gate the automatic restarts in
     * onStateChanged and handleConnectionState.
     */
    private var listener: RobotSocketListener? = null
    /**
     * Stored by connect() so that startListening, reconnect, lifecycle resume and a restored
     * connection reuse the same callback.
     */
    private var onStateCallback: ((Boolean) -> Unit)? = null

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and every later
     * launch.
     */
    private val scope = CoroutineScope(mainDispatcher + SupervisorJob())

    /**
     * Created lazily in start() and cleared by stopSocket and disconnect, so the next start after
     * a stop uses a fresh id.
     */
    private var sessionId = ""
    /**
     * Both come from the init result; strategy is written into each outgoing query by
     * sendQueryToRobot.
     */
    private var token = ""
    private var strategy = ""

    /**
     * DEFAULT at creation and after disconnect, RUNNING from start(), STOPPED after a failed init,
     * a pause, lost connectivity or a socket disconnect; isConnected is true only for RUNNING.
     */
    private var state = SocketState.DEFAULT
    /**
     * Usually replaced by a rebuilt list rather than edited in place, and published as a copy.
     */
    private var messages: MutableList<RobotMessage> = mutableListOf()

    /**
     * replay = 1 gives new collectors the latest list, and DROP_OLDEST means tryEmit never has to
     * suspend; disconnect emits null here.
     */
    private val messagesState = MutableSharedFlow<List<RobotMessage>?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val ordersFlow: SharedFlow<List<RobotMessage>?> = messagesState.asSharedFlow()

    private val responseFlow = MutableStateFlow<BaseResponseMessage?>(null)

    /**
     * Exposes the same MutableStateFlow as responseFlow, so callers can also write to it.
     */
    override val messagesFlow: MutableStateFlow<BaseResponseMessage?> = responseFlow

    private var lifecycleEvent: Lifecycle.Event? = null

    /**
     * Set from connectionMonitor and true until its first emission; it gates start() and most
     * sends.
     */
    private var available = true

    /**
     * Rebuilt after every list change and reset by disconnect.
     */
    private var firstMessage: RobotMessage? = null
    private var lastMessage: RobotMessage? = null

    override fun isServerAvailable(): Boolean {
        return available
    }

    init {
        // Process-level observer, so onStateChanged sees the whole app moving to the foreground or
        // background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        scope.launch {
            // Runs before the collection starts; loadHistory blocks the calling thread (main here)
            // while storage is read.
            loadHistory()
            connectionMonitor.connectionFlow().collect { available ->
                this@RobotSocketManagerImpl.handleConnectionState(available)
            }
        }

        socketOwner.onConnected = {
            scope.launch {
                // Called with no date, so historyRequested becomes false and the resulting
                // response is published and followed by a hello.
                requestHistory()
            }
        }
        socketOwner.onDisconnected = {
            scope.launch {
                state = SocketState.STOPPED
            }
        }
        socketOwner.onMessage = {
            Timber.d("SocketOwner: onMessage: ${it.action}; ${it.uuid}")
            scope.launch {
                dispatchMessage(it)
            }
        }
    }

    override fun registerListener(listener: RobotSocketListener) {
        this.listener = listener
    }

    override fun unregisterListener() {
        this.listener = null
    }

    /**
     * History responses are merged; mirror messages are forwarded and also stored; any other
     * action is only forwarded to messagesFlow.
     */
    private fun dispatchMessage(message: BaseResponseMessage) {
        when (message.action) {
            ActionType.HISTORY_RESPONSE -> {
                val baseMessage = message as? HistoryResponseMessage ?: return
                applyHistory(baseMessage)
                // True only when requestHistory got a date: the raw response then goes to
                // messagesFlow. Otherwise it is the first history after a connect, so the merged
                // list is published and the broker is greeted.
                if (historyRequested) {
                    responseFlow.value = message
                } else {
                    publishMessages()
                    sendHello()
                }
            }
            ActionType.MIRROR_MESSAGE -> {
                responseFlow.value = message
                (message as? SearchResponseMessage)?.let { mirrorMessage ->
                    applyMirrorMessage(mirrorMessage)
                }
            }
            else -> {
                responseFlow.value = message
                return
            }
        }
    }

    /**
     * Entries without messageData are skipped before mapping, so an absent or empty history adds
     * nothing.
     */
    private fun applyHistory(message: HistoryResponseMessage) {
        val robotMessages = message.data
            ?.messages
            ?.filter { it.messageData != null }
            ?.map { messageData -> RobotMessageMapper.toRobotMessage(messageData.messageData!!) }
            .orEmpty()
            .toMutableList()
        robotMessages
            .sortedBy { message -> message.time }
            .distinctBy { message -> message.hashCode() }
            .let { newMessages ->
                messages.addAll(newMessages)
            }
        // distinctBy keeps the first occurrence after the stable sort: for two entries with equal
        // hash codes at times 10 and 12, the one at 10 stays.
        messages.sortedBy { message -> message.time }
            .distinctBy { message -> message.hashCode() }
            .let { sortedMessages ->
                messages = sortedMessages.toMutableList()
            }
        // Passes the list that addMessages appends to; the duplicates this creates are removed
        // again by its distinctBy, and it also drops GREETING entries and saves.
        addMessages(messages)
    }

    private fun applyMirrorMessage(message: SearchResponseMessage) {
        Timber.d("RobotMax received mirror message: ${message.data}")
        // When the payload has no time, the current time is used.
        val date = message.data?.time ?: Date()
        val inputType = message.data?.query?.inputType
        // Without message text, a mirror with TYPING input is ignored; any other input type is
        // mapped without the date.
        if (message.data?.message == null) {
            if (inputType != QueryInputType.TYPING) {
                addMessage(RobotMessageMapper.toRobotMessage(message))
            }
        } else {
            addMessage(RobotMessageMapper.toRobotMessage(message, date))
        }
    }

    /**
     * Unlike addMessages, GREETING entries are kept here; the save blocks the caller until storage
     * finishes.
     */
    fun addMessage(message: RobotMessage) {
        messages.add(message)
        messages = messages
            .sortedBy { it.time }
            .distinctBy { it.hashCode() }
            .toMutableList()
        runBlocking(ioDispatcher) {
            storageManager.saveMessages(messages)
        }
        lastMessage = messages.lastOrNull()
        firstMessage = messages.firstOrNull()
    }

    /**
     * Removes every GREETING message and saves the result synchronously, but does not publish it;
     * publishMessages must be called for collectors to see it.
     */
    override fun addMessages(newMessages: List<RobotMessage>) {
        messages.addAll(newMessages)
        messages = messages
            .sortedBy { it.time }
            .distinctBy { it.hashCode() }
            .filter { it.sender != MessageSender.GREETING }
            .toMutableList()
        runBlocking(ioDispatcher) {
            storageManager.saveMessages(messages)
        }
        lastMessage = messages.lastOrNull()
        firstMessage = messages.firstOrNull()
    }

    override fun publishMessages() {
        // Emits a copy so later edits to messages do not change what collectors already hold.
        messagesState.tryEmit(messages.toList())
    }


    /**
     * Replaces the in-memory list with the stored one. AGENT entries are kept only if
     * toButtonsMessage returns a value, USER entries only if toTextMessage gives non-empty text,
     * and every other sender is dropped. Nothing is published.
     */
    override fun loadHistory() {
        val loaded = runBlocking(ioDispatcher) {
            storageManager.loadMessages()
        }
        messages = mutableListOf()
        loaded
            .forEach { message ->
                if (message.sender == MessageSender.AGENT) {
                    message.toButtonsMessage()?.let { messages.add(it) }
                }
                if (message.sender == MessageSender.USER) {
                    message.toTextMessage()?.let {
                        if (!it.text.isNullOrEmpty()) {
                            messages.add(it)
                        }
                    }
                }
            }
        messages = messages
            .sortedBy { it.time }
            .distinctBy { it.hashCode() }
            .filter { it.sender != MessageSender.GREETING }
            .toMutableList()
        lastMessage = messages.lastOrNull()
        firstMessage = messages.firstOrNull()
    }

    private var historyRequested: Boolean = false

    override fun requestHistory(date: Date?) {
        // The flag is updated even when nothing is sent because the server is unavailable.
        historyRequested = date != null
        val data = date?.let(::HistoryRequestMessage) ?: HistoryRequestMessage()
        if (available) {
            socketOwner.sendHistory(data)
        }
    }

    override fun clear() {
        // Sent without checking availability.
        socketOwner.sendClear()
    }

    override fun sendQueryToRobot(query: EpguSearchRequest) {
        if (available) {
            // Changes the caller's query object before the send.
            query.strategy = strategy
            scope.launch {
                socketOwner.sendMessage(query)
            }
        }
    }

    override fun openLog() {
        // Sent directly on the calling thread, without an availability check.
        val loggerMessage = LoggerMessage(LoggerEvents.OPEN)
        socketOwner.sendLogMessage(loggerMessage)
    }

    override fun closeLog() {
        val loggerMessage = LoggerMessage(LoggerEvents.CLOSE_BUTTON)
        socketOwner.sendLogMessage(loggerMessage)
    }

    override fun sendRobotOrder(request: LoggerMessage) {
        if (available) {
            scope.launch {
                socketOwner.sendLogMessage(request)
            }
        }
    }

    /**
     * Start or restore websocket and data request
     */
    override fun start(onStart: (() -> Unit)?, stateCallback: ((Boolean) -> Unit)?) {
        // onStart is invoked only when the socket is already RUNNING; a fresh start never calls
        // it.
        if(!available) return
        if (state == SocketState.RUNNING) {
            onStart?.invoke()
            return
        }
        // Set before init completes, so repeated calls during init return early through the
        // RUNNING branch.
        state = SocketState.RUNNING
        if (sessionId.isEmpty()) {
            sessionId = UUID.randomUUID().toString()
        }
        val id = sessionId
        if (id.isNotEmpty()) {
            scope.launch {
                val result = initUseCase.invoke(id)
                val init = result.getOrNull()
                if (init != null) {
                    // A non-null detail stops the session with callback value true; a failed or
                    // null result below gives false and also notifies the listener.
                    if (init.detail != null) {
                        state = SocketState.STOPPED
                        stateCallback?.invoke(true)
                    } else {
                        token = init.token
                        strategy = init.strategy ?: "default"
                        // An empty token leaves the socket unconfigured and marks it STOPPED, so a
                        // later start() can try again.
                        if (token.isNotEmpty()) {
                            socketOwner.setupSocket(token)
                            socketOwner.connectChat()
                        } else {
                            state = SocketState.STOPPED
                        }
                    }
                } else {
                    state = SocketState.STOPPED
                    stateCallback?.invoke(false)
                    listener?.onConnectionChanged(false)
                }
            }
        }
    }

    /**
     * Acts only when RUNNING: the state changes at once, while the socket close and the clearing
     * of sessionId run later on the scope.
     */
    fun stopSocket() {
        if (state == SocketState.RUNNING) {
            state = SocketState.STOPPED
            scope.launch {
                socketOwner.closeSocket()
                sessionId = ""
            }
        }
    }

    override fun startListening() = start(stateCallback = onStateCallback)

    /**
     * Stores the callback for later automatic restarts, then starts.
     */
    override fun connect(stateCallback: (Boolean) -> Unit) {
        onStateCallback = stateCallback
        start(stateCallback = stateCallback)
    }

    override fun reconnect() = start(stateCallback = onStateCallback)

    override fun resetConnection() = stopSocket()

    override fun sendRobotOrders(orders: List<RobotMessage>) = addMessages(orders)

    override fun sendHello() {
        if (available) {
            val helloMessage = HelloBrokerMessage()
            scope.launch {
                socketOwner.sendHello(helloMessage)
            }
        }
    }

    /**
     * Resets the flows, markers, session and state at once; with clearMessages the stored messages
     * are cleared on IO only after the socket close has run.
     */
    override fun disconnect(clearMessages: Boolean) {
        messagesState.tryEmit(null)
        responseFlow.value = null
        started = false
        lastMessage = null
        firstMessage = null
        sessionId = ""
        state = SocketState.DEFAULT
        if (clearMessages) messages = mutableListOf()
        scope.launch {
            socketOwner.closeSocket()
            sessionId = ""
            if(clearMessages) {
                scope.launch(ioDispatcher) {
                    storageManager.clearMessages()
                }
            }
        }
    }

    private var started = false

    /**
     * The event is stored for handleConnectionState. A resume starts only if a listener is
     * registered and the server is available, and a pause stops the socket.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleEvent = event
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (listener != null && available) {
                    start(stateCallback = onStateCallback)
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                stopSocket()
            }
            else -> Unit
        }
    }

    override fun isConnected() = state == SocketState.RUNNING

    /**
     * When connectivity returns, a restart happens only if a listener exists and the last
     * lifecycle event was RESUME, CREATE or START. After ON_PAUSE, for example, it waits for the
     * next ON_RESUME. Losing connectivity always calls stopSocket.
     */
    private suspend fun handleConnectionState(isAvailable: Boolean) {
        available = isAvailable
        if (listener != null) listener?.onConnectionChanged(isAvailable)
        if (isAvailable) {
            val isStarted =
                lifecycleEvent != null && listOf(
                    Lifecycle.Event.ON_RESUME,
                    Lifecycle.Event.ON_CREATE,
                    Lifecycle.Event.ON_START
                ).contains(
                    lifecycleEvent
                )
            if (isStarted && listener != null) {
                start(stateCallback = onStateCallback)
            }
        } else {
            stopSocket()
        }
    }

    companion object
}
