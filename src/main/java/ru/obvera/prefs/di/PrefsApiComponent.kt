package ru.obvera.prefs.di

import dagger.Component
import dagger.Subcomponent
import javax.inject.Singleton

@Singleton
@Component(modules = [PrefsModule::class])
interface PrefsApiComponent : PrefsApi {

    fun prefsStoreComponent(): PrefsStoreComponent

    fun settingsComponent(): SettingsComponent
}

@Subcomponent
interface PrefsStoreComponent

@Subcomponent
interface SettingsComponent
