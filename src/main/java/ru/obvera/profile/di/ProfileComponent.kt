/*
 * Declares the Dagger graph for the profile screens. A component takes five dependency APIs plus
 * eight instances bound at creation, and injects each screen through a typed inject method. A
 * module's provider functions build the screens' view models from those inputs. Neither the
 * component nor the module carries a scope, so every view model request calls its provider again
 * and yields a new object. The one exception is the procuratory editor's view model, which is kept
 * in the activity's ViewModelStore; the contract binding hands that same object to every view
 * model that asks for ProcuratoryContract.
 */
package ru.obvera.profile.di

import ru.obvera.profile.presentation.useCase.CancelChangeContactUseCase
import ru.obvera.profile.presentation.useCase.CheckVerificationCodeUseCase
import ru.obvera.profile.presentation.useCase.CreateOrChangeMobilePhoneUseCase
import ru.obvera.profile.presentation.useCase.GetMobilePhoneNumberUseCase
import ru.obvera.profile.presentation.useCase.RefreshVerificationCodeUseCase
import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel
import ru.obvera.profile.presentation.view.AddOrChangePhoneNumberFragment
import ru.obvera.profile.presentation.view.registration.RegistrationFragment
import ru.obvera.profile.presentation.viewModel.registration.RegistrationViewModel
import ru.obvera.profile.provider.ProfileStringProvider
import android.content.Context
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import ru.obvera.core.di.ViewModelFactory
import ru.obvera.profile.presentation.viewModel.contacts.MobileNumberViewModel
import ru.obvera.profile.presentation.viewModel.access.ArchiveConsentListViewModel
import ru.obvera.profile.presentation.viewModel.access.ConsentListViewModel
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryActionsViewModel
import ru.obvera.profile.presentation.viewModel.access.ConfidantPhoneWidgetViewModel
import ru.obvera.profile.presentation.viewModel.access.ConfidantSnilsWidgetViewModel
import ru.obvera.profile.presentation.viewModel.notification.ProfileNotificationSettingsViewModel
import ru.obvera.profile.utils.notification.OffsetTimeZone
import ru.obvera.profile.presentation.viewModel.dialog.RevokeConsentForOrganizationViewModel
import ru.obvera.profile.presentation.viewModel.dialog.RevokeGeneralConsentDialogViewModel
import ru.obvera.profile.presentation.view.contacts.MobileNumberFragment
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.obvera.address_api.data.AddressRepository
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.core.c.CoroutineContextProvider
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.di.CoreApi
import ru.obvera.core.push.PushRegistry
import ru.obvera.core.utils.clipboard.ClipboardHelper
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.faq_api.data.FaqRepository
import ru.obvera.faq_api.storage.FaqDataStore
import ru.obvera.feed_api.data.repository.FeedRepository
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.presentation.usecase.CancelEmailChangeUseCase
import ru.obvera.profile.presentation.usecase.CheckCodeUseCase
import ru.obvera.profile.presentation.usecase.DeleteAvatarUseCase
import ru.obvera.profile.presentation.usecase.GetPersonalUseCase
import ru.obvera.profile.presentation.usecase.RefreshAvatarUrlUseCase
import ru.obvera.profile.presentation.usecase.GetContactsUseCase
import ru.obvera.profile.presentation.usecase.ResendCodeUseCase
import ru.obvera.profile.presentation.usecase.PersonalAddressesUseCase
import ru.obvera.profile.presentation.view.AboutFragment
import ru.obvera.profile.presentation.view.AgreementFragment
import ru.obvera.profile.presentation.view.ChangePasswordFragment
import ru.obvera.profile.presentation.view.EmailConfirmationFragment
import ru.obvera.profile.presentation.view.LoadErrorFragment
import ru.obvera.profile.presentation.view.OfflineIdCardFragment
import ru.obvera.profile.presentation.view.PhoneNumberNotVerifiedFragment
import ru.obvera.profile.presentation.view.ProfileFragment
import ru.obvera.profile.presentation.view.contract.ProcuratoryContract
import ru.obvera.profile.presentation.view.dialog.AddProcuratoryDialog
import ru.obvera.profile.presentation.view.dialog.RevokeGeneralConsentDialog
import ru.obvera.profile.presentation.view.dialog.RevokeConsentForOrganizationDialog
import ru.obvera.profile.presentation.view.dialog.VerifyPhoneNumberDialog
import ru.obvera.profile.presentation.view.AddressEntryFragment
import ru.obvera.profile.presentation.view.SearchAddressFragment
import ru.obvera.profile.presentation.view.notification.TimeZoneDialog
import ru.obvera.profile.presentation.view.PolicyFragment
import ru.obvera.profile.presentation.view.AutofinesDetailsDialogBottomSheet
import ru.obvera.profile.presentation.view.dialog.ConsentReceivedDataBottomSheetDialog
import ru.obvera.profile.presentation.view.dialog.ExistingGeneralConsentAdditionalInfoBottomSheetDialog
import ru.obvera.profile.presentation.view.dialog.ExternalConsentAdditionalInfoBottomSheetDialog
import ru.obvera.profile.presentation.view.dialog.OfferGeneralConsentAdditionalInfoBottomSheetDialog
import ru.obvera.profile.presentation.view.electronicSignature.ElectronicSignatureFragment
import ru.obvera.profile.presentation.view.electronicSignature.InvalidEsFragment
import ru.obvera.profile.presentation.view.dialog.ProcuratoryChangeConfidantTypeDialog
import ru.obvera.profile.presentation.view.security.FilterUserActionsBottomSheetDialog
import ru.obvera.profile.presentation.view.security.SecurityFragment
import ru.obvera.profile.presentation.view.security.InterdepartmentalRequestsDetailFragment
import ru.obvera.profile.presentation.view.security.InterdepartmentalRequestsFragment
import ru.obvera.profile.presentation.view.CropAvatarFragment
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ConfidantBySnilsWidget
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ConfidantByPhoneWidget
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ConfidantByPassportWidget
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ProcuratoryConfidantEntityWidget
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ProcuratoryConfidantIndividualWidget
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ProcuratoryConfidantPrivateFragment
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ProcuratoryConfidanteContainerFragment
import ru.obvera.profile.presentation.viewModel.access.ConfidantPassportWidgetViewModel
import ru.obvera.profile.presentation.view.security.InterdepartmentalRequestsConsentFragment
import ru.obvera.profile.presentation.view.consentandprocuratory.authportal.AuthPortalsFragment
import ru.obvera.profile.presentation.view.consentandprocuratory.ConsentsAndProcuratoriesFragment
import ru.obvera.profile.presentation.view.consentandprocuratory.permissions.PermissionListFragment
import ru.obvera.profile.presentation.viewModel.access.ConsentsAndProcuratoriesViewModel
import ru.obvera.profile.presentation.viewModel.security.InterdepartmentalRequestsViewModel
import ru.obvera.profile.presentation.viewModel.security.InterdepartmentalRequestsConsentViewModel
import ru.obvera.profile.presentation.viewModel.access.AuthPortalsViewModel
import ru.obvera.profile.presentation.view.security.UserActionsFragment
import ru.obvera.profile.presentation.view.verification.VerificationContactInfoFragment
import ru.obvera.profile.presentation.viewModel.AboutViewModel
import ru.obvera.profile.presentation.viewModel.AddressEntryViewModel
import ru.obvera.profile.presentation.viewModel.AgreementViewModel
import ru.obvera.profile.presentation.viewModel.AutofinesDetailsViewModel
import ru.obvera.profile.presentation.viewModel.CropAvatarViewModel
import ru.obvera.profile.presentation.viewModel.DisablingEmailDeliveryViewModel
import ru.obvera.profile.presentation.viewModel.EmailConfirmationViewModel
import ru.obvera.profile.presentation.viewModel.EmailSecondStageViewModel
import ru.obvera.profile.presentation.viewModel.AccountSetupViewModel
import ru.obvera.profile.presentation.view.AccountSetupFragment
import ru.obvera.profile.presentation.view.EmailSecondStageFragment
import ru.obvera.profile.presentation.view.notification.ProfileNotificationSettingsFragment
import ru.obvera.profile.presentation.view.consentandprocuratory.consent.ConsentFragment
import ru.obvera.profile.presentation.viewModel.EmailViewModel
import ru.obvera.profile.presentation.viewModel.FilterUserActionsViewModel
import ru.obvera.profile.presentation.viewModel.ImageController
import ru.obvera.profile.presentation.viewModel.LoadErrorViewModel
import ru.obvera.profile.presentation.viewModel.OfferViewModel
import ru.obvera.profile.presentation.viewModel.OfflineIdCardViewModel
import ru.obvera.profile.presentation.viewModel.PhoneNumberNotVerifiedViewModel
import ru.obvera.profile.presentation.viewModel.PolicyViewModel
import ru.obvera.profile.presentation.viewModel.ProfileCameraScanViewModel
import ru.obvera.profile.presentation.viewModel.ProfileCameraViewModel
import ru.obvera.profile.presentation.viewModel.ProfileConfirmationPhotoViewModel
import ru.obvera.profile.presentation.viewModel.ProfileViewModel
import ru.obvera.profile.presentation.viewModel.SearchAddressViewModel
import ru.obvera.profile.presentation.viewModel.access.ChangePassViewModel
import ru.obvera.profile.presentation.viewModel.access.ConsentReceivedDataViewModel
import ru.obvera.profile.presentation.viewModel.access.ConsentViewModel
import ru.obvera.profile.presentation.viewModel.access.ExistingGeneralConsentAdditionalInfoViewModel
import ru.obvera.profile.presentation.viewModel.access.ExternalConsentAdditionalInfoViewModel
import ru.obvera.profile.presentation.viewModel.access.OfferGeneralConsentAdditionalInfoViewModel
import ru.obvera.profile.presentation.viewModel.access.PermissionsViewModel
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryConfidantEntityViewModel
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryConfidantIndividualViewModel
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryConfidantPrivateViewModel
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryConfidanteContainerViewModel
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryEditViewModel
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryListViewModel
import ru.obvera.profile.presentation.viewModel.access.ArchiveProcuratoryListViewModel
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryViewModel
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ProcuratoryFragment
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ArchiveProcuratoryListFragment
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ProcuratoryListFragment
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ProcuratoryActionsFragment
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ProcuratoryEditFragment
import ru.obvera.profile.presentation.view.consentandprocuratory.consent.ArchiveConsentListFragment
import ru.obvera.profile.presentation.view.EmailFragment
import ru.obvera.profile.presentation.view.BiometricDataFragment
import ru.obvera.profile.presentation.view.consentandprocuratory.consent.ConsentListFragment
import ru.obvera.profile.presentation.viewModel.BiometricDataViewModel
import ru.obvera.profile.presentation.viewModel.dialog.AddProcuratoryDialogViewModel
import ru.obvera.profile.presentation.viewModel.dialog.ProcuratoryChangeConfidantTypeDialogViewModel
import ru.obvera.profile.presentation.viewModel.dialog.VerifyPhoneNumberViewModel
import ru.obvera.profile.presentation.viewModel.electronicSignature.ElectronicSignatureViewModel
import ru.obvera.profile.presentation.viewModel.electronicSignature.InvalidEsViewModel
import ru.obvera.profile.presentation.viewModel.gupost.AnswerDialogViewModel
import ru.obvera.profile.presentation.viewModel.gupost.GuPostSettingsViewModel
import ru.obvera.profile.presentation.viewModel.security.EnterToSystemViewModel
import ru.obvera.profile.presentation.view.security.EnterToSystemFragment
import ru.obvera.profile.presentation.view.gupost.GuPostSettingsFragment
import ru.obvera.profile.presentation.view.gupost.GuPostOtherSendersFragment
import ru.obvera.profile.presentation.viewModel.gupost.GuPostOtherSendersViewModel
import ru.obvera.profile.presentation.view.gupost.GuPostAnswerDialog
import ru.obvera.profile.presentation.view.DisablingEmailDeliveryBottomSheet
import ru.obvera.profile.presentation.viewModel.notification.TimeZoneDialogViewModel
import ru.obvera.profile.presentation.viewModel.security.SecurityViewModel
import ru.obvera.profile.presentation.viewModel.security.InterdepartmentalRequestsDetailViewModel
import ru.obvera.profile.presentation.viewModel.security.UserActionsViewModel
import ru.obvera.profile.presentation.viewModel.verification.VerificationContactInfoViewModel
import ru.obvera.profile.utils.formatter.ExpireFormatter
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.interactor.ProfileInteractor
import ru.obvera.profile_api.di.ProfileApi
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.scanner.CameraStorage
import ru.obvera.scanner.ImageScanController
/**
 * Компонент экранов профиля. Строит его приложение ([ProfileComponentProvider]) заново при каждом
 * вызове [create]: активити, в которой открыт экран, входит в граф.
 */
