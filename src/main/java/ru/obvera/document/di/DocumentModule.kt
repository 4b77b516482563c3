package ru.obvera.document.di

import android.content.res.Resources
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.obvera.document.utils.qrscanner.OfflineQrDecoder
import ru.obvera.document.utils.qrscanner.OfflineQrDecoder_Factory
import ru.obvera.prefs.app.AppPrefs

@Module
class DocumentModule {

    @Provides
    fun offlineQrDecoder(prefs: AppPrefs, resources: Provider<Resources>): OfflineQrDecoder =
        OfflineQrDecoder_Factory.newInstance(prefs, resources)
}
