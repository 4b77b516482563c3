/*
 * Holds a parcelable period filter made of a period type, its date range and that range as
 * strings; the defaults derive the range and strings from the default type, and getName builds the
 * filter's display label from resources.
 */
package ru.obvera.profile.data.security

import android.content.res.Resources
import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import ru.obvera.core.utils.date.formatPeriod

/**Модель фильтра выбранного периода*/
@Parcelize
data class SelectedPeriod(
    val periodType: UserActionsPeriodTypes = DEFAULT_PERIOD_TYPE,
    val periods: Pair<LocalDate, LocalDate>? = DEFAULT_PERIOD_TYPE.getPeriodFromPeriodType(),
    val stringPeriod: Pair<String, String>? = DEFAULT_PERIOD_TYPE.getStringPeriodFromLocalDatePeriod(periods)
) : Parcelable {
    /**
     * получить название фильтра
     * @param resources ресурсы
     */
    fun getName(resources: Resources): String {
        // Only a custom type with a non-null range shows its dates; any other case falls back to
        // the type's title string.
        if (periodType == UserActionsPeriodTypes.CUSTOM) {
            periods?.let {
                return it.formatPeriod(resources, "d MMMM")
            }
        }

        return resources.getString(periodType.titleResId)
    }
}