@Component(
    dependencies = [CoreApi::class, PrefsApi::class, EpguNetworkApi::class, AnalyticsApi::class, ProfileApi::class],
    modules = [ProfileModule::class]
)
interface ProfileComponent {
    fun inject(target: AboutFragment)
    fun inject(target: VerifyPhoneNumberDialog)
    fun inject(target: AddressEntryFragment)
    fun inject(target: SearchAddressFragment)
    fun inject(target: TimeZoneDialog)
    fun inject(target: PolicyFragment)
    fun inject(target: AutofinesDetailsDialogBottomSheet)
    fun inject(target: ConsentReceivedDataBottomSheetDialog)
    fun inject(target: ExistingGeneralConsentAdditionalInfoBottomSheetDialog)
    fun inject(target: ExternalConsentAdditionalInfoBottomSheetDialog)
    fun inject(target: OfferGeneralConsentAdditionalInfoBottomSheetDialog)
    fun inject(target: AgreementFragment)
    fun inject(target: ChangePasswordFragment)
    fun inject(target: ElectronicSignatureFragment)
    fun inject(target: EmailConfirmationFragment)
    fun inject(target: InvalidEsFragment)
    fun inject(target: LoadErrorFragment)
    fun inject(target: OfflineIdCardFragment)
    fun inject(target: PhoneNumberNotVerifiedFragment)
    fun inject(target: ProfileFragment)
    fun inject(target: AddProcuratoryDialog)
    fun inject(target: RevokeGeneralConsentDialog)
    fun inject(target: RevokeConsentForOrganizationDialog)
    fun inject(target: ProcuratoryChangeConfidantTypeDialog)
    fun inject(target: FilterUserActionsBottomSheetDialog)
    fun inject(target: SecurityFragment)
    fun inject(target: UserActionsFragment)
    fun inject(target: VerificationContactInfoFragment)
    fun inject(target: MobileNumberFragment)
    fun inject(target: ProcuratoryFragment)
    fun inject(target: ArchiveProcuratoryListFragment)
    fun inject(target: ProcuratoryListFragment)
    fun inject(target: ProcuratoryActionsFragment)
    fun inject(target: ProcuratoryEditFragment)
    fun inject(target: AddOrChangePhoneNumberFragment)
    fun inject(target: RegistrationFragment)
    fun inject(target: ArchiveConsentListFragment)
    fun inject(target: EmailFragment)
    fun inject(target: BiometricDataFragment)
    fun inject(target: ConsentListFragment)
    fun inject(target: InterdepartmentalRequestsDetailFragment)
    fun inject(target: InterdepartmentalRequestsFragment)
    fun inject(target: InterdepartmentalRequestsConsentFragment)
    fun inject(target: AuthPortalsFragment)
    fun inject(target: CropAvatarFragment)
    fun inject(target: ru.obvera.profile.presentation.view.ProfileCameraFragment)
    fun inject(target: ru.obvera.profile.presentation.view.ProfileCameraScanFragment)
    fun inject(target: ru.obvera.profile.presentation.view.ProfileConfirmationPhotoFragment)
    /**
     * The confidant widgets may be injected from separate component instances; their
     * contract-backed models still meet in one editor view model whenever the components were
     * created with the same activity.
     */
    fun inject(target: ConfidantBySnilsWidget)
    fun inject(target: ConfidantByPhoneWidget)
    fun inject(target: GuPostSettingsFragment)
    fun inject(target: GuPostOtherSendersFragment)
    fun inject(target: GuPostAnswerDialog)
    fun inject(target: EnterToSystemFragment)
    fun inject(target: DisablingEmailDeliveryBottomSheet)
    fun inject(target: ConfidantByPassportWidget)
    fun inject(target: ProcuratoryConfidantEntityWidget)
    fun inject(target: ProcuratoryConfidantIndividualWidget)
    fun inject(target: ProcuratoryConfidantPrivateFragment)
    fun inject(target: ProcuratoryConfidanteContainerFragment)
    fun inject(target: ConsentsAndProcuratoriesFragment)
    fun inject(target: PermissionListFragment)
    fun inject(target: AccountSetupFragment)
    fun inject(target: EmailSecondStageFragment)
    fun inject(target: ProfileNotificationSettingsFragment)
    fun inject(target: ConsentFragment)

