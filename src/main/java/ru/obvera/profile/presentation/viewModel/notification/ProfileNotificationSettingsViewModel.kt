/*
 * ViewModel for the notification settings screen: on each resume it loads a notification time
 * window (start hour, end hour, time-zone offset) and a plan of notification types with their
 * channels from the profile repository, and exposes them as state flows for the view. A change to
 * any part of the window is sent to the server at once; the private period fields keep the last
 * accepted values so the flows can be rolled back when a save fails. Toggling a single item sends
 * one setting, schedules a delayed status message with a timer and reverts the item locally if the
 * server rejects it. Repository calls run on ioDispatcher and their results are applied on
 * uiDispatcher.
 */
package ru.obvera.profile.presentation.viewModel.notification

import android.content.res.Resources
import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.extensions.requestPermission
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.result.handleNetworkError as handleError
import ru.obvera.permissions.api.PermissionType
import ru.obvera.profile.R as ProfileR
import ru.obvera.profile.analytics.ConsentAnalyticsEvents
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile.analytics.ProfileAnalyticsEvents2
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.utils.notification.OffsetTimeZone
import ru.obvera.profile.utils.notification.mapNotificationPlan
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.requestBodies.notification.SetNotificationPlan
import ru.obvera.profile_api.data.requestBodies.notification.Setting
import ru.obvera.profile_api.data.responses.notification.NotificationItem
import ru.obvera.profile_api.data.responses.notification.NotificationTypesList
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

/**
 * Also acts as a dialog listener, so dialog button presses reach onDialogAction.
 */
