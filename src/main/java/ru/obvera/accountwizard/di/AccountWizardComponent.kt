/*
 * Wires the account verification wizard with Dagger. A component depends on five API components
 * and takes the wizard coordinator as a runtime instance. It injects the wizard's seven fragments,
 * and the module builds the Retrofit API service and one view model per screen. The use cases come
 * from their own injected constructors. Nothing here is scoped, so every injection builds fresh
 * view models, use cases and API service objects. Only the coordinator, bound once at creation, is
 * the same instance everywhere in one component.
 */
package ru.obvera.accountwizard.di

import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import retrofit2.Retrofit
import ru.obvera.accountwizard.coordinator.AccountWizardCoordinator
import ru.obvera.accountwizard.data.AccountWizardApiService
import ru.obvera.accountwizard.presentation.usecase.CheckOfficeVerificationCodeUseCase
import ru.obvera.accountwizard.presentation.usecase.GetAccountLevelDetailUseCase
import ru.obvera.accountwizard.presentation.usecase.GetAccountLevelStatusUseCase
import ru.obvera.accountwizard.presentation.usecase.GetBanksForValidationUseCase
import ru.obvera.accountwizard.presentation.usecase.GetMobilePhoneNumberUseCase
import ru.obvera.accountwizard.presentation.view.AccountStatusWidgetFragment
import ru.obvera.accountwizard.presentation.view.OfficeVerificationConfirmFragment
import ru.obvera.accountwizard.presentation.view.OfficeVerificationIntroFragment
import ru.obvera.accountwizard.presentation.view.VerificationByBankFragment
import ru.obvera.accountwizard.presentation.view.VerificationByDigitalSignFragment
import ru.obvera.accountwizard.presentation.view.VerificationCompleteFragment
import ru.obvera.accountwizard.presentation.view.VerificationMethodChoiceFragment
import ru.obvera.accountwizard.presentation.viewmodel.AccountStatusWidgetViewModel
import ru.obvera.accountwizard.presentation.viewmodel.OfficeVerificationConfirmViewModel
import ru.obvera.accountwizard.presentation.viewmodel.OfficeVerificationIntroViewModel
import ru.obvera.accountwizard.presentation.viewmodel.VerificationByBankViewModel
import ru.obvera.accountwizard.presentation.viewmodel.VerificationByDigitalSignViewModel
import ru.obvera.accountwizard.presentation.viewmodel.VerificationCompleteViewModel
import ru.obvera.accountwizard.presentation.viewmodel.VerificationMethodChoiceViewModel
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.core.di.CoreApi
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.di.ProfileApi

/**
 * Компонент мастера подтверждения учётной записи; строит его приложение
 * ([AccountWizardComponentProvider]).
 */
@Component(
    dependencies = [CoreApi::class, PrefsApi::class, EpguNetworkApi::class, AnalyticsApi::class, ProfileApi::class],
    modules = [AccountWizardModule::class]
)
interface AccountWizardComponent {

    fun inject(fragment: AccountStatusWidgetFragment)
    fun inject(fragment: VerificationMethodChoiceFragment)
    fun inject(fragment: VerificationByBankFragment)
    fun inject(fragment: OfficeVerificationIntroFragment)
    fun inject(fragment: OfficeVerificationConfirmFragment)
    fun inject(fragment: VerificationByDigitalSignFragment)
    fun inject(fragment: VerificationCompleteFragment)

    /**
     * The factory is the only way to build the component. The five dependency components supply
     * types such as Retrofit, AnalyticsManager and ProfilePrefs. The coordinator is bound as a
     * ready instance, so every request for it returns the object passed here.
     */
    @Component.Factory
    interface Factory {
        fun create(
            coreApi: CoreApi,
            prefsApi: PrefsApi,
            networkApi: EpguNetworkApi,
            analyticsApi: AnalyticsApi,
            profileApi: ProfileApi,
            @BindsInstance coordinator: AccountWizardCoordinator
        ): AccountWizardComponent
    }
}

@Module
class AccountWizardModule {

    /**
     * Retrofit creates the interface implementation at runtime. Because the method is unscoped,
     * each consumer gets its own call to create.
     */
    @Provides
    fun accountWizardApiService(retrofit: Retrofit): AccountWizardApiService = retrofit.create(AccountWizardApiService::class.java)

    /**
     * Takes Providers instead of instances, so the view model can obtain use cases and the
     * coordinator when it needs them. Each get() on an unscoped provider yields a new use case,
     * while the coordinator Provider always returns the bound instance.
     */
    @Provides
    fun accountStatusWidgetViewModel(
        status: Provider<GetAccountLevelStatusUseCase>,
        detail: Provider<GetAccountLevelDetailUseCase>,
        coordinator: Provider<AccountWizardCoordinator>,
        analyticsManager: AnalyticsManager
    ) = AccountStatusWidgetViewModel(status, detail, coordinator, analyticsManager)

    /**
     * Needs no use case: it reads profile prefs and talks to the coordinator directly.
     */
    @Provides
    fun verificationMethodChoiceViewModel(profilePrefs: ProfilePrefs, coordinator: AccountWizardCoordinator) =
        VerificationMethodChoiceViewModel(profilePrefs, coordinator)

    /**
     * Both use cases are built through their injected constructors and share no instance, since
     * neither is scoped.
     */
    @Provides
    fun verificationByBankViewModel(
        banks: GetBanksForValidationUseCase,
        status: GetAccountLevelStatusUseCase,
        coordinator: AccountWizardCoordinator,
        analyticsManager: AnalyticsManager
    ) = VerificationByBankViewModel(banks, status, coordinator, analyticsManager)

    @Provides
    fun officeVerificationIntroViewModel(
        phone: GetMobilePhoneNumberUseCase,
        coordinator: AccountWizardCoordinator,
        analyticsManager: AnalyticsManager
    ) = OfficeVerificationIntroViewModel(phone, coordinator, analyticsManager)

    @Provides
    fun officeVerificationConfirmViewModel(
        check: CheckOfficeVerificationCodeUseCase,
        coordinator: AccountWizardCoordinator,
        analyticsManager: AnalyticsManager
    ) = OfficeVerificationConfirmViewModel(check, coordinator, analyticsManager)

    @Provides
    fun verificationByDigitalSignViewModel(coordinator: AccountWizardCoordinator, analyticsManager: AnalyticsManager) =
        VerificationByDigitalSignViewModel(coordinator, analyticsManager)

    @Provides
    fun verificationCompleteViewModel(coordinator: AccountWizardCoordinator) = VerificationCompleteViewModel(coordinator)
}