    /**
     * Dagger rejects a null for any parameter here at create time, since none is marked nullable.
     * Each bound instance becomes the only binding of its exact type: the activity is available as
     * AppCompatActivity, not as Context or Activity, so Context parameters below are resolved from
     * the dependency APIs instead.
     */
    @Component.Factory
    interface Factory {
        fun create(
            coreApi: CoreApi,
            prefsApi: PrefsApi,
            networkApi: EpguNetworkApi,
            analyticsApi: AnalyticsApi,
            profileApi: ProfileApi,
            @BindsInstance coordinator: ProfileCoordinator,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance addressRepository: AddressRepository,
            @BindsInstance faqRepository: FaqRepository,
            @BindsInstance faqDataStore: FaqDataStore,
            @BindsInstance pushRegistry: PushRegistry,
            @BindsInstance feedRepository: FeedRepository,
            @BindsInstance authRepository: AuthRepository,
        ): ProfileComponent
    }

    /**
     * The application context is used only to reach the provider; an application that does not
     * implement ProfileComponentProvider fails the cast with ClassCastException. The caller's own
     * context, not the application one, is handed on.
     */
    companion object {
        /** Новый компонент для экрана, открытого в [context] (активити). */
        fun create(context: Context): ProfileComponent =
            (context.applicationContext as ProfileComponentProvider).createProfileComponent(context)
    }
}

