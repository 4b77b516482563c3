/*
 * Keeps a load-disclaimers flag, which stays true until set to false, and the accepted disclaimer
 * ids as a string set.
 */
package ru.obvera.prefs.disclaimer

import android.content.Context
import ru.obvera.prefs.boolean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Принятые (скрытые) дисклеймеры и флаг их загрузки.
 */
@Singleton
class DisclaimerPrefs @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("disclaimer_prefs", Context.MODE_PRIVATE)

    private var needShowDisclaimerValue by prefs.boolean("need_show", true)

    fun shouldLoadDisclaimers() = needShowDisclaimerValue
    fun setNeedShowDisclaimer(value: Boolean) { needShowDisclaimerValue = value }

    /** Идентификаторы принятых дисклеймеров. */
    fun dismissed(): Set<String> = prefs.getStringSet(ACCEPTED, emptySet()).orEmpty()

    fun addAcceptedDisclaimer(id: Any) {
        // A new set is built with plus and stored, and the set returned by getStringSet is left
        // unmodified. Ids are compared by toString, so 7 and "7" are one entry, and adding an id
        // already present changes nothing.
        prefs.edit().putStringSet(ACCEPTED, dismissed() + id.toString()).apply()
    }

    private companion object {
        const val ACCEPTED = "accepted"
    }
}
