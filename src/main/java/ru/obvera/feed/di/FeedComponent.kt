/*
 * Builds the Dagger graph for the feed screens. The application creates it from seven dependency
 * APIs plus two coordinators bound as instances, and screens fetch it through the application to
 * inject their fields. FeedModule adds unscoped providers for a map initializer, the banner
 * Retrofit service, web-form cookies and the attached activity, drawing Context and Retrofit from
 * the dependency APIs. Because these providers are unscoped, each injection gets a new object. The
 * activity provider casts the application to ActivityHolder and throws NullPointerException when
 * no activity is attached, so injection must happen while one is.
 */
package ru.obvera.feed.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obvera.banner_api.data.BannerApiService
import javax.inject.Singleton
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.core.di.CoreApi
import ru.obvera.core.map.MapInitializer
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.presentation.dialog.MoreIMInfoBottomDialog
import ru.obvera.feed.presentation.dialog.RejectIMOrderBottomDialog
import ru.obvera.feed.presentation.dialog.SignatureBottomSheetDialog
import ru.obvera.feed.presentation.view.ArchiveFeedListFragment
import ru.obvera.feed.presentation.view.DepartmentMessageListFragment
import ru.obvera.feed.presentation.view.FeedMapFragment
import ru.obvera.feed.presentation.view.FeedListFragmentWidget
import ru.obvera.feed.presentation.view.StatePostHintFragment
import ru.obvera.feed.presentation.view.StatePostFragment
import ru.obvera.feed.presentation.view.OrderFilesSendingFragment
import ru.obvera.feed.presentation.view.EqueueFragmentWidget
import ru.obvera.feed.presentation.view.GepsDetailsFragment
import ru.obvera.feed.presentation.view.MyAppointmentListFragment
import ru.obvera.feed.presentation.view.SignDetailFragment
import ru.obvera.feed.presentation.dialog.SelectOrganizationDialog
import ru.obvera.feed.presentation.dialog.SendFilesBottomSheetDialog
import ru.obvera.feed.presentation.view.quiz.QuizFragment
import ru.obvera.feed.presentation.view.quiz.StepQuizContactsFragment
import ru.obvera.feed.presentation.view.quiz.StepQuizResultFragment
import ru.obvera.feed.presentation.view.quiz.StepQuizWelcomeFragment
import ru.obvera.feed.presentation.view.quiz.question.StepQuizQuestionFragment
import ru.obvera.feed.presentation.view.EqueueDetailsFragment
import ru.obvera.feed.presentation.dialog.FeedBottomSheetDialog
import ru.obvera.feed_api.di.FeedApi
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment_api.di.PaymentApi
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.network.session.Session
import ru.obvera.profile_api.di.ProfileApi

/**
 * Компонент раздела Фид; строит его приложение ([FeedComponentProvider]).
 */
@Singleton
@Component(
    dependencies = [CoreApi::class, PrefsApi::class, EpguNetworkApi::class, AnalyticsApi::class, FeedApi::class, PaymentApi::class, ProfileApi::class],
    modules = [FeedModule::class]
)
interface FeedComponent {

    fun inject(fragment: FeedListFragmentWidget)

    fun inject(fragment: ArchiveFeedListFragment)

    fun inject(fragment: DepartmentMessageListFragment)

    fun inject(fragment: FeedMapFragment)

    fun inject(dialog: MoreIMInfoBottomDialog)

    fun inject(dialog: RejectIMOrderBottomDialog)

    fun inject(dialog: SignatureBottomSheetDialog)

    fun inject(fragment: StatePostHintFragment)

    fun inject(fragment: StatePostFragment)

    fun inject(fragment: OrderFilesSendingFragment)

    fun inject(fragment: EqueueFragmentWidget)

    fun inject(fragment: GepsDetailsFragment)

    fun inject(fragment: EqueueDetailsFragment)

    fun inject(dialog: FeedBottomSheetDialog)

    fun inject(fragment: MyAppointmentListFragment)

    fun inject(fragment: SignDetailFragment)

    fun inject(fragment: QuizFragment)

    fun inject(fragment: StepQuizWelcomeFragment)

    fun inject(fragment: StepQuizQuestionFragment)

    fun inject(fragment: StepQuizContactsFragment)

    fun inject(fragment: StepQuizResultFragment)

    fun inject(dialog: SelectOrganizationDialog)

    fun inject(dialog: SendFilesBottomSheetDialog)

    fun inject(fragment: ru.obvera.feed.presentation.view.OrderDetailsFragment)

    @Component.Factory
    interface Factory {
        // Every dependency API must be passed in. The two coordinators are bound as instances, so
        // screens can inject FeedCoordinator and PaymentCoordinator directly without a provider
        // method.
        fun create(
            coreApi: CoreApi,
            prefsApi: PrefsApi,
            networkApi: EpguNetworkApi,
            analyticsApi: AnalyticsApi,
            feedApi: FeedApi,
            paymentApi: PaymentApi,
            profileApi: ProfileApi,
            @BindsInstance feedCoordinator: FeedCoordinator,
            @BindsInstance paymentCoordinator: PaymentCoordinator
        ): FeedComponent
    }

    companion object {
        /**
         * Builds no graph itself. It casts the application context to FeedComponentProvider, so
         * the application must implement that interface (otherwise ClassCastException), and the
         * application decides whether the same component comes back each time.
         */
        fun create(context: Context): FeedComponent =
            (context.applicationContext as FeedComponentProvider).provideFeedComponent()
    }
}

@Module
class FeedModule {
    /**
     * Unscoped, so each injection point receives a new MapInitializer built on the Context that a
     * dependency API exposes.
     */
    @Provides
    fun mapInitializer(context: Context) = MapInitializer(context)

    /**
     * Retrofit.create builds a proxy implementation of BannerApiService on every provision, since
     * the method is unscoped.
     */
    @Provides
    fun bannerService(retrofit: Retrofit): BannerApiService = retrofit.create(BannerApiService::class.java)

    /**
     * Builds a new CookiesForWebForm from the current Session each time it is injected.
     */
    @Provides
    fun cookiesForWebForm(session: Session) = CookiesForWebForm(session)

    /** Активность, в которой открыт экран (детали заявления открывают из неё файлы). */
    @Provides
    fun activity(context: Context): androidx.appcompat.app.AppCompatActivity =
        (context.applicationContext as ru.obvera.core.di.ActivityHolder).attachedActivity()!!
}

/** Приложение, отдающее [FeedComponent]. */
interface FeedComponentProvider {
    /**
     * Called from FeedComponent.create; the implementation controls how many FeedComponent
     * instances exist and when they are built.
     */
    fun provideFeedComponent(): FeedComponent
}
