package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.UiConfigurable
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.feed.data.useCaseParams.FinOrganizationParam
import ru.obvera.feed.presentation.usecase.GetPguUserDataUseCase
import ru.obvera.feed_api.data.models.SendingFilesInformation
import ru.obvera.feed_api.data.responses.feeds.OrderResponseFile

/**
 * Вью модель для шторки отправки файлов.
 *
 * @property pguUserDataUseCase use case для получения основной информации о пользователе.
 */
class SendFilesBottomSheetViewModel @Inject constructor(
    private val pguUserDataUseCase: Provider<GetPguUserDataUseCase>
) : BaseDialogViewModel() {

    /**
     * Почта пользователя.
     */
    val emailInput = MutableStateFlow("")

    /**
     * Состояние валидности почты пользователя.
     */
    private val _emailValid = MutableStateFlow(true)

    /**
     * Публичное состояние валидности почты пользователя.
     */
    val emailValidState: StateFlow<Boolean> = _emailValid.asStateFlow()

    /**
     * Поле с информацией о комментарии, полученном из ответа ПГУ.
     */
    private val _commentInput = MutableStateFlow("")

    /**
     * Публичная версия состояния с информацией о комментарии, полученном из ответа ПГУ.
     */
    val commentState: StateFlow<String> = _commentInput.asStateFlow()

    /**
     * Поле с информацией о выбранной организации, полученной из предыдущего экрана.
     */
    private val _finOrganization = MutableStateFlow<FinOrganizationParam?>(null)

    /**
     * Публичная версия состояния с информацией о выбранной организации, полученной из предыдущего экрана.
     */
    val finOrganizationState: StateFlow<FinOrganizationParam?> = _finOrganization.asStateFlow()

    /**
     * Состояние для активации кнопки отправки ответа.
     */
    val sendEnabled = combine(
        emailInput,
        commentState,
        emailValidState
    ) { email, comment, validEmail ->
        if (email.isNotEmpty()) {
            // Any non-empty email enables sending before it is checked; validity is only checked
            // in buildSendingInfo.
            return@combine true
        }
        // With no email typed, sending needs a loaded comment and no pending email error.
        return@combine comment.isNotEmpty() && validEmail
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Признак наличия комментария или валидной почты на момент создания вью модели.
     */
    private val hasComment = commentState.value.isNotEmpty() || emailValidState.value

    /**
     * Файлы, прикрепленные к заявке.
     */
    private var orderFiles: List<OrderResponseFile> = listOf()

    /**
     * Задача сброса признака ошибки почты.
     */
    private var emailResetJob: Job? = null

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Without this argument the previously set organization is kept.
        args.getParcelable<FinOrganizationParam>("fin_orgs")?.let { fin ->
            _finOrganization.value = fin
        }
        loadUserComment()
        // Collecting a StateFlow emits its current value first, so validity is also reset right
        // away.
        emailResetJob?.cancel()
        emailResetJob = viewModelScope.launch {
            // Любое изменение почты сбрасывает признак ошибки
            emailInput.collect {
                _emailValid.value = true
            }
        }
    }

    /**
     * Метод загрузки комментария пользователя из ПГУ.
     */
    private fun loadUserComment() {
        viewModelScope.launch {
            // The view model is used as its UiConfigurable so the showLoading and hideLoading
            // extensions apply.
            val loadingIndicator: UiConfigurable = this@SendFilesBottomSheetViewModel
            val result = try {
                loadingIndicator.showLoading(LoadingConfig.default())
                // The use case is taken from the provider on each load.
                pguUserDataUseCase.get().execute()
            } finally {
                // Runs even when execute throws, so the indicator is never left shown.
                loadingIndicator.hideLoading()
            }
            result
                .onSuccess { userData ->
                    _commentInput.value = userData.email
                }
                .onFailure {
                    // Failures are only logged, and the comment keeps its previous value.
                    Timber.e(it)
                }
        }
    }

    /**
     * Метод создания объекта с информацией о файлах отзыва.
     *
     * @return объект с информацией о файлах отзыва.
     */
    fun buildSendingInfo(): SendingFilesInformation? {
        // The trimmed value is checked unless it is empty and the comment is used, and the result
        // stays in emailValidState until emailInput next changes.
        val email = emailInput.value.trim()
        _emailValid.value = (email.isEmpty() && commentState.value.isNotEmpty()) || isValidEmail(email)

        if (!_emailValid.value) {
            return null
        }
        return SendingFilesInformation(
            attacheComment = true,
            cc = "",
            to = if (commentState.value.isNotEmpty() && email.isEmpty()) {
                // The comment is sent only when no email was typed; any typed email replaces it.
                commentState.value
            } else {
                email
            }
        )
    }

    /**
     * Метод проверки валидности почты пользователя.
     *
     * @param email почта для проверки на валидность.
     *
     * @return true, если почта корректная, иначе false.
     */
    private fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
