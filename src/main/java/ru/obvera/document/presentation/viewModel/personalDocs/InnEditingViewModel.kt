/*
 * Drives the screen where the user enters an INN by hand. buildData turns PersonData into the
 * existing INN or an empty unverified one, and onDataReady goes through bindInn, which puts the
 * number into innValidator and recomputes the editing flags. Checking runs through
 * validationController with a 12-digit regex plus a control-sum validator, and submitInn saves the
 * child data with the entered INN through documentRepository on the IO dispatcher. After a
 * successful save, navigation waits one second, and the INN is also written to profilePrefs in
 * correction mode. reInit reads the navigation argument, which then shapes the button text and the
 * correction save.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.enums.PathBeforeEditingInnScreen
import ru.obvera.document.presentation.viewModel.BaseDocumentViewModel
import ru.obvera.document_api.validation.ControlSumValidator
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.builder.regex
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.isValid
import ru.obvera.profile_api.validation.controller.reset
import ru.obvera.profile_api.validation.controller.validate
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.ChildFullData
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.document_api.domain.DocumentItemStatus
import ru.obvera.document_api.domain.Inn
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs

/**
 * ViewModel экрана, на котором пользователь может вручную ввести ИНН.
 */
class InnEditingViewModel(
    profileCoordinator: DocumentCoordinator,
    documentInteractor: DocumentInteractor,
    private val profilePrefs: ProfilePrefs,
    private val documentRepository: DocumentRepository,
    private val resourceProvider: Provider<Resources>,
    val validationController: ValidationController,
    validatorsBuilder: ValidatorsBuilder,
) : BaseDocumentViewModel<Inn>(profileCoordinator, documentInteractor) {
    /**
     * Валидатор формы ручного ввода ИНН.
     */
    val innValidator = FormTextField(
        modelScope = modelScope,
        key = "inn",
        validator = validatorsBuilder.copy(fieldName = "inn").regex(
            listOf("[0-9]{12}"),
            resourceProvider.get().getString(DocumentResources.StringResources.inn_validation_error)
        ).build().apply {
            // The control-sum check is added to the validator built from the regex, so a valid
            // value must be exactly 12 digits and also pass ControlSumValidator; both error texts
            // are read from resources when the view model is created.
            add(
                ControlSumValidator<String>(
                    errorText = resourceProvider.get()
                        .getString(DocumentResources.StringResources.inn_control_sum_validation_error)
                )
            )
        }
    )

    /**
     * Стейт для определения, с какого экрана пользователь перешел на редактирование ИНН
     */
    private val pathBeforeEditingInn = MutableStateFlow(
        PathBeforeEditingInnScreen.ADD_DOCUMENT_DIALOG_OR_BOTTOM_WIDGET
    )

    /**
     * true, если ввод данных в поле [innValidator] активен
     */
    val isEditEnabled = MutableStateFlow(false)

    /**
     * Текст кнопки "Узнать ИНН"
     */
    val buttonText = isEditEnabled.combine(pathBeforeEditingInn) { isEditEnabled, path ->
        resourceProvider.get().getString(
            if (path == PathBeforeEditingInnScreen.CORRECT_ERROR || !isEditEnabled) {
                // Used whenever the screen came from CORRECT_ERROR or editing is off; for example
                // CORRECT_ERROR with editing on still shows this text.
                DocumentResources.StringResources.repeat_search_inn
            } else {
                // Only an editable field on the add-document path gives this text; until the first
                // subscriber arrives the state holds an empty string.
                DocumentResources.StringResources.find_out_inn
            }
        )
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * true, если данные ребенка отсутствуют
     */
    val isInnMissing = MutableStateFlow(true)

    /**
     * Keeps the server INN when present; otherwise an empty NOT_VERIFIED Inn is built from the
     * person's names, gender, birth date and ownership, so bindInn always has a value to show.
     */
    override fun buildData(data: PersonData, args: Bundle) = innFromPersonData(data, args)

    /**
     * Routed through bindInn so the base handling runs first and the form state is refreshed
     * afterwards.
     */
    override fun onDataReady(newData: Inn) = bindInn(newData)

    /**
     * Подготавливает данные ИНН из [PersonData]
     *
     * @param data данные пользователя, полученные с сервера
     * @return данные ИНН
     */
    fun innFromPersonData(data: PersonData, args: Bundle) =
        data.inn ?: Inn(
            id = null,
            number = "",
            status = DocumentItemStatus.NOT_VERIFIED,
            surname = data.lastName,
            name = data.firstName,
            patronymic = data.middleName,
            gender = data.gender,
            birthDate = data.birthDate,
            documentOwnership = data.documentOwnership,
        )

    /**
     * A failed load is treated as having no INN: the field is cleared, and because the status is
     * NOT_VERIFIED editing becomes enabled.
     */
    override fun showError(error: NetworkError) {
        // Не показываем ошибку, если не удалось получить ИНН, вместо этого выставляем пустое значение.
        updateInnState(number = "", vrfStu = DocumentItemStatus.NOT_VERIFIED)
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Matching is on enum names; a missing or unknown string falls back to
        // ADD_DOCUMENT_DIALOG_OR_BOTTOM_WIDGET.
        pathBeforeEditingInn.value = when (args.getString("pathBeforeEditingInn")) {
            PathBeforeEditingInnScreen.ADD_DOCUMENT_DIALOG_OR_BOTTOM_WIDGET.name -> {
                PathBeforeEditingInnScreen.ADD_DOCUMENT_DIALOG_OR_BOTTOM_WIDGET
            }
            PathBeforeEditingInnScreen.CORRECT_ERROR.name -> {
                PathBeforeEditingInnScreen.CORRECT_ERROR
            }
            else -> {
                PathBeforeEditingInnScreen.ADD_DOCUMENT_DIALOG_OR_BOTTOM_WIDGET
            }
        }
    }

    /**
     * Привязывает данные ИНН к UI.
     *
     * @see [onDataReady]
     */
    protected fun bindInn(data: Inn) {
        // The base implementation is called explicitly because onDataReady is overridden to call
        // this method; calling onDataReady here would recurse.
        super.onDataReady(newData = data)
        // A null number becomes an empty string so the text field always gets a value.
        updateInnState(number = data.number ?: "", vrfStu = data.status)
    }

    /**
     * Обновляет состояние экрана по номеру ИНН и статусу его проверки.
     *
     * @param number [number] для обновления состояния
     * @param vrfStu [vrfStu] для обновления состояния
     */
    private fun updateInnState(number: String, vrfStu: DocumentItemStatus) {
        // Editing is off only when there is no child data and the INN is VERIFIED; for example
        // null childData with VERIFIED gives false, with NOT_VERIFIED gives true.
        isEditEnabled.value = childData.value != null || vrfStu != DocumentItemStatus.VERIFIED
        isInnMissing.value = childData.value == null
        // The text is set before validateFields so the check sees the new number.
        innValidator.textFlow.value = number
        validateFields()
    }

    /**
     * Валидирует поля, связанные с ИНН.
     */
    private fun validateFields() {
        // Earlier results are cleared first so only the current check counts.
        validationController.reset()
        validationController.validate(innValidator)
    }

    /**
     * Следующие шаги, если результат валидации [validationController] успешен.
     */
    fun submitInn() {
        // Only an explicit false stops submission; a null result lets it continue.
        if (validationController.isValid.value == false) {
            return
        }

        // The saved copy takes innValidator.value; without child data nothing is sent and
        // onValidationFailed is called.
        childData.value?.let {
            submitChildData(
                it.copy(innNumber = innValidator.value)
            )
        } ?: onValidationFailed()
    }

    /**
     * Отправляет данные ребенка с новым ИНН и обрабатывает результат.
     */
    private fun submitChildData(data: ChildFullData) {
        // The indicator is shown before the IO work starts and hidden on the UI dispatcher once
        // the result arrives.
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val result = documentRepository.saveChildData(
                userId = profilePrefs.getUserId(),
                data = data
            )
            // The result is handled on uiDispatcher because it touches the loading indicator and
            // triggers navigation.
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@InnEditingViewModel)
                if (result.isSuccess) {
                    // The refresh is only scheduled here, so saveCorrectedInn runs right away,
                    // before the delayed coordinator call.
                    postDelayedRefresh()
                    saveCorrectedInn()
                } else {
                    // Each error goes to the network handler and then to the screen error handler.
                    result.error?.let { NetworkErrorHandler.handle(it) }
                    result.error?.let { ErrorHandler.handle(this@InnEditingViewModel, it) }
                }
            }
        }
    }

    /**
     * Вызывается, если данные ребенка отсутствуют.
     */
    private fun onValidationFailed() {
    }

    /**
     * Обработка закрытия экрана в зависимости от того, откуда пользователь на него перешел.
     */
    fun onScreenClosed() {
        // Both known paths close the screen in the same way; any other value does nothing.
        when (pathBeforeEditingInn.value) {
            PathBeforeEditingInnScreen.ADD_DOCUMENT_DIALOG_OR_BOTTOM_WIDGET -> {
                onScreenDismissed()
            }
            PathBeforeEditingInnScreen.CORRECT_ERROR -> {
                onScreenDismissed()
            }
            else -> {
            }
        }
    }

    /**
     * Если открыт режим ошибок исправления, то сохраняем в профиль
     */
    fun saveCorrectedInn() {
        // The INN is stored only when a correction is pending in the profile and the screen came
        // from CORRECT_ERROR; either condition alone is not enough.
        if (profilePrefs.isCorrectionPending() &&
            pathBeforeEditingInn.value == PathBeforeEditingInnScreen.CORRECT_ERROR
        ) {
            profilePrefs.storeInn(innValidator.value)
        }
    }

    /**
     * Событие закрытия экрана
     */
    private fun onScreenDismissed() {
        close()
    }

    /**
     * Через 1 секунду скрывает индикатор загрузки [LoadingIndicator]
     * и переходит дальше в зависимости от наличия данных ребенка
     */
    private fun postDelayedRefresh() {
        // Runs on the main looper after 1000 ms; childData is read when the callback runs, not
        // when it was posted.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                LoadingIndicator.hide(this)
                if (childData.value != null) {
                    // Which coordinator callback runs depends only on whether child data exists at
                    // that moment.
                    coordinator.onInnFound()
                } else {
                    coordinator.onInnNotFound()
                }
            },
            1000
        )
    }
}
