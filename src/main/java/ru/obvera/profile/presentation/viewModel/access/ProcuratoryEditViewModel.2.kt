package ru.obvera.profile.presentation.viewModel.access

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.success
import ru.obvera.core.presentation.viewModel.BaseViewModel
import ru.obvera.core.utils.date.returnAPIFormat
import ru.obvera.epgunetwork.response.NetworkResult
import ru.obvera.epgunetwork.response.processError
import ru.obvera.gosuslugi_core.error.handling.handleError
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.data.enums.ProcuratoryEditMode
import ru.obvera.profile_api.data.models.Procuratory
import ru.obvera.profile_api.data.models.ProcuratoryAction

/**
 * Вью модель для экрана редактирования доверенности
 */
internal class ProcuratoryEditViewModel : BaseViewModel() {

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
        // Messages, the procuratory flag and the close request all run on the main dispatcher,
        // whichever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            // A failed result with a null error shows nothing and leaves the screen open.
            if (result.isSuccess) {
                success(ProfileResources.ProfileStrings.procuratory_edit_ok_message)
                (procuratory.value as Procuratory?)?.procuratoryUpdated = true
                // A new Handler bound to the main looper is created on each success.
                with(Handler(Looper.getMainLooper())) {
                    // The screen closes 2000 ms after the success message is shown; the callback
                    // is posted on the main looper, not run at once.
                    postDelayed({ closeScreen() }, 2000)
                }
            } else {
                // On failure, a non-null error goes to processError first and then to handleError,
                // so both handlers receive the same error.
                val networkError = result.error
                if (networkError != null) {
                    processError(networkError)
                }
                val error = result.error
                if (error != null) {
                    handleError(error)
                }
            }
        }
    }

    /**
     * Время окончания действия доверенности в миллисекундах
     */
    fun expireTime(procuratory: Flow<Procuratory?>, newDate: Flow<String>): Flow<Long> =
        combine(procuratory, newDate) { procuratoryValue, date ->
            date.returnAPIFormat().time + TimeUnit.DAYS.toMillis(procuratoryValue?.expire ?: 0L)
        }
}