class ProfileNotificationSettingsViewModel(
    val offsetTimeZone: OffsetTimeZone,
    val resourcesProvider: Provider<Resources>,
    val profileRepository: ProfileRepository,
    val profileCoordinator: ProfileCoordinator,
    val analytics: AnalyticsManager
) : BaseViewModelScreen(), DialogActionListener {

    //Хранение времени начала, окончания и смещения оповещений
    private var periodFrom = 0
    /**
     * Together with periodFrom, these keep the last period loaded from or accepted by the server,
     * while the public period flows hold what is currently shown and may not be saved yet.
     */
    private var periodTo = 0
    private var periodOffset = 0

    /**
     * Only one pending status message exists at a time; it is replaced on each new toggle and
     * cleared when the server answers.
     */
    private var undoTimer: CountDownTimer? = null












    /**
     * Stays null until a loaded period carries an offset or the user picks one.
     */
    private val offsetTextFlow = MutableStateFlow<String?>(null)

    private val notificationTypesFlow = MutableStateFlow<List<NotificationTypesList>>(mutableListOf())
    /**
     * Starts true so the screen shows loading before the first plan response arrives.
     */
    private val loadingFlow = MutableStateFlow(true)


    /**
     * No replay and one extra buffer slot with DROP_OLDEST, so tryEmit never has to suspend and a
     * newer request replaces an older unconsumed one; with no replay a request emitted while
     * nothing collects is not kept.
     */
    private val refreshRequests = MutableSharedFlow<Boolean>(0,1, BufferOverflow.DROP_OLDEST)
    val refreshRequestsFlow = refreshRequests.asSharedFlow()
    val offsetText = offsetTextFlow.asStateFlow()

    val notificationTypesState = notificationTypesFlow.asStateFlow()

    val loadingState = loadingFlow.asStateFlow()

    //Выбранное начало периода
    val periodFromFlow = MutableStateFlow(0)

    //Выбранное окончание периода
    val periodToFlow = MutableStateFlow(0)

    //Выбранное смещение
    val periodOffsetFlow = MutableStateFlow(0)

    //Возможные типы оповещений и каналы

    private var notificationTypes = mutableListOf<NotificationTypesList>()

    //Выбранный канал
    private val selectedType = MutableStateFlow<NotificationTypesList?>(null)

    /**
     * Текст для начала периода
     */
    val fromText = periodFromFlow
        .transformLatest {
            // Whole hours only, e.g. 9 becomes "9:00". WhileSubscribed(5000) keeps the upstream
            // alive for five seconds after the last collector leaves, and "" is shown before the
            // first value.
            emit("$it:00")
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Текст для окончания периода
     */
    val toText = periodToFlow
        .transformLatest {
            // An end of 0 is shown as a resource text instead of "0:00"; any other hour, e.g. 22,
            // becomes "22:00".
            val text = if (it != 0) "$it:00" else resourcesProvider.get().getString(ProfileR.string.notification_time_offset_end)
            emit(text)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    private val offsetState = periodOffsetFlow.asStateFlow()


    override fun onCreateView() {
        super.onCreateView()
        // The permission result is ignored; the screen works the same whether or not it is
        // granted.
        requestPermission(PermissionType.NOTIFICATION, onResult = { })
        analytics.log(ProfileAnalyticsEvents2.notificationSettingsShown())
    }

    override fun onResume() {
        super.onResume()
        // Both loads run on every resume, so changes made in system settings are picked up when
        // the user comes back.
        loadNotificationPeriod()
        loadNotificationPlan()
    }

    //Загрузка времени периода оповещений
    private fun loadNotificationPeriod(){
        // Set true here, but only loadNotificationPlan sets it back to false, after its own
        // response, whether it succeeded or failed.
        loadingFlow.value = true
        modelScope.launch(ioDispatcher) {
            val notificationPeriodResult = profileRepository.getNotificationPeriod()
            withContext(uiDispatcher){
                if (notificationPeriodResult.isSuccess){
                    // A successful result with null data leaves all period state untouched.
                    notificationPeriodResult.data?.let { period ->
                        val offsetText = period.offset?.let { offsetTimeZone.formatOffset(it) }
                        // Each field is applied only when present, so a missing from, offset or to
                        // keeps the earlier value in both the flow and its backup field.
                        period.from?.let { from ->
                            periodFrom = from
                            periodFromFlow.value = periodFrom
                        }
                        period.offset?.let { offset ->
                            periodOffset = offset
                            periodOffsetFlow.value = periodOffset
                        }
                        period.to?.let { to ->
                            periodTo = to
                            periodToFlow.value = periodTo
                        }
                        // Assigned even when the offset is absent, which resets the offset text to
                        // null.
                        offsetTextFlow.value = offsetText
                    }
                }else{
                    // The dialog cannot be dismissed by tapping outside; its positive button leads
                    // to the notification settings, and the negative button does nothing.
                    notificationPeriodResult.error?.let { error ->
                        showErrorDialog(
                            title = ProfileR.string.notification_loading_error_title,
                            description = ProfileR.string.common_description_error_with_link,
                            positiveBtnText = ProfileR.string.settings_notification_title,
                            isCancelable = false,
                            positiveCallback = {
                                openSettings()
                            },
                            negativeCallback = { },
                            errorDialogCallbacks = profileCoordinator,
                            error = error
                        )
                        // The error goes through the shared network error handling in addition to
                        // the dialog.
                        handleError(error)
                    }
                }
            }

        }
    }

    /**
     * Загрузка плана уведомлений
     */
    private fun loadNotificationPlan() {
        modelScope.launch(ioDispatcher){
            val notificationPlanResult = profileRepository.getNotificationPlan()
            withContext(uiDispatcher){
                if (notificationPlanResult.isSuccess){
                    notificationPlanResult.data?.let { plan ->
                        plan.notificationPlan?.let { plan ->
                            notificationTypes = mapNotificationPlan(plan)
                            notificationTypesFlow.value = notificationTypes
                        }
                    }
                }else{
                    notificationPlanResult.error?.let { error ->
                        showErrorDialog(
                            title = ProfileR.string.notification_loading_error_title,
                            description = ProfileR.string.common_description_error_with_link,
                            positiveBtnText = ProfileR.string.settings_notification_title,
                            isCancelable = false,
                            positiveCallback = {
                                openSettings()
                            },
                            negativeCallback = { },
                            errorDialogCallbacks = profileCoordinator,
                            error = error
                        )
                        handleError(error)
                    }
                }
                // Runs after both success and failure, ending the loading state started in
                // loadNotificationPeriod.
                loadingFlow.value = false

            }
        }
    }

    /**
     * Отправка на сервер установленного пользоваталем временного окна
     */
    private fun saveNotificationPeriod() {
        modelScope.launch(ioDispatcher) {
            // Always sends the full current window from the flows, not just the changed part, so
            // each save stores all three values together.
            val saveTimeResult = profileRepository.setNotificationPeriod(
                offset = periodOffsetFlow.value,
                from = periodFromFlow.value,
                to = periodToFlow.value
            )
            withContext(uiDispatcher) {
                hideLoading()
                // On success the shown values become the new rollback point.
                if (saveTimeResult.isSuccess) {
                    // Обновляем предыдущий период на только что успешно установленный
                    periodFrom = periodFromFlow.value
                    periodOffset = periodOffsetFlow.value
                    periodTo = periodToFlow.value
                    analytics.log(ProfileAnalyticsEvents.notificationPeriodSaved())
                } else {
                    // Network error handling, then a fixed error message, then the rollback below.
                    saveTimeResult.error?.let { error -> handleError(error) }
                    val text = resourcesProvider.get().getString(ProfileR.string.notification_period_error_message)
                    showMessage(text)
                    // Возвращаемся к предыдущему отображаемому периоду, так как текущий не установился на сервере
                    offsetTextFlow.value = periodOffset?.let { offsetTimeZone.formatOffset(it) }
                    // Restoring the backups triggers fromText and toText again, so the view
                    // returns to the last accepted period.
                    periodOffsetFlow.value = periodOffset
                    periodFromFlow.value = periodFrom
                    periodToFlow.value = periodTo
                }
            }
        }
    }


    /**
     * item arrives with its new status already set; a status message is scheduled before the
     * request and cancelled when the response comes.
     */
    fun onItemToggled(item: NotificationItem) {
        analytics.log(ConsentAnalyticsEvents.consentToggled(item.type))
        scheduleItemUndo(true, item)
        modelScope.launch {
            onIO {
                // Only this one item is sent; a null channel type is sent as an empty transport
                // code.
                val result = profileRepository.setNotificationPlan(
                    setBody = SetNotificationPlan(
                        settings = listOf(
                            Setting(
                                enabled = item.status,
                                notificationType = item.name,
                                transportCode = item.type?.name ?: ""
                            )
                        )
                    )
                )
                onUI {
                    // Cancels the pending message on any response and requests a refresh.
                    scheduleItemUndo(false, item)
                    if (!result.isSuccess) {
                        result.error?.let { handleError(it) }
                        showMessage(
                            if (item.status) {
                                ProfileR.string.notif_error_change_to_enabled_status
                            } else {
                                ProfileR.string.notif_error_change_to_disabled_status
                            }
                        )
                        // The server rejected the change, so the matching item in the loaded types
                        // gets its previous status back. The incoming item already carries the new
                        // status, so the old one is its negation.
                        notificationTypes.forEach { type ->
                            type.notifItems?.find { it.name == item.name && it.type == item.type }?.status = !item.status
                        }
                        selectedType.emit(selectedType.value)
                        // StateFlow skips a value equal to the current one; because the items were
                        // mutated inside the same list instance, the empty list is set first so
                        // that collectors receive notificationTypes again.
                        notificationTypesFlow.value = mutableListOf()
                        notificationTypesFlow.value = notificationTypes
                    }
                }
            }
        }
    }

    // Сообщение об изменении статуса показывается с задержкой, пока нет ответа сервера
    private fun scheduleItemUndo(
        status: Boolean,
        item: NotificationItem
    ) {
        // true starts or restarts the two-second timer; false comes from a server response and
        // drops it.
        if (status) {
            undoTimer?.cancel()
            // The message shows only if no response arrives within 2000 ms; ticks every 1000 ms do
            // nothing. With quick toggles only the last item's message can appear.
            undoTimer = object : CountDownTimer(2000, 1000) {
                override fun onTick(millisUntilFinished: Long) = Unit

                override fun onFinish() {
                    if (status) {
                        showMessage(
                            if (item.status) {
                                ProfileR.string.notif_change_to_enabled_status
                            } else {
                                ProfileR.string.notif_change_to_disabled_status
                            },
                            duration = -2
                        )
                    }
                    undoTimer?.cancel()
                    undoTimer = null
                }
            }.also { it.start() }
        } else {
            // Emitted before cancelling, so the refresh is requested even when no timer is
            // running.
            refreshRequests.tryEmit(true)
            undoTimer?.cancel()
            undoTimer = null
        }
    }

    /**
     * Открыть настройки уведомлений в настройкахо приложения
     */
    fun openSettings(){
        profileCoordinator.openNotificationSettings()
    }

    /**
     * Действие при изменении начала окна для оповещений
     */
    fun onFromChanged(from: Int) {
        // Each change saves right away; several quick changes start several saves, each sending
        // the flow values current at its start.
        periodFromFlow.value = from
        saveNotificationPeriod()
    }

    /**
     * Действие при изменении конца окна для оповещений
     */
    fun onToChanged(to: Int) {
        periodToFlow.value = to
        saveNotificationPeriod()
    }

    fun onOffsetChanged(offset: Int) {
        periodOffsetFlow.value = offset
        // The offset text is updated here directly, because loadNotificationPeriod and the
        // failed-save rollback are the only other places that set it.
        offsetTextFlow.value = offsetTimeZone.formatOffset(offset)
        saveNotificationPeriod()
    }

    override fun onDialogAction(actionId: Int, textValue: String) {
        // Only action id 0 is handled; every other id is ignored.
        if (actionId == 0){
            profileCoordinator.confirmNotificationSettings()
        }
    }

}
