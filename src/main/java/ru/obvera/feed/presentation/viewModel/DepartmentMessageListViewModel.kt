/*
 * Holds the state of one service order's conversation with departments: the message list, the
 * reply draft, a send status and whether sending is allowed. reInit loads this state from a
 * DepartmentMessageListModel in the arguments. Typed replies and replies picked from a message's
 * menu both go to the repository on the IO dispatcher. Both results come back on the UI dispatcher
 * in onSendResult. That method hides the loading indicator and, on success, appends the outgoing
 * message locally instead of reloading the list.
 */
package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiAction
import ru.obvera.core.presentation.uiConfigs.UiConfigDispatcher
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.ViewActionsConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.feed.R
import ru.obvera.feed.analytics.DepartmentFeedEvents
import ru.obvera.feed.data.DepartmentMessageItem
import ru.obvera.feed.domain.DepartmentMessageListModel
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed_api.data.repository.FeedRepository
import ru.obvera.feed_api.data.responses.feeds.DepartmentMessage
import ru.obvera.feed_api.data.responses.feeds.SendMessageResponse
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.uicomponents.utils.empty
import java.util.Date

/**
 * ViewModel экрана переписки с подразделениями сервисом
 */
class DepartmentMessageListViewModel @Inject constructor(
    private val feedRepository: FeedRepository,
    private val feedCoordinator: FeedCoordinator,
    private val profilePrefs: ProfilePrefs,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {
    
    /** id услуги */
    private var orderId: Long? = null

    private val _messages = MutableStateFlow<List<DepartmentMessageItem>>(emptyList())
    /** список сообщений в переписке */
    val messages = _messages.asStateFlow()

    private val _replyText = MutableStateFlow(String.empty())
    /** текст ответа */
    val replyText = _replyText.asStateFlow()

    private val _sendStatus = MutableStateFlow<Event<Boolean>?>(null)
    /** статус отправки сообщения */
    val sendStatus = _sendStatus.asStateFlow()

    private val _allowSendMessages = MutableStateFlow(true)
    /** признак того, разрешено ли отправлять сообщения в переписке */
    val allowSendMessages = _allowSendMessages.asStateFlow()

    /**
     * Until this runs with a model argument, orderId is null and both send paths do nothing.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        args.getParcelable<DepartmentMessageListModel>("department_message_list")?.let {
            orderId = it.orderId
            _allowSendMessages.value = it.allowSendMessages
            // Converts each incoming message into a list item field by field; a missing
            // eventStatus becomes EventStatus.F, so items always have a status.
            _messages.value = it.messages.map { item ->
                DepartmentMessageItem(
                    id = item.id,
                    author = item.author,
                    comment = item.comment,
                    date = item.date,
                    inOut = item.inOut,
                    unreadEvent = item.unreadEvent,
                    eventStatus = item.eventStatus ?: DepartmentMessage.EventStatus.F
                )
            }
        }
    }

    /**
     * Обновить текущее значение поля ввода ответа
     * @param newText [String] - полученное значение из UI
     */
    fun onReplyTextChanged(newText: String) {
        _replyText.value = newText
    }

    /** отправить сообщение */
    fun sendMessage() {
        analyticsManager.trackEvent(DepartmentFeedEvents.ScreenEventFactory.sendMessageClick())
        // Copying the mutable property into a local val lets the compiler smart-cast it to
        // non-null for the launch below.
        val id = orderId
        // Checks the trimmed input, which is also what gets sent and shown.
        if (id != null && _replyText.value.trim().isNotEmpty()) {
            LoadingIndicator.show(this)
            val text = _replyText.value.trim()
            // The repository call runs on the IO dispatcher, and the result is switched back to
            // the UI dispatcher because onSendResult writes UI state and shows messages.
            modelScope.launch(ioDispatcher) {
                val response = feedRepository.sendMessage(id, text)
                withContext(uiDispatcher) {
                    onSendResult(text, response)
                }
            }
        }
    }

    /**
     * Открыть меню для действий над сообщением
     *
     * @param target [View] - вью, у которой было произведено нажатие
     * @param position [Int] - позиция сообщения, которое выбрали
     *
     * @return [Unit]
     */
    fun showMessageMenu(target: View, position: Int) {
        // Shows a one-item menu anchored to the tapped view. The position is looked up only when
        // the action fires, and if the list has changed so the index no longer exists, getOrNull
        // makes the action do nothing.
        UiConfigDispatcher.dispatch(
            this,
            ViewActionsConfig(
                anchor = target,
                actions = listOf(
                    UiAction(
                        titleRes = R.string.department_message_list_menu_reply,
                        action = {
                            _messages.value.getOrNull(position)?.let {
                                sendReply(it)
                            }
                        }
                    )
                )
            )
        )
    }

    fun openMessageHistory() {
        feedCoordinator.openMessageHistory()
    }

    /**
     * Отправить ответ на сообщение
     *
     * @param message [DepartmentMessageItem] - сообщение, на которое отправляется ответ
     *
     * @return [Unit]
     */
    private fun sendReply(message: DepartmentMessageItem) {
        analyticsManager.trackEvent(DepartmentFeedEvents.ScreenEventFactory.replyClick())
        // The text sent is the selected message's own comment, not the reply draft; messages with
        // a null comment are skipped.
        val text = message.comment
        if (orderId != null && text != null) {
            LoadingIndicator.show(this)
            modelScope.launch(ioDispatcher) {
                val response = feedRepository.sendMessage(orderId!!, text)
                withContext(uiDispatcher) {
                    // Network errors go to the shared error handler here in addition to the
                    // generic error message that onSendResult shows.
                    response.error?.let(NetworkErrorHandler::handle)
                    onSendResult(text, response)
                }
            }
        }
    }

    /**
     * Shared by both send paths; it must run on the UI dispatcher and always hides the indicator
     * shown before the request.
     */
    private fun onSendResult(text: String, response: NetworkResult<SendMessageResponse>) {
        LoadingIndicator.hide(this)
        if (response.isSuccess) {
            // The server-assigned id is used when present; a success without data gives the local
            // item a null id.
            val outgoingMessage = buildOutgoingMessage(text, response.data?.id)
            // update appends atomically, so the new message always lands at the end of the current
            // list even if the list changed during the request.
            _messages.update { current -> current + outgoingMessage }
            _sendStatus.value = Event(true)
            // The draft is cleared only on success, so a failed send keeps the typed text for
            // another try.
            _replyText.value = String.empty()
        } else {
            UiMessages.show(this, R.string.order_error_send_message, MessageType.ERROR)
        }
    }

    /**
     * Builds the local copy of a sent message as outgoing, unread and in status Q, dated now. The
     * author is the profile's last, first and middle names joined by single spaces, so an empty
     * middle name leaves a trailing space.
     */
    private fun buildOutgoingMessage(text: String, id: Long?): DepartmentMessageItem =
        DepartmentMessageItem(
            id = id,
            author = "${profilePrefs.lastName} ${profilePrefs.firstName} ${profilePrefs.middleName}",
            comment = text.trim(),
            date = Date(),
            inOut = DepartmentMessage.InOut.OUT,
            unreadEvent = true,
            eventStatus = DepartmentMessage.EventStatus.Q
        )
    
}
