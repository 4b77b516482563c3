/*
 * Holds a date string and a navigation count, which start as empty and 0. The class only stores
 * them: nothing here compares the date or resets the count.
 */
package ru.obvera.prefs.departments

import android.content.Context
import ru.obvera.prefs.int
import ru.obvera.prefs.string
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Счётчик запусков навигатора за день [date].
 */
@Singleton
class DepartmentsPrefs @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("departments_prefs", Context.MODE_PRIVATE)

    var date by prefs.string("date")
    var navigationCount by prefs.int("navigation_count")
}
