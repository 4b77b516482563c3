/*
 * Turns a success flag from the dialog arguments into the title, description, icon and icon
 * description of a completion dialog, and publishes them as one state object. reInit reads the
 * flag and showResult resolves each text through Resources before emitting. onClose hands off to
 * the base dialog's close.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.actionDialogs

import android.content.res.Resources
import android.os.Bundle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.payment.PaymentResources.DrawableResources
import ru.obvera.payment.PaymentResources.PaymentStrings

class ActionCompleteDialogViewModel(
    private val resources: Resources,
    private val analyticsManager: AnalyticsManager
) : BaseDialogViewModel() {

    /**
     * Stays null until the first reInit, so observers must handle an empty state before the dialog
     * is filled.
     */
    private val mutableState = MutableStateFlow<ActionCompleteState?>(null)

    val state: StateFlow<ActionCompleteState?> = mutableState

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing key counts as success, so the success texts and icon are shown unless the
        // caller explicitly passes false.
        showResult(args.getBoolean("actionCompleteSuccessBundleKey", true))
    }

    private fun showResult(success: Boolean) {
        mutableState.value = ActionCompleteState(
            title = resources.getString(getDialogTitle(success)),
            description = resources.getString(getDialogDescription(success)),
            icon = getDialogIconRes(success),
            iconDescription = resources.getString(getDialogIconDescription(success))
        )
    }

    private fun getDialogIconDescription(success: Boolean) = if (success) {
        PaymentStrings.icon_operation_success
    } else {
        PaymentStrings.icon_operation_fail
    }

    private fun getDialogIconRes(success: Boolean) = if (success) {
        DrawableResources.ic_dialog_success
    } else {
        DrawableResources.ic_dialog_error
    }

    private fun getDialogDescription(success: Boolean) = if (success) {
        PaymentStrings.action_success_description_document_sent
    } else {
        PaymentStrings.action_fail_description_document_send
    }

    private fun getDialogTitle(success: Boolean) = if (success) {
        PaymentStrings.action_success_title_document_send
    } else {
        PaymentStrings.action_fail_title_document_send
    }

    fun onClose() = close()

}
