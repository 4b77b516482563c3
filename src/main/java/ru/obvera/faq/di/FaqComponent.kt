/*
 * Wires the help-center screens to their dependencies with Dagger. Four dependency interfaces from
 * other modules supply framework and network objects, and FaqModule turns them into a repository
 * and a view model per screen. The factory binds the FaqCoordinator instance passed by the caller.
 * Screens obtain the component through FaqComponentHolder, which asks the Application for it, then
 * call the matching inject overload to receive their fields.
 */
package ru.obvera.faq.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.core.di.CoreApi
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.faq.coordinator.FaqCoordinator
import ru.obvera.faq.presentation.view.FaqCategoryInfoFragment
import ru.obvera.faq.presentation.view.FaqCommunicationMethodsBottomSheetDialog
import ru.obvera.faq.presentation.view.FaqFragment
import ru.obvera.faq.presentation.view.FaqQuestionBottomSheetDialog
import ru.obvera.faq.presentation.view.FaqQuestionDetailPagerFragment
import ru.obvera.faq.presentation.view.FaqQuestionFragment
import ru.obvera.faq.presentation.view.FaqSearchFragment
import ru.obvera.faq.presentation.view.FaqSubcategoriesQuestionsFragment
import ru.obvera.faq.presentation.viewmodel.DialogFaqQuestionViewModel
import ru.obvera.faq.presentation.viewmodel.FaqCategoryInfoViewModel
import ru.obvera.faq.presentation.viewmodel.FaqCommunicationMethodsBottomSheetDialogViewModel
import ru.obvera.faq.presentation.viewmodel.FaqQuestionDetailPagerViewModel
import ru.obvera.faq.presentation.viewmodel.FaqQuestionViewModel
import ru.obvera.faq.presentation.viewmodel.FaqSearchViewModel
import ru.obvera.faq.presentation.viewmodel.FaqSubcategoriesQuestionsViewModel
import ru.obvera.faq.presentation.viewmodel.FaqViewModel
import ru.obvera.faq_api.data.FaqApiService
import ru.obvera.faq_api.data.FaqRepository
import ru.obvera.faq_api.data.FaqRepositoryImpl
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.network.NetworkPrefs

/**
 * Компонент справки; строит его приложение ([FaqComponentProvider]).
 */
@Component(
    dependencies = [CoreApi::class, PrefsApi::class, EpguNetworkApi::class, AnalyticsApi::class],
    modules = [FaqModule::class]
)
/**
 * No scope annotation sits on the component or on any provider, so every injection gets a freshly
 * built repository and view model rather than shared ones.
 */
interface FaqComponent {
    fun inject(fragment: FaqFragment)
    fun inject(fragment: FaqCategoryInfoFragment)
    fun inject(fragment: FaqSubcategoriesQuestionsFragment)
    fun inject(fragment: FaqSearchFragment)
    fun inject(fragment: FaqQuestionDetailPagerFragment)
    fun inject(fragment: FaqQuestionFragment)
    fun inject(dialog: FaqQuestionBottomSheetDialog)
    fun inject(dialog: FaqCommunicationMethodsBottomSheetDialog)

    @Component.Factory
    interface Factory {
        // The four API arguments are dependency components, and they are the only route by which
        // types such as Retrofit, DeviceInfo, Context, AnalyticsManager, NetworkPrefs and
        // AuthPrefs reach FaqModule, since the component binds nothing else itself. The
        // coordinator is bound as an instance, so every provider asking for FaqCoordinator
        // receives this same object.
        fun create(
            coreApi: CoreApi,
            prefsApi: PrefsApi,
            networkApi: EpguNetworkApi,
            analyticsApi: AnalyticsApi,
            @BindsInstance coordinator: FaqCoordinator
        ): FaqComponent
    }
}

/** Приложение, отдающее [FaqComponent]. */
interface FaqComponentProvider {
    fun provideFaqComponent(): FaqComponent
}

/** Доступ экранов справки к компоненту приложения. */
object FaqComponentHolder {
    /**
     * The application context must implement FaqComponentProvider; otherwise the cast throws
     * ClassCastException.
     */
    fun create(context: Context): FaqComponent =
        (context.applicationContext as FaqComponentProvider).provideFaqComponent()
}

@Module
class FaqModule {

    /**
     * Each call creates a new FaqApiService proxy from the Retrofit instance and wraps it, with
     * the device info, in a new FaqRepositoryImpl.
     */
    @Provides
    fun faqRepository(retrofit: Retrofit, deviceInfo: DeviceInfo): FaqRepository =
        FaqRepositoryImpl(retrofit.create(FaqApiService::class.java), deviceInfo)

    @Provides
    fun faqViewModel(context: Context, repository: FaqRepository, coordinator: FaqCoordinator, analytics: AnalyticsManager) =
        FaqViewModel(context, repository, coordinator, analytics)

    @Provides
    fun categoryInfoViewModel(coordinator: FaqCoordinator, repository: FaqRepository, analytics: AnalyticsManager) =
        FaqCategoryInfoViewModel(coordinator, repository, analytics)

    @Provides
    fun subcategoriesViewModel(repository: FaqRepository, coordinator: FaqCoordinator, analytics: AnalyticsManager) =
        FaqSubcategoriesQuestionsViewModel(repository, coordinator, analytics)

    @Provides
    fun searchViewModel(repository: FaqRepository, coordinator: FaqCoordinator, analytics: AnalyticsManager) =
        FaqSearchViewModel(repository, coordinator, analytics)

    /**
     * The detail pager and communication-methods dialog view models need only the coordinator, and
     * the dialog question view model needs nothing, so none of them touches the repository.
     */
    @Provides
    fun detailPagerViewModel(coordinator: FaqCoordinator) = FaqQuestionDetailPagerViewModel(coordinator)

    /**
     * The question screen is the only consumer of NetworkPrefs and AuthPrefs among these
     * providers.
     */
    @Provides
    fun questionViewModel(
        repository: FaqRepository,
        coordinator: FaqCoordinator,
        networkPrefs: NetworkPrefs,
        analytics: AnalyticsManager,
        authPrefs: AuthPrefs
    ) = FaqQuestionViewModel(repository, coordinator, networkPrefs, analytics, authPrefs)

    @Provides
    fun dialogQuestionViewModel() = DialogFaqQuestionViewModel()

    @Provides
    fun communicationMethodsViewModel(coordinator: FaqCoordinator) = FaqCommunicationMethodsBottomSheetDialogViewModel(coordinator)
}
