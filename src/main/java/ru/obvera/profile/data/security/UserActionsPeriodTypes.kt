package ru.obvera.profile.data.security

import android.os.Parcelable
import androidx.annotation.StringRes
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import ru.obvera.core.utils.date.formatDate
import ru.obvera.profile.ProfileResources

/**
 * Типы фильтра периодов действий пользователя
 *
 * @property titleResId id строки для заголовка фильтра
 */
@Parcelize
enum class UserActionsPeriodTypes(
    @StringRes val titleResId: Int
) : Parcelable {
    MONTH(ProfileResources.string.security_user_actions_filters_period_month),
    THREE_MONTH(ProfileResources.string.security_user_actions_filters_period_three_month),
    SIX_MONTH(ProfileResources.string.security_user_actions_filters_period_six_month),
    CUSTOM(ProfileResources.string.security_user_actions_filters_choose_period);

    /**
     * Преобразовать в объект Pair с типом [LocalDate]
     *
     * @return Pair<LocalDate, LocalDate>? в зависимости от типа фильтра
     */
    fun getPeriodFromPeriodType(): Pair<LocalDate, LocalDate>? {
        // CUSTOM has no fixed length, so it returns null instead of a date range.
        val durationInMonth = when (this) {
            MONTH -> COUNT_MONTH_DEFAULT
            THREE_MONTH -> COUNT_MONTH_FOR_THREE_MONTH_PERIOD
            SIX_MONTH -> COUNT_MONTH_FOR_SIX_MONTH_PERIOD
            else -> null
        } ?: return null

        // The range ends today and starts the same day N months earlier. If that earlier month is
        // shorter, minusMonths moves the start to its last day.
        val secondDate = LocalDate.now()
        val firstDate = secondDate.minusMonths(durationInMonth)

        return firstDate to secondDate
    }

    /**
     * Преобразовать в объект Pair с типом [String]
     *
     * @param period Pair дат с типом [LocalDate]
     * @return Pair<String, String>? в зависимости от типа фильтра
     */
    fun getStringPeriodFromLocalDatePeriod(period: Pair<LocalDate, LocalDate>?): Pair<String, String>? {
        // A null range, such as CUSTOM's, gives a null string pair.
        if (period == null) {
            return null
        }

        // Both ends are formatted as zero-padded day.month with a four-digit year.
        return period.first.formatDate("dd.MM.yyyy") to
                period.second.formatDate("dd.MM.yyyy")
    }

    companion object {
        private const val COUNT_MONTH_DEFAULT = 1L
        private const val COUNT_MONTH_FOR_THREE_MONTH_PERIOD = 3L
        private const val COUNT_MONTH_FOR_SIX_MONTH_PERIOD = 6L
    }
}