/** Приложение, строящее [ProfileComponent]. */
interface ProfileComponentProvider {
    fun createProfileComponent(context: Context): ProfileComponent
}

@Module
class ProfileModule {

    /**
     * Arguments are passed by position. Because all eight have distinct types, a reordered
     * constructor fails to compile rather than silently swapping values.
     */
    @Provides
    fun accountSetupViewModel(profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, getPersonalUseCase: GetPersonalUseCase, refreshAvatarUrlUseCase: RefreshAvatarUrlUseCase, deleteAvatarUseCase: DeleteAvatarUseCase, profilePrefs: ProfilePrefs, analyticsManager: AnalyticsManager, networkPrefs: NetworkPrefs) = AccountSetupViewModel(profileRepository, profileCoordinator, getPersonalUseCase, refreshAvatarUrlUseCase, deleteAvatarUseCase, profilePrefs, analyticsManager, networkPrefs)

    /**
     * PushRegistry here is the factory-bound instance, received under the name pushTokenHelper.
     * Resources arrives as a Provider, so it is resolved only when the model calls get.
     */
    @Provides
    fun aboutViewModel(resourcesProvider: Provider<Resources>, authPrefs: AuthPrefs, networkPrefs: NetworkPrefs, clipboard: ClipboardHelper, profileCoordinator: ProfileCoordinator, analyticsManager: AnalyticsManager, pushTokenHelper: PushRegistry) = AboutViewModel(resourcesProvider, authPrefs, networkPrefs, clipboard, profileCoordinator, analyticsManager, pushTokenHelper)

    /**
     * AddressRepository is a factory-bound instance, so this model and searchAddressViewModel
     * receive the very same repository object within one component.
     */
    @Provides
    fun addressEntryViewModel(addressRepository: AddressRepository, profileCoordinator: ProfileCoordinator) = AddressEntryViewModel(addressRepository, profileCoordinator)

    /**
     * The coordinator here is the same ProfileCoordinator instance bound in the factory that the
     * other models in this module receive.
     */
    @Provides
    fun agreementViewModel(profilePrefs: ProfilePrefs, coordinator: ProfileCoordinator, profileRepository: ProfileRepository) = AgreementViewModel(profilePrefs, coordinator, profileRepository)

    @Provides
    fun autofinesDetailsViewModel(profileCoordinator: ProfileCoordinator) = AutofinesDetailsViewModel(profileCoordinator)

    @Provides
    fun cropAvatarViewModel(profilePrefs: ProfilePrefs, profileCoordinator: ProfileCoordinator, profileRepository: ProfileRepository, deleteAvatarUseCase: DeleteAvatarUseCase, appContext: Context, imageController: ImageController) = CropAvatarViewModel(profilePrefs, profileCoordinator, profileRepository, deleteAvatarUseCase, appContext, imageController)

    /**
     * Takes nothing from the graph, yet each request still builds a separate instance.
     */
    @Provides
    fun disablingEmailDeliveryViewModel() = DisablingEmailDeliveryViewModel()

    /**
     * Works through ProfileInteractor rather than ProfileRepository; this file binds neither of
     * them.
     */
    @Provides
    fun emailConfirmationViewModel(profileCoordinator: ProfileCoordinator, profileInteractor: ProfileInteractor) = EmailConfirmationViewModel(profileCoordinator, profileInteractor)

