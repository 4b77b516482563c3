/*
 * Turns the ErrorData passed in the screen arguments into title, text and visibility flows for an
 * error screen, and routes its buttons and links to the PaymentCoordinator. reInit must run before
 * any action, because it stores the messageLinkType string that both handleAction and linkListener
 * switch on. When ErrorData is absent, every text is empty, every flag is false and the code is
 * null.
 */
package ru.obvera.payment.presentation.viewmodel.errorTemplates

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.payment.domain.ErrorData
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.uicomponents.utils.empty
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class ErrorViewModel(
    private val coordinator: PaymentCoordinator
) : BaseViewModelScreen() {

    private val _title = MutableStateFlow("")
    val titleState: StateFlow<String> = _title.asStateFlow()

    private val _description = MutableStateFlow("")
    val descriptionState: StateFlow<String> = _description.asStateFlow()

    private val _details = MutableStateFlow("")
    val detailsState: StateFlow<String> = _details.asStateFlow()

    private val _code = MutableStateFlow<Int?>(null)
    val codeState: StateFlow<Int?> = _code.asStateFlow()

    private val _showRetry = MutableStateFlow(false)
    val showRetryState: StateFlow<Boolean> = _showRetry.asStateFlow()

    private val _showContact = MutableStateFlow(false)
    val showContactState: StateFlow<Boolean> = _showContact.asStateFlow()

    private val _showHelp = MutableStateFlow(false)
    val showHelpState: StateFlow<Boolean> = _showHelp.asStateFlow()

    private val _showRobot = MutableStateFlow(false)
    val showRobotState: StateFlow<Boolean> = _showRobot.asStateFlow()

    private val _showFaq = MutableStateFlow(false)
    val showFaqState: StateFlow<Boolean> = _showFaq.asStateFlow()

    /**
     * Link type from the last reInit; it is empty until then, matches no branch, and actions do
     * nothing.
     */
    private var action = String.empty()

    /**
     * Handler for links inside dialog text; it ignores tag and textValue and reacts only to the
     * PSO and FAQ link types.
     */
    val linkListener = object : DialogActionListener {
        override fun onDialogAction(
            tag: Int,
            textValue: String
        ) {
            when (action) {
                "linkToPso" ->
                    coordinator.openPso()

                "linkToFAQ" ->
                    coordinator.handleLink("https://www.gosuslugi.ru/help/faq/voprosy_po_oplate/2543")
            }
        }
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)

        // Reads the ErrorData stored under "billError"; a missing key yields null, and null falls
        // back to the defaults below.
        val errorData = args.getParcelable<ErrorData>("billError")

        // Each visibility flag takes an ErrorData field with a different name, for example
        // showRetry comes from isShouldUpdateApp and showRobot from
        // isBackButtonInsteadOfCloseButton.
        _showContact.value = errorData?.isCloseButtonVisible ?: false
        _title.value = errorData?.title ?: ""
        _description.value = errorData?.message ?: ""
        _details.value = errorData?.htmlMessage ?: ""

        // An empty or unknown link type falls through both when blocks without any action.
        action = errorData?.messageLinkType ?: ""
        _showRetry.value = errorData?.isShouldUpdateApp ?: false
        _showHelp.value = errorData?.isShowReturnToAllPayments ?: false
        _showRobot.value = errorData?.isBackButtonInsteadOfCloseButton ?: false
        _showFaq.value = errorData?.isErrorWidgetVisible ?: false
        // codeState carries the drawableId from ErrorData and is null when no data was passed.
        _code.value = errorData?.drawableId
    }

    /**
     * Opens another app by package name through the coordinator, passing the caller's context for
     * the launch.
     */
    fun openRostel(context: Context) {
        coordinator.launchApp(context, "ru.rostel")
    }

    fun closeScreen() {
        coordinator.close()
    }

    fun retryPayment() {
        coordinator.retryPayment()
    }

    /**
     * Button action that handles the same link types as linkListener, plus the robot link type.
     */
    fun handleAction() {
        when (action) {
            "linkToRobot" ->
                coordinator.openRobot()

            "linkToPso" ->
                coordinator.openPso()

            "linkToFAQ" ->
                coordinator.handleLink("https://www.gosuslugi.ru/help/faq/voprosy_po_oplate/2543")
        }
    }

    companion object
}
