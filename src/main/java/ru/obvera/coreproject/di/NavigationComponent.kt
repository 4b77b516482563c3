/*
 * Assembles the app's navigation graph as a singleton-scoped Dagger component. It combines
 * NavigationModule with CoordinatorModule, whose @Binds methods map each coordinator interface
 * from the feature packages to its implementation in this app. It takes further bindings from the
 * listed component dependencies, such as CoreApi, PrefsApi and DocumentApi. Its accessor methods
 * hand the bound coordinators, the push navigator and the auth session to code outside the graph;
 * MainModule, for example, gets ProfileCoordinator through the application's navigationComponent.
 */
package ru.obvera.coreproject.di

import ru.obvera.profile_api.di.ProfileApiModule
import dagger.Binds
import dagger.Component
import dagger.Module
import javax.inject.Singleton
import ru.obvera.accountwizard.coordinator.AccountWizardCoordinator
import ru.obvera.address.coordinator.AddressCoordinator
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization.session.AuthSession
import ru.obvera.core.di.CoreApi
import ru.obvera.core.di.NavigationModule
import ru.obvera.coreproject.navigation.AppDeeplinkResolver
import ru.obvera.coreproject.navigation.coordinator.AccountWizardCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.AddressCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.AuthCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.ConfirmationCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.DepartmentsCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.DisclaimerCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.DocumentCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.FaqCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.FeedCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.PaymentCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.PensionCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.ProfileCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.PsoCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.RegionCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.RobotCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.ServicesCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.SharingCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.StartCoordinator
import ru.obvera.coreproject.navigation.coordinator.StartCoordinatorImpl
import ru.obvera.coreproject.navigation.coordinator.StoriesCoordinatorImpl
import ru.obvera.coreproject.navigation.main.MainCoordinator
import ru.obvera.coreproject.navigation.main.MainCoordinatorImpl
import ru.obvera.coreproject.navigation.push.PushNavigator
import ru.obvera.deeplinks.api.DeeplinkResolver
import ru.obvera.departments.coordinator.DepartmentsCoordinator
import ru.obvera.disclaimer.coordinator.DisclaimerCoordinator
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.di.DocsKeyManagerApi
import ru.obvera.document_api.di.DocumentApi
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.faq.coordinator.FaqCoordinator
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.pension.coordinator.PensionCoordinator
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.pso.coordinator.PsoCoordinator
import ru.obvera.region.coordinator.RegionCoordinator
import ru.obvera.robot.di.RobotApi
import ru.obvera.robot.navigation.RobotCoordinator
import ru.obvera.services.coordinator.ServicesCoordinator
import ru.obvera.sharing.navigation.SharingCoordinator
import ru.obvera.stories.navigation.StoriesCoordinator
import ru.obvera.twofactorauth.coordinator.ConfirmationCoordinator

/**
 * Навигация приложения: один Cicerone ([NavigationModule]) и координаторы, реализованные в приложении.
 */
@Singleton
@Component(
    modules = [NavigationModule::class, CoordinatorModule::class, ProfileApiModule::class],
    dependencies = [
        CoreApi::class, AnalyticsApi::class, RobotApi::class, PrefsApi::class, EpguNetworkApi::class,
        DocumentApi::class, DocsKeyManagerApi::class
    ]
)
interface NavigationComponent : NavigationComponentApi {
    fun getPushNavigator(): PushNavigator
    fun authSession(): AuthSession
    fun feedCoordinator(): FeedCoordinator
    fun paymentCoordinator(): PaymentCoordinator
    fun accountWizardCoordinator(): AccountWizardCoordinator
    fun documentCoordinator(): DocumentCoordinator
    fun confirmationCoordinator(): ConfirmationCoordinator
    fun disclaimerCoordinator(): DisclaimerCoordinator
    fun faqCoordinator(): FaqCoordinator
    fun regionCoordinator(): RegionCoordinator
    fun robotCoordinator(): RobotCoordinator
    fun psoCoordinator(): PsoCoordinator
    fun departmentsCoordinator(): DepartmentsCoordinator
    fun sharingCoordinator(): SharingCoordinator
    fun storiesCoordinator(): StoriesCoordinator
    fun pensionCoordinator(): PensionCoordinator
    fun profileCoordinator(): ProfileCoordinator
    fun addressCoordinator(): AddressCoordinator
}

@Module
interface CoordinatorModule {
    /**
     * StartCoordinator, MainCoordinator, DeeplinkResolver, AuthCoordinator and ServicesCoordinator
     * are bound here but have no accessor among the methods declared directly on
     * NavigationComponent.
     */
    @Binds
    fun startCoordinator(impl: StartCoordinatorImpl): StartCoordinator

    /**
     * MainCoordinator is the type MainModule passes to MainViewModel, RateAppDialogViewModel and
     * WebFormWithAuthViewModel. In this graph it resolves to MainCoordinatorImpl.
     */
    @Binds
    fun mainCoordinator(impl: MainCoordinatorImpl): MainCoordinator

    /**
     * Requests for the feature-level DeeplinkResolver are answered with AppDeeplinkResolver.
     */
    @Binds
    fun deeplinkResolver(impl: AppDeeplinkResolver): DeeplinkResolver

    @Binds
    fun authCoordinator(impl: AuthCoordinatorImpl): AuthCoordinator

    /**
     * ServicesCoordinator is also a MainModule input for MainViewModel and
     * WebFormWithAuthViewModel, so MainComponent's dependencies must supply it.
     */
    @Binds
    fun servicesCoordinator(impl: ServicesCoordinatorImpl): ServicesCoordinator

    @Binds
    fun feedCoordinator(impl: FeedCoordinatorImpl): FeedCoordinator

    @Binds
    fun paymentCoordinator(impl: PaymentCoordinatorImpl): PaymentCoordinator

    @Binds
    fun accountWizardCoordinator(impl: AccountWizardCoordinatorImpl): AccountWizardCoordinator

    @Binds
    fun documentCoordinator(impl: DocumentCoordinatorImpl): DocumentCoordinator

    @Binds
    fun confirmationCoordinator(impl: ConfirmationCoordinatorImpl): ConfirmationCoordinator

    @Binds
    fun disclaimerCoordinator(impl: DisclaimerCoordinatorImpl): DisclaimerCoordinator

    @Binds
    fun faqCoordinator(impl: FaqCoordinatorImpl): FaqCoordinator

    @Binds
    fun regionCoordinator(impl: RegionCoordinatorImpl): RegionCoordinator

    @Binds
    fun robotCoordinator(impl: RobotCoordinatorImpl): RobotCoordinator

    @Binds
    fun psoCoordinator(impl: PsoCoordinatorImpl): PsoCoordinator

    @Binds
    fun departmentsCoordinator(impl: DepartmentsCoordinatorImpl): DepartmentsCoordinator

    @Binds
    fun sharingCoordinator(impl: SharingCoordinatorImpl): SharingCoordinator

    @Binds
    fun storiesCoordinator(impl: StoriesCoordinatorImpl): StoriesCoordinator

    @Binds
    fun pensionCoordinator(impl: PensionCoordinatorImpl): PensionCoordinator

    /**
     * This binding backs profileCoordinator() above, which MainModule reads through the
     * application's navigationComponent instead of binding ProfileCoordinator itself.
     */
    @Binds
    fun profileCoordinator(impl: ProfileCoordinatorImpl): ProfileCoordinator

    @Binds
    fun addressCoordinator(impl: AddressCoordinatorImpl): AddressCoordinator
}
