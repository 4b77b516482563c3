/*
 * Drives the screen that mails an order's file links. reInit reads the files and ids from the
 * arguments and, when any file carries a digital signature, makes the email required and loads the
 * user's profile email. Typed text arrives through onTextChanged, and sendEnabled is recomputed
 * whenever one of its three combined flows changes. sendFiles builds the recipient and copy
 * addresses from the profile email and the typed message, calls the send use case, and then either
 * navigates back or shows an error.
 */
package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.content.res.Resources
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.feed.FeedResources.FeedStrings
import ru.obvera.feed.data.useCaseParams.SendingFilesToEmailParams
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.presentation.usecase.GetPguUserDataUseCase
import ru.obvera.feed.presentation.usecase.SendOrderFilesToEmailUseCase
import ru.obvera.feed_api.data.models.SendingFilesInformation
import ru.obvera.feed_api.data.responses.feeds.OrderResponseFile
import ru.obvera.uicomponents.textutils.TextChangeListener
import timber.log.Timber

/**
 * ViewModel экрана отправки файлов с ИП на почту
 * @property resources ресурсы приложения
 * @property feedCoordinator координатор flow лент
 * @property getPguUserDataUseCase usecase для получения почты пользователя
 * @property sendOrderFilesToEmailUseCase usecase для отправки файлов ИП на почту
 */
class OrderFilesSendingViewModel @Inject constructor(
    private val resources: Resources,
    private val feedCoordinator: FeedCoordinator,
    private val getPguUserDataUseCase: Provider<GetPguUserDataUseCase>,
    private val sendOrderFilesToEmailUseCase: Provider<SendOrderFilesToEmailUseCase>
) : BaseViewModelScreen(), TextChangeListener {

    /**
     * Both ids come from the arguments in reInit and are passed unchanged to the send request; a
     * missing key leaves 0.
     */
    private var orderId: Long = 0
    private var statusId: Long = 0

    /**
     * Set true in reInit when any file is signed, then overwritten by onTextChanged with whether
     * the typed text passes isEmailValid.
     */
    private val hasDigitalSignature = MutableStateFlow(false)

    val email = MutableStateFlow("")
    var emailRequired = MutableStateFlow(false)
        private set
    var signatureEnabled = MutableStateFlow(true)
        private set
    val files = MutableStateFlow<List<OrderResponseFile>>(arrayListOf())

    /**
     * When the email is required, sending is allowed if the last typed text was valid while
     * signature sending is on, or if message passes isEmailValid; otherwise it just follows
     * signatureEnabled. message is read inside the lambda but is not a combined flow, so a change
     * to it alone does not recompute this value.
     */
    val sendEnabled = combine(
        hasDigitalSignature, signatureEnabled, emailRequired
    ) { hasDigitalSignature, signatureEnabled, emailRequired ->
        when {
            emailRequired -> hasDigitalSignature && signatureEnabled || isEmailValid(message.value)
            else -> signatureEnabled
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), false)

    val message = MutableStateFlow<String?>(null)

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // The serializable's toString() is parsed as a JSON list of files, so it must render as
        // JSON; a null parse result becomes an empty list.
        args.getSerializable("files")?.apply {
            files.value = Gson()
                .fromJson(this.toString(), OrderResponseFileListType().type) ?: emptyList()
            if (files.value.any { file -> file.hasDigitalSignature == true }) {
                emailRequired.value = true
                hasDigitalSignature.value = true
            }
        }
        orderId = args.getLong("order_id")
        statusId = args.getLong("status_id")
        if (emailRequired.value) {
            loadPguUserEmail()
        }
    }

    /**
     * Метод получения Email пользователя из ПГУ
     */
    private fun loadPguUserEmail() {
        viewModelScope.launch {
            // The finally block hides the indicator even when execute throws, so it cannot stay on
            // screen.
            val result = try {
                LoadingIndicator.show(this@OrderFilesSendingViewModel, LoadingConfig.default())
                getPguUserDataUseCase.get().execute()
            } finally {
                LoadingIndicator.hide(this@OrderFilesSendingViewModel)
            }
            result.onSuccess {
                email.value = it.email
                // An empty profile email turns signature sending off, so isEmailValid no longer
                // accepts an empty message.
                if(it.email.isEmpty()) signatureEnabled.value = false
            }.onFailure {
                Timber.e(it)
                // On failure the email stops being required, and sendEnabled falls back to
                // signatureEnabled alone.
                emailRequired.value = false
            }
        }
    }

    override fun onTextChanged(view: View, text: String) {
        hasDigitalSignature.value = isEmailValid(text)
    }

    private fun isEmailValid(message: String?) = when {
        emailRequired.value
                && signatureEnabled.value
                && message.isNullOrEmpty() -> true
        else -> Patterns.EMAIL_ADDRESS
            .matcher(message.orEmpty()).matches()
    }

    fun onFilesSent() = feedCoordinator.navigateBack()

    /**
     * Метод для отправки файлов заявки ИП на почту
     */
    fun sendFiles() {
        LoadingIndicator.hide(this)
        val links = mutableListOf<String>()
        // Files without a link are skipped, so the request may carry fewer links than there are
        // files.
        files.value.forEach {
            val link = it.link
            if (link != null) {
                links.add(link)
            }
        }
        // The profile email goes to cc only when the user also typed something. Otherwise
        // it is "".
        val email = when {
            emailRequired.value && signatureEnabled.value && !message.value.isNullOrEmpty() ->
                this.email.value
            else -> ""
        }
        val emailMessage = when {
            emailRequired.value && message.value.isNullOrEmpty() -> this.email.value
            else -> message.value.orEmpty()
        }
        val filesInformation = SendingFilesInformation(
            attacheComment = true,
            cc = email,
            links = links,
            to = emailMessage
        )
        viewModelScope.launch {
            val result = try {
                LoadingIndicator.show(this@OrderFilesSendingViewModel, LoadingConfig.default())
                sendOrderFilesToEmailUseCase.get().execute(SendingFilesToEmailParams(
                    orderId, statusId, filesInformation
                ))
            } finally {
                LoadingIndicator.hide(this@OrderFilesSendingViewModel)
            }
            result.onSuccess { onFilesSent() }
            result.onFailure {
                Timber.e(it)
                UiMessages.show(this@OrderFilesSendingViewModel,
                    FeedStrings.order_files_sending_error,
                    MessageType.ERROR
                )
            }
        }
    }

    private class OrderResponseFileListType : TypeToken<List<OrderResponseFile>>()
}