    /**
     * Resources comes only through a Provider, so the lookup is deferred until the model asks for
     * it.
     */
    @Provides
    fun filterUserActionsViewModel(resources: Provider<Resources>) = FilterUserActionsViewModel(resources)

    @Provides
    fun loadErrorViewModel(resourcesProvider: Provider<Resources>, profileCoordinator: ProfileCoordinator) = LoadErrorViewModel(resourcesProvider, profileCoordinator)

    /**
     * The activity arrives as Provider<AppCompatActivity>, whose get returns the instance bound in
     * the factory, so keeping the provider still ties the model to that activity.
     */
    @Provides
    fun offerViewModel(appContext: Context, activity: Provider<AppCompatActivity>, profileCoordinator: ProfileCoordinator, profileRepository: ProfileRepository, profilePrefs: ProfilePrefs, resources: Provider<Resources>, expireFormatter: ExpireFormatter) = OfferViewModel(appContext, activity, profileCoordinator, profileRepository, profilePrefs, resources, expireFormatter)

    /**
     * ConnectionMonitor is requested by type here and in profileViewModel; this module does not
     * bind it itself.
     */
    @Provides
    fun offlineIdCardViewModel(profilePrefs: ProfilePrefs, connectionMonitor: ConnectionMonitor, profileCoordinator: ProfileCoordinator) = OfflineIdCardViewModel(profilePrefs, connectionMonitor, profileCoordinator)

    @Provides
    fun phoneNumberNotVerifiedViewModel(profileCoordinator: ProfileCoordinator) = PhoneNumberNotVerifiedViewModel(profileCoordinator)

    @Provides
    fun policyViewModel(appContext: Context, profileCoordinator: ProfileCoordinator, networkPrefs: NetworkPrefs) = PolicyViewModel(appContext, profileCoordinator, networkPrefs)

    @Provides
    fun profileCameraScanViewModel(profilePrefs: ProfilePrefs, profileCoordinator: ProfileCoordinator, profileRepository: ProfileRepository, cameraStorage: CameraStorage, appContext: Context, imageScanController: ImageScanController) = ProfileCameraScanViewModel(profilePrefs, profileCoordinator, profileRepository, cameraStorage, appContext, imageScanController)

    /**
     * Like cropAvatarViewModel, it needs ImageController and a Context resolved by type from the
     * graph.
     */
    @Provides
    fun profileCameraViewModel(profilePrefs: ProfilePrefs, profileCoordinator: ProfileCoordinator, profileRepository: ProfileRepository, appContext: Context, imageController: ImageController) = ProfileCameraViewModel(profilePrefs, profileCoordinator, profileRepository, appContext, imageController)

    @Provides
    fun profileConfirmationPhotoViewModel(profileCoordinator: ProfileCoordinator) = ProfileConfirmationPhotoViewModel(profileCoordinator)

    /**
     * This provider has the most arguments here, ten; FaqDataStore and the coordinator come from
     * the factory's bound instances, and the rest come from the graph.
     */
    @Provides
    fun profileViewModel(profileRepository: ProfileRepository, personalAddressesUseCase: PersonalAddressesUseCase, profileCoordinator: ProfileCoordinator, faqDataStore: FaqDataStore, profilePrefs: ProfilePrefs, networkPrefs: NetworkPrefs, analyticsManager: AnalyticsManager, tutorialPrefs: TutorialPrefs, connectionMonitor: ConnectionMonitor, regionPrefs: RegionPrefs) = ProfileViewModel(profileRepository, personalAddressesUseCase, profileCoordinator, faqDataStore, profilePrefs, networkPrefs, analyticsManager, tutorialPrefs, connectionMonitor, regionPrefs)

    /**
     * It takes the same two arguments as addressEntryViewModel yet is a separate object, so the
     * two screens share data only through the repository.
     */
    @Provides
    fun searchAddressViewModel(addressRepository: AddressRepository, profileCoordinator: ProfileCoordinator) = SearchAddressViewModel(addressRepository, profileCoordinator)

    /**
     * Validation comes in two parts, a ValidationController and a ValidatorsBuilder, both resolved
     * from the graph like the clipboard helper and analytics.
     */
    @Provides
    fun changePassViewModel(profileRepository: ProfileRepository, resourcesProvider: Provider<Resources>, profilePrefs: ProfilePrefs, profileCoordinator: ProfileCoordinator, clipboard: ClipboardHelper, validationController: ValidationController, validatorsBuilder: ValidatorsBuilder, analyticsManager: AnalyticsManager) = ChangePassViewModel(profileRepository, resourcesProvider, profilePrefs, profileCoordinator, clipboard, validationController, validatorsBuilder, analyticsManager)

    @Provides
    fun consentReceivedDataViewModel() = ConsentReceivedDataViewModel()

    @Provides
    fun archiveConsentListViewModel(profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, profilePrefs: ProfilePrefs, analyticsManager: AnalyticsManager) = ArchiveConsentListViewModel(profileRepository, profileCoordinator, profilePrefs, analyticsManager)

    /**
     * FaqRepository is the factory-bound instance; ExpireFormatter is not provided here, so it is
     * resolved from elsewhere in the graph, as it is for offerViewModel.
     */
    @Provides
    fun consentListViewModel(profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, profilePrefs: ProfilePrefs, resources: Provider<Resources>, expireFormatter: ExpireFormatter, analyticsManager: AnalyticsManager, faqRepository: FaqRepository) = ConsentListViewModel(profileRepository, profileCoordinator, profilePrefs, resources, expireFormatter, analyticsManager, faqRepository)

