/*
 * Dagger module for the pension screens. It builds the repository over a Retrofit-created
 * PensionApiService and exposes the activity the application currently holds. It also assembles
 * the pension, experience and hint view models from the injected preferences, storage, coordinator
 * and network helpers.
 */
package ru.obvera.pension.di

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import retrofit2.Retrofit
import ru.obvera.core.connectionstate.ConnectionState
import ru.obvera.core.di.ActivityHolder
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.pension.coordinator.PensionCoordinator
import ru.obvera.pension.presentation.viewmodel.ExperienceViewModel
import ru.obvera.pension.presentation.viewmodel.PensionViewModel
import ru.obvera.pension.presentation.viewmodel.dialog.HintTabDialogPensionViewModel
import ru.obvera.pension.storage.PensionStorage
import ru.obvera.pension_api.data.PensionApiService
import ru.obvera.pension_api.data.PensionRepository
import ru.obvera.pension_api.data.PensionRepositoryImpl
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs

@Module
class PensionModule {

    /**
     * Unscoped, so each injection creates a new Retrofit service proxy and a new repository.
     */
    @Provides
    fun pensionRepository(retrofit: Retrofit): PensionRepository =
        PensionRepositoryImpl(retrofit.create(PensionApiService::class.java))


    /** Активити, открытая сейчас (её держит приложение). */
    @Provides
    fun activity(context: Context): AppCompatActivity =
        requireNotNull((context.applicationContext as ActivityHolder).attachedActivity())

    @Provides
    fun cookiesForWebForm(session: Session) = CookiesForWebForm(session)

    /**
     * Resources and the activity come as Providers, so they are looked up only when the view model
     * calls get(). The activity lookup throws IllegalArgumentException if no activity is attached
     * at that moment.
     */
    @Provides
    fun pensionViewModel(
        context: Context,
        profilePrefs: ProfilePrefs,
        resources: Provider<Resources>,
        networkPrefs: NetworkPrefs,
        pensionStorage: PensionStorage,
        coordinator: PensionCoordinator,
        pensionRepository: PensionRepository,
        activity: Provider<AppCompatActivity>,
        cookiesForWebForm: CookiesForWebForm,
        connectionState: ConnectionState
    ) = PensionViewModel(
        context, profilePrefs, resources, networkPrefs, pensionStorage, coordinator, pensionRepository,
        activity, cookiesForWebForm, connectionState
    )

    /**
     * Shares PensionStorage with the pension view model; the storage is a singleton in this
     * component, so both see the same job response.
     */
    @Provides
    fun experienceViewModel(
        resources: Provider<Resources>,
        pensionStorage: PensionStorage,
        coordinator: PensionCoordinator,
        activity: Provider<AppCompatActivity>
    ) = ExperienceViewModel(resources, pensionStorage, coordinator, activity)

    /**
     * Takes no dependencies; unscoped, so each injection gets a new instance.
     */
    @Provides
    fun hintViewModel() = HintTabDialogPensionViewModel()
}
