package ru.obvera.profile_api.validation

import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * The end of a period (dd.MM.yyyy) fails with [messageText] when it is before [startDate], unless
 * [lateAllowed] lets the start be the later one. An unreadable date is left to the other rules.
 */
class DateOrderRule(
    private val startDate: StateFlow<String>,
    private val lateAllowed: Boolean,
    private val messageText: String
) : Validator<String> {

    override fun validate(value: String): EditBottomMessage? {
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).apply { isLenient = false }
        val start = runCatching { format.parse(startDate.value) }.getOrNull() ?: return null
        val end = runCatching { format.parse(value) }.getOrNull() ?: return null
        return if (!lateAllowed && start.after(end)) EditBottomMessage(messageText, EditBottomMessageType.ERROR) else null
    }
}