    /**
     * This is the one provider here that takes a CoroutineContextProvider.
     */
    @Provides
    fun consentViewModel(profileCoordinator: ProfileCoordinator, profileRepository: ProfileRepository, faqRepository: FaqRepository, profilePrefs: ProfilePrefs, resources: Provider<Resources>, analyticsManager: AnalyticsManager, coroutineContextProvider: CoroutineContextProvider) = ConsentViewModel(profileCoordinator, profileRepository, faqRepository, profilePrefs, resources, analyticsManager, coroutineContextProvider)

    /**
     * This and the next two take no arguments, so each request builds an instance with no
     * dependencies at all.
     */
    @Provides
    fun existingGeneralConsentAdditionalInfoViewModel() = ExistingGeneralConsentAdditionalInfoViewModel()

    @Provides
    fun externalConsentAdditionalInfoViewModel() = ExternalConsentAdditionalInfoViewModel()

    @Provides
    fun offerGeneralConsentAdditionalInfoViewModel() = OfferGeneralConsentAdditionalInfoViewModel()

    @Provides
    fun permissionsViewModel(profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, profilePrefs: ProfilePrefs, analyticsManager: AnalyticsManager) = PermissionsViewModel(profileRepository, profileCoordinator, profilePrefs, analyticsManager)

    /**
     * ProcuratoryContract resolves through procuratoryContract below to the activity-held
     * ProcuratoryEditViewModel, so work done through this widget's model lands in the editor's
     * model. Resources is injected directly, not through a Provider.
     */
    @Provides
    fun confidantPhoneWidgetViewModel(resources: Resources, profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, procuratoryContract: ProcuratoryContract, profilePrefs: ProfilePrefs) = ConfidantPhoneWidgetViewModel(resources, profileRepository, profileCoordinator, procuratoryContract, profilePrefs)

    /**
     * Its wiring matches the phone widget's: when both are built for one activity, their contract
     * is one and the same editor view model.
     */
    @Provides
    fun confidantSnilsWidgetViewModel(resources: Resources, profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, procuratoryContract: ProcuratoryContract, profilePrefs: ProfilePrefs) = ConfidantSnilsWidgetViewModel(resources, profileRepository, profileCoordinator, procuratoryContract, profilePrefs)

    /**
     * It differs from the two widgets above only in taking Resources through a Provider.
     */
    @Provides
    fun confidantPassportWidgetViewModel(resources: Provider<Resources>, profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, procuratoryContract: ProcuratoryContract, profilePrefs: ProfilePrefs) = ConfidantPassportWidgetViewModel(resources, profileRepository, profileCoordinator, procuratoryContract, profilePrefs)

    /**
     * It also takes the contract, so the actions screen and the confidant widgets built for one
     * activity operate on one editor view model.
     */
    @Provides
    fun procuratoryActionsViewModel(resources: Resources, profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, profilePrefs: ProfilePrefs, procuratoryContract: ProcuratoryContract) = ProcuratoryActionsViewModel(resources, profileRepository, profileCoordinator, profilePrefs, procuratoryContract)

    /**
     * Backed by the contract like the widgets; unlike ProcuratoryActionsViewModel it gets no
     * ProfilePrefs.
     */
    @Provides
    fun procuratoryConfidantEntityViewModel(resources: Resources, profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, procuratoryContract: ProcuratoryContract) = ProcuratoryConfidantEntityViewModel(resources, profileRepository, profileCoordinator, procuratoryContract)

    @Provides
    fun procuratoryConfidantIndividualViewModel(resources: Resources, profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, procuratoryContract: ProcuratoryContract) = ProcuratoryConfidantIndividualViewModel(resources, profileRepository, profileCoordinator, procuratoryContract)

    /**
     * It does not take the contract; it reaches the activity lazily through
     * Provider<AppCompatActivity>, which yields the factory's bound instance.
     */
    @Provides
    fun procuratoryConfidantPrivateViewModel(resources: Resources, profileCoordinator: ProfileCoordinator, activityProvider: Provider<AppCompatActivity>) = ProcuratoryConfidantPrivateViewModel(resources, profileCoordinator, activityProvider)

    @Provides
    fun procuratoryConfidanteContainerViewModel(profileCoordinator: ProfileCoordinator) = ProcuratoryConfidanteContainerViewModel(profileCoordinator)

    /**
     * The editor's view model is kept by the activity: the editor's screens (confidant search, actions), each with its
     * own component, work on the one power of attorney through [ProcuratoryContract].
     */
    @Provides
    fun procuratoryEditViewModel(activity: AppCompatActivity, resources: Resources, profileRepository: ProfileRepository, profilePrefs: ProfilePrefs, profileCoordinator: ProfileCoordinator) =
        ViewModelProvider(activity, ViewModelFactory(Provider { ProcuratoryEditViewModel(resources, profileRepository, profilePrefs, profileCoordinator) }))[ProcuratoryEditViewModel::class.java]

    /**
     * ViewModelProvider consults the factory only when the activity's store holds no
     * ProcuratoryEditViewModel yet; later requests from any component created for the same
     * activity return the stored object, so the Resources and other arguments captured the first
     * time stay with it. The store outlives activity recreation on a configuration change. This
     * binding only exposes that object as ProcuratoryContract and builds nothing itself.
     */
    @Provides
    fun procuratoryContract(viewModel: ProcuratoryEditViewModel): ProcuratoryContract = viewModel

