package ru.obvera.prefs.di

import dagger.Component
import dagger.Subcomponent
import javax.inject.Singleton
import ru.obvera.prefs.auth.AuthPrefs

@Singleton
@Component(modules = [PrefsModule::class])
interface PrefsApiComponent : PrefsApi {

    fun prefsStoreComponent(): PrefsStoreComponent

    fun settingsComponent(): SettingsComponent

    /** Данные устройства, из которых строится User-Agent (id и имя устройства). */
    fun userAgentPrefs(): AuthPrefs
}

@Subcomponent
interface PrefsStoreComponent

@Subcomponent
interface SettingsComponent
