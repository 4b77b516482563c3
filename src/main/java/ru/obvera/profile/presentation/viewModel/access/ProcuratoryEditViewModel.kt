/*
 * Backs a screen for creating, copying or editing a procuratory, keeping the edited record in one
 * state flow that the title, the actions list, the save path and the organization-prompt flow all
 * read. reInit must run first: it sets the mode and a blank record of the requested confidant
 * type, then, when an id is passed, replaces that record with the loaded one or a copy of it. save
 * checks that a confidant is chosen, shows the loading indicator and hands the record to
 * SaveProcuratoryAction, while onEditResult reports the outcome on the main thread and, on
 * success, closes the screen after a delay. Other helpers combine UI flows into flags and expiry
 * times or pass their values through unchanged.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.R
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.presentation.view.contract.ProcuratoryContract
import ru.obvera.profile.data.enums.ProcuratoryEditMode
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.ConfidantType
import ru.obvera.profile_api.data.models.Procuratory
import ru.obvera.profile_api.data.models.ProcuratoryAction
import ru.obvera.profile_api.data.models.translateToQueryForm

/**
 * Вью модель для экрана редактирования доверенности
 */
class ProcuratoryEditViewModel(
    val resources: Resources,
    val repository: ProfileRepository,
    val profilePrefs: ProfilePrefs,
    private val profileCoordinator: ProfileCoordinator
) : BaseViewModelScreen(), ProcuratoryContract {

    /** Редактируемая доверенность */
    override val procuratory = MutableStateFlow<Procuratory?>(null)

    /** Режим редактора: новая доверенность, копия или изменение */
    val mode = MutableStateFlow(ProcuratoryEditMode.NEW)

    /** Заголовок: доверенное лицо или приглашение выбрать его */
    val title: Flow<String> = procuratory.map {
        // Falls back from shortName to objectName to the prompt string, so a null record, for
        // example after onBackPressed, also shows the prompt.
        it?.shortName ?: it?.objectName ?: resources.getString(R.string.procuratory_confidant)
    }

    /** Выбранные действия доверенности */
    val actions: Flow<List<ProcuratoryAction?>> = procuratory.map { it?.empowerments?.elements ?: emptyList() }

    /**
     * Аргументы маршрута: "mode", "id" доверенности (для изменения и копии) и "type" доверенного лица
     */
    override fun reInit(args: Bundle) {
        // Base initialisation runs before the screen state is rebuilt from the arguments.
        super.reInit(args)
        // valueOf throws IllegalArgumentException for an unknown name; a missing "mode" key yields
        // NEW, and a missing "type" key on the next line yields PRIVATE.
        mode.value = ProcuratoryEditMode.valueOf(args.getString("mode", ProcuratoryEditMode.NEW.name))
        val type = ConfidantType.valueOf(args.getString("type", ConfidantType.PRIVATE.name))
        // A blank record with a null id is always set first, so the screen has a confidant type
        // even when nothing is loaded or the load fails.
        procuratory.value = Procuratory(id = null, objectType = translateToQueryForm(type))
        // Without an id there is nothing to load, and the blank record from the previous line
        // stays in place.
        val id = args.getString("id") ?: return
        modelScope.launch {
            val result = repository.getActualProcuratory(profilePrefs.userId(), id)
            // mode is read when the response arrives, not when the request starts; in COPY mode
            // the loaded record is replaced by copyProcuratory(), and a result without data leaves
            // the blank record untouched.
            result.data?.let { procuratory.value = if (mode.value == ProcuratoryEditMode.COPY) it.copyProcuratory() else it }
        }
    }

    /**
     * Сохранение доверенности; без доверенного лица ничего не отправляется
     */
    fun save() {
        // A null record, as after onBackPressed, makes save a silent no-op.
        val value = procuratory.value ?: return
        // Both a null and an empty objectOid count as no confidant chosen and only produce an
        // error message.
        if (value.objectOid.isNullOrEmpty()) {
            showMessage(R.string.procuratory_choose_confidant_before, MessageType.ERROR)
            return
        }
        // The indicator is shown before the coroutine starts, so it is already visible while
        // SaveProcuratoryAction runs.
        LoadingIndicator.show(this)
        // The action receives the snapshot taken from procuratory above, so edits made after this
        // call are not part of this save.
        modelScope.launch { SaveProcuratoryAction(value, this@ProcuratoryEditViewModel).runSuspend(this) }
    }

    /** Назад без сохранения: изменения доверенности сбрасываются */
    fun onBackPressed() {
        // Clearing the record empties actions, resets the title to the prompt string and disables
        // save.
        procuratory.value = null
    }

    /** Доверенное лицо - организация */
    fun isEntity(type: ConfidantType) = type == ConfidantType.ENTITY || type == ConfidantType.ENTITYOGV

    /**
     * Проверка может ли в принципе быть доступно действие на
     * основе введенных данных
     */
    fun check(desc: Flow<String>, mode: Flow<ProcuratoryEditMode>): Flow<Boolean> =
        combine(desc, mode) { descValue, modeValue ->
            modeValue != ProcuratoryEditMode.EDIT && descValue.isNotEmpty()
        }

    /**
     * Проверка списка действий на пустоту
     */
    val hasActions: (List<ProcuratoryAction>) -> Boolean = { it.isNotEmpty() }

    /**
     * Переизлучает значения исходного потока
     */
    fun relayBoolean(source: Flow<Boolean>): Flow<Boolean> = flow { source.collect { emit(it) } }

    /**
     * Переизлучает значения исходного потока
     */
    fun relayFirstString(source: Flow<String>): Flow<String> = flow { source.collect { emit(it) } }

    /**
     * Переизлучает значения исходного потока
     */
    fun relaySecondString(source: Flow<String>): Flow<String> = flow { source.collect { emit(it) } }

    /**
     * Переизлучает значения исходного потока
     */
    fun relayDrawable(source: Flow<Drawable>): Flow<Drawable> = flow { source.collect { emit(it) } }

    /**
     * Обработка результата редактирования доверенности
     * @param result результат запроса
     */
    suspend fun onEditResult(result: NetworkResult<Procuratory>) {
        // Messages, the record flag and the Handler are all used on the main dispatcher whatever
        // dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            if (result.isSuccess) {
                showMessage(ProfileResources.ProfileStrings.procuratory_edit_ok_message, MessageType.SUCCESS)
                // The flag is set on the record currently in procuratory; if that is null, the
                // safe call skips it.
                procuratory.value?.isProcuratoryUpdated = true
                with(Handler(Looper.getMainLooper())) {
                    // The screen closes 2000 ms after the success message, on the main looper.
                    postDelayed({ profileCoordinator.closeScreen() }, 2000)
                }
            } else {
                // On failure the same result.error, when not null, is passed first to
                // NetworkErrorHandler and then to ErrorHandler with this view model.
                val networkError = result.error
                if (networkError != null) {
                    NetworkErrorHandler.handle(networkError)
                }
                val error = result.error
                if (error != null) {
                    ErrorHandler.handle(this@ProcuratoryEditViewModel, error)
                }
            }
        }
    }

    /**
     * Время окончания действия доверенности в миллисекундах
     */
    fun expireTime(procuratory: Flow<Procuratory?>, newDate: Flow<String>): Flow<Long> =
        combine(procuratory, newDate) { procuratoryValue, date ->
            (DateFormatter.parse(date)?.time ?: 0L) + TimeUnit.DAYS.toMillis(procuratoryValue?.getExpire() ?: 0L)
        }

    // Each collect* function re-emits every value of its source flow to the given collector.
    private suspend fun collectvalidDates(source: Flow<String>, collector: FlowCollector<String>) {
        // Each value from source reaches the collector through a validDatesCollector wrapper.
        source.collect(validDatesCollector(collector))
    }

    /**
     * Forwards every String to the wrapped collector unchanged, suspending until the downstream
     * collector returns.
     */
    class validDatesCollector(
        private val collector: FlowCollector<String>
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            collector.emit(value)
        }
    }

    /**
     * Each Long from source passes through a deletionDateCollector to the given collector.
     */
    private suspend fun collectdeletionDate(source: Flow<Long>, collector: FlowCollector<Long>) {
        source.collect(deletionDateCollector(collector))
    }

    /**
     * Forwards each Long as is; no conversion or filtering takes place.
     */
    class deletionDateCollector(
        private val collector: FlowCollector<Long>
    ) : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            collector.emit(value)
        }
    }

    /**
     * Each value from source passes through an allowedModulesCollector unchanged.
     */
    private suspend fun collectallowedModules(source: Flow<String>, collector: FlowCollector<String>) {
        source.collect(allowedModulesCollector(collector))
    }

    class allowedModulesCollector(
        private val collector: FlowCollector<String>
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            collector.emit(value)
        }
    }

    /**
     * Each value from source passes through a firstNameCollector unchanged.
     */
    private suspend fun collectfirstName(source: Flow<String>, collector: FlowCollector<String>) {
        source.collect(firstNameCollector(collector))
    }

    class firstNameCollector(
        private val collector: FlowCollector<String>
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            collector.emit(value)
        }
    }

    /**
     * Each Boolean from source passes through an expirationDateVisibilityCollector unchanged.
     */
    private suspend fun collectexpirationDateVisibility(source: Flow<Boolean>, collector: FlowCollector<Boolean>) {
        source.collect(expirationDateVisibilityCollector(collector))
    }

    class expirationDateVisibilityCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collector.emit(value)
        }
    }

    /**
     * Each Boolean from source passes through a dlValidityDateVisibilityCollector unchanged.
     */
    private suspend fun collectdlValidityDateVisibility(source: Flow<Boolean>, collector: FlowCollector<Boolean>) {
        source.collect(dlValidityDateVisibilityCollector(collector))
    }

    class dlValidityDateVisibilityCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collector.emit(value)
        }
    }

    /**
     * A cold Flow: each collect call starts a new collection of source and passes every String on
     * unchanged.
     */
    class StringFlowRelay(private val source: Flow<String>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(FlowCollector { value -> collector.emit(value) })
        }
    }
    /**
     * Despite its name, this is a Flow that relays each Boolean of source to whoever collects it.
     */
    class BooleanFlowCollector(private val source: Flow<Boolean>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(FlowCollector { value -> collector.emit(value) })
        }
    }
    /**
     * Maps each source string to a validation message, reading the view model's current record at
     * the moment each value arrives rather than once at start.
     */
    class ValidatedStringFlow(private val source: Flow<String>, private val viewModel: ProcuratoryEditViewModel) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(FlowCollector { value ->
                val procuratory = viewModel.procuratory.value
                // an entity confidant needs an organization to be chosen first
                val message = if (viewModel.isEntity(procuratory?.confidantType ?: ConfidantType.PRIVATE) && value.isEmpty()) {
                    // Example: with an ENTITY or ENTITYOGV confidant, an empty value "" yields the
                    // prompt text, while any non-empty value yields "".
                    viewModel.resources.getString(R.string.procuratory_choose_org_before)
                } else {
                    ""
                }
                // An empty string is emitted when there is nothing to report, so the collector
                // receives one message for every source value.
                collector.emit(message)
            })
        }
    }
}