    /**
     * FaqRepository here is the factory-bound instance, the same one given to consentListViewModel
     * and consentViewModel.
     */
    @Provides
    fun procuratoryListViewModel(resourceProvider: Provider<Resources>, profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, profilePrefs: ProfilePrefs, faqRepository: FaqRepository, analyticsManager: AnalyticsManager) = ProcuratoryListViewModel(resourceProvider, profileRepository, profileCoordinator, profilePrefs, faqRepository, analyticsManager)

    @Provides
    fun biometricDataViewModel(profileCoordinator: ProfileCoordinator, profileInteractor: ProfileInteractor, analyticsManager: AnalyticsManager) = BiometricDataViewModel(profileCoordinator, profileInteractor, analyticsManager)

    @Provides
    fun interdepartmentalRequestsDetailViewModel(profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, profilePrefs: ProfilePrefs, resources: Provider<Resources>) = InterdepartmentalRequestsDetailViewModel(profileRepository, profileCoordinator, profilePrefs, resources)

    /**
     * Like offerViewModel it holds the activity through a Provider, but it is not kept in the
     * activity's store, so each injection still gets a fresh instance.
     */
    @Provides
    fun archiveProcuratoryListViewModel(activity: Provider<AppCompatActivity>, profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, profilePrefs: ProfilePrefs) = ArchiveProcuratoryListViewModel(activity, profileRepository, profileCoordinator, profilePrefs)

    /**
     * This is not the activity-held editor model: a new ProcuratoryViewModel is built per request,
     * and it takes no contract.
     */
    @Provides
    fun procuratoryViewModel(resources: Provider<Resources>, profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, profilePrefs: ProfilePrefs) = ProcuratoryViewModel(resources, profileRepository, profileCoordinator, profilePrefs)

    @Provides
    fun addProcuratoryDialogViewModel(profileCoordinator: ProfileCoordinator) = AddProcuratoryDialogViewModel(profileCoordinator)

    /**
     * The parameter is named context but resolves to the same Context binding as the appContext
     * parameters elsewhere, since Dagger matches by type.
     */
    @Provides
    fun procuratoryChangeConfidantTypeDialogViewModel(context: Context) = ProcuratoryChangeConfidantTypeDialogViewModel(context)

    @Provides
    fun revokeConsentForOrganizationViewModel() = RevokeConsentForOrganizationViewModel()

    @Provides
    fun revokeGeneralConsentDialogViewModel(profileCoordinator: ProfileCoordinator) = RevokeGeneralConsentDialogViewModel(profileCoordinator)

    /**
     * Takes no arguments; VerifyPhoneNumberDialog gets its own instance on each injection.
     */
    @Provides
    fun verifyPhoneNumberViewModel() = VerifyPhoneNumberViewModel()

    @Provides
    fun electronicSignatureViewModel(profileCoordinator: ProfileCoordinator, profileRepository: ProfileRepository, faqRepository: FaqRepository, profilePrefs: ProfilePrefs, analyticsManager: AnalyticsManager) = ElectronicSignatureViewModel(profileCoordinator, profileRepository, faqRepository, profilePrefs, analyticsManager)

    @Provides
    fun invalidEsViewModel(profileCoordinator: ProfileCoordinator) = InvalidEsViewModel(profileCoordinator)

    @Provides
    fun answerDialogViewModel() = AnswerDialogViewModel()

    /**
     * OffsetTimeZone is not provided in this module, so it comes from elsewhere in the graph.
     */
    @Provides
    fun profileNotificationSettingsViewModel(offsetTimeZone: OffsetTimeZone, resourcesProvider: Provider<Resources>, profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, analytics: AnalyticsManager) = ProfileNotificationSettingsViewModel(offsetTimeZone, resourcesProvider, profileRepository, profileCoordinator, analytics)

    /**
     * TimeZoneDialog and the notification settings screen each get a separate model; this one
     * depends on analytics alone.
     */
    @Provides
    fun timeZoneDialogViewModel(analyticsManager: AnalyticsManager) = TimeZoneDialogViewModel(analyticsManager)

    /**
     * Takes Resources directly rather than through a Provider, together with the tutorial
     * preferences.
     */
    @Provides
    fun securityViewModel(profileCoordinator: ProfileCoordinator, profilePrefs: ProfilePrefs, resources: Resources, analyticsManager: AnalyticsManager, tutorialPrefs: TutorialPrefs) = SecurityViewModel(profileCoordinator, profilePrefs, resources, analyticsManager, tutorialPrefs)

    /**
     * Needs both a Context and Resources, each resolved by type from the graph.
     */
    @Provides
    fun userActionsViewModel(appContext: Context, profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, profilePrefs: ProfilePrefs, resources: Resources, analyticsManager: AnalyticsManager) = UserActionsViewModel(appContext, profileRepository, profileCoordinator, profilePrefs, resources, analyticsManager)

    @Provides
    fun emailViewModel(profileCoordinator: ProfileCoordinator, profileInteractor: ProfileInteractor, validatorsBuilder: ValidatorsBuilder, resourcesProvider: Provider<Resources>, validationController: ValidationController, profilePrefs: ProfilePrefs, analyticsManager: AnalyticsManager) = EmailViewModel(profileCoordinator, profileInteractor, validatorsBuilder, resourcesProvider, validationController, profilePrefs, analyticsManager)

