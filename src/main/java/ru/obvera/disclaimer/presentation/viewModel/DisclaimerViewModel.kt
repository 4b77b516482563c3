/*
 * Screen view model for one disclaimer message read from the screen arguments. Each reInit clears
 * the "need show disclaimer" flag. Opening and closing are passed to the coordinator using fields
 * of the stored message.
 */
package ru.obvera.disclaimer.presentation.viewModel

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.disclaimer.coordinator.DisclaimerCoordinator
import ru.obvera.disclaimer_api.data.models.MessageV2
import ru.obvera.prefs.disclaimer.DisclaimerPrefs

class DisclaimerViewModel(
    private val disclaimerCoordinator: DisclaimerCoordinator,
    private val disclaimerPrefs: DisclaimerPrefs,
) : BaseViewModelScreen() {

    val messageState: MutableStateFlow<MessageV2?> = MutableStateFlow(null)

    override fun reInit(args: Bundle) {
        super.reInit(args)
        disclaimerPrefs.setNeedShowDisclaimer(false)
        // When the "message" argument is absent, the previous value (null at first) is kept.
        args.getParcelable<MessageV2>("message")?.let { messageState.value = it }
    }

    fun openTarget() {
        // Passes the first button target's value, or null when the message, button or target list
        // is missing or the list is empty.
        disclaimerCoordinator.open(
            messageState.value?.button?.target?.firstOrNull()?.value
        )
    }

    fun closeDisclaimer() {
        // The closable flag may be null when no message is stored.
        disclaimerCoordinator.close(
            messageState.value?.closable
        )
    }
}
