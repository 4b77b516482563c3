/*
 * Lists the preference holders the module exposes. PrefsApiComponent extends this interface, so
 * Dagger implements each accessor. Because the holders and the component are @Singleton, repeated
 * calls on one component return the same instance. PreferencesProvider hands out the component
 * typed as this interface.
 */
package ru.obvera.prefs.di

import ru.obvera.prefs.app.AppPreferences
import ru.obvera.prefs.app.AppPrefs
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.banner.BannerPrefs
import ru.obvera.prefs.core.CorePreferences
import ru.obvera.prefs.departments.DepartmentsPrefs
import ru.obvera.prefs.disclaimer.DisclaimerPrefs
import ru.obvera.prefs.feed.FeedPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.payment.PaymentPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.prefs.tutorial.TutorialPrefs

/**
 * Настройки, которые модуль отдаёт зависящим от него компонентам.
 */
interface PrefsApi {
    fun profilePrefs(): ProfilePrefs
    fun networkPrefs(): NetworkPrefs
    fun authPrefs(): AuthPrefs
    fun session(): Session
    fun regionPrefs(): RegionPrefs
    fun tutorialPrefs(): TutorialPrefs
    fun disclaimerPrefs(): DisclaimerPrefs
    fun appPrefs(): AppPrefs
    fun appPreferences(): AppPreferences
    fun corePreferences(): CorePreferences
    fun paymentPrefs(): PaymentPrefs
    fun bannerPrefs(): BannerPrefs
    fun departmentsPrefs(): DepartmentsPrefs
    fun feedPrefs(): FeedPrefs
}