    /**
     * It is built from five use cases in the useCase package plus ProfileStringProvider, none of
     * which this module provides.
     */
    @Provides
    fun addOrChangePhoneNumberViewModel(getMobilePhoneNumberUseCase: GetMobilePhoneNumberUseCase, createOrChangeMobilePhoneUseCase: CreateOrChangeMobilePhoneUseCase, refreshVerificationCodeUseCase: RefreshVerificationCodeUseCase, checkVerificationCodeUseCase: CheckVerificationCodeUseCase, cancelChangeContactUseCase: CancelChangeContactUseCase, profileStringProvider: ProfileStringProvider, analyticsManager: AnalyticsManager, resources: Resources, profilePrefs: ProfilePrefs, coordinator: ProfileCoordinator) = AddOrChangePhoneNumberViewModel(getMobilePhoneNumberUseCase, createOrChangeMobilePhoneUseCase, refreshVerificationCodeUseCase, checkVerificationCodeUseCase, cancelChangeContactUseCase, profileStringProvider, analyticsManager, resources, profilePrefs, coordinator)

    /**
     * Its four email-related use cases come from the usecase package and are resolved from the
     * graph.
     */
    @Provides
    fun emailSecondStageViewModel(profileCoordinator: ProfileCoordinator, getContactsUseCase: GetContactsUseCase, cancelEmailChangeUseCase: CancelEmailChangeUseCase, resendCodeUseCase: ResendCodeUseCase, checkCodeUseCase: CheckCodeUseCase, profilePrefs: ProfilePrefs) = EmailSecondStageViewModel(profileCoordinator, getContactsUseCase, cancelEmailChangeUseCase, resendCodeUseCase, checkCodeUseCase, profilePrefs)

    /**
     * Takes a ValidationController but, unlike changePassViewModel and emailViewModel, no
     * ValidatorsBuilder.
     */
    @Provides
    fun registrationViewModel(profileCoordinator: ProfileCoordinator, profileRepository: ProfileRepository, authPrefs: AuthPrefs, resourcesProvider: Provider<Resources>, validationController: ValidationController) = RegistrationViewModel(profileCoordinator, profileRepository, authPrefs, resourcesProvider, validationController)

    @Provides
    fun mobileNumberViewModel(resourceProvider: Provider<Resources>, profileCoordinator: ProfileCoordinator, profileRepository: ProfileRepository, profilePrefs: ProfilePrefs, validationController: ValidationController, validatorsBuilder: ValidatorsBuilder) = MobileNumberViewModel(resourceProvider, profileCoordinator, profileRepository, profilePrefs, validationController, validatorsBuilder)

    /**
     * AuthRepository is the factory-bound instance; Session comes from the graph. This is the
     * model type that VerificationContactInfoFragmentBinding attaches its observers to.
     */
    @Provides
    fun verificationContactInfoViewModel(appContext: Context, profileRepository: ProfileRepository, profileInteractor: ProfileInteractor, authRepository: AuthRepository, authPrefs: AuthPrefs, profileCoordinator: ProfileCoordinator, profilePrefs: ProfilePrefs, session: Session) = VerificationContactInfoViewModel(appContext, profileRepository, profileInteractor, authRepository, authPrefs, profileCoordinator, profilePrefs, session)

    @Provides
    fun interdepartmentalRequestsViewModel(profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, profilePrefs: ProfilePrefs, resources: Resources, analyticsManager: AnalyticsManager) = InterdepartmentalRequestsViewModel(profileRepository, profileCoordinator, profilePrefs, resources, analyticsManager)

    @Provides
    fun interdepartmentalRequestsConsentViewModel(profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, profilePrefs: ProfilePrefs, resources: Resources) = InterdepartmentalRequestsConsentViewModel(profileRepository, profileCoordinator, profilePrefs, resources)

    /**
     * FeedRepository is the factory-bound instance; this is the only provider here that uses it.
     */
    @Provides
    fun authPortalsViewModel(profileCoordinator: ProfileCoordinator, profilePrefs: ProfilePrefs, profileRepository: ProfileRepository, feedRepository: FeedRepository, analyticsManager: AnalyticsManager) = AuthPortalsViewModel(profileCoordinator, profilePrefs, profileRepository, feedRepository, analyticsManager)

    @Provides
    fun guPostSettingsViewModel(profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, profilePrefs: ProfilePrefs, regionPrefs: RegionPrefs, resources: Provider<Resources>, analyticsManager: AnalyticsManager) = GuPostSettingsViewModel(profileRepository, profileCoordinator, profilePrefs, regionPrefs, resources, analyticsManager)

    /**
     * AddressRepository is again the factory-bound instance, shared within one component with the
     * two address models.
     */
    @Provides
    fun guPostOtherSendersViewModel(profileCoordinator: ProfileCoordinator, profileRepository: ProfileRepository, addressRepository: AddressRepository, regionPrefs: RegionPrefs, resources: Provider<Resources>, profilePrefs: ProfilePrefs, analyticsManager: AnalyticsManager) = GuPostOtherSendersViewModel(profileCoordinator, profileRepository, addressRepository, regionPrefs, resources, profilePrefs, analyticsManager)

    @Provides
    fun enterToSystemViewModel(profileRepository: ProfileRepository, profileCoordinator: ProfileCoordinator, profilePrefs: ProfilePrefs, analyticsManager: AnalyticsManager) = EnterToSystemViewModel(profileRepository, profileCoordinator, profilePrefs, analyticsManager)

    /**
     * Like the other list models, it is built anew per request and takes no contract.
     */
    @Provides
    fun consentsAndProcuratoriesViewModel(resources: Provider<Resources>, profileCoordinator: ProfileCoordinator, profilePrefs: ProfilePrefs, analyticsManager: AnalyticsManager) = ConsentsAndProcuratoriesViewModel(resources, profileCoordinator, profilePrefs, analyticsManager)
}
