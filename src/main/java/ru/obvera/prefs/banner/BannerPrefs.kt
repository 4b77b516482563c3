/*
 * Stores the banner status as its enum constant name, with ALLOW as the default. getStatus parses
 * that name with valueOf, which throws IllegalArgumentException for a name matching no constant,
 * so renaming a constant makes old stored values fail.
 */
package ru.obvera.prefs.banner

import android.content.Context
import ru.obvera.prefs.banner.model.BannerStatus
import ru.obvera.prefs.string
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Разрешено ли показывать баннеры.
 */
@Singleton
class BannerPrefs @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("banner_prefs", Context.MODE_PRIVATE)

    private var statusValue by prefs.string("status", BannerStatus.ALLOW.name)

    fun getStatus(): BannerStatus = BannerStatus.valueOf(statusValue)
    fun setStatus(value: BannerStatus) { statusValue = value.name }
}
