package ru.obvera.profile.utils.formatter

import android.content.res.Resources
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.obvera.profile.R

/**
 * Сколько осталось до окончания срока: число дней (неполный день считается за день); «0 дней»,
 * когда срок вышел.
 */
class ExpireFormatter @Inject constructor(private val resources: Resources) {

    fun format(millisLeft: Long): String {
        val days = if (millisLeft <= 0) 0 else ((millisLeft + TimeUnit.DAYS.toMillis(1) - 1) / TimeUnit.DAYS.toMillis(1)).toInt()
        return resources.getQuantityString(R.plurals.days_f, days).format(days)
    }
}
