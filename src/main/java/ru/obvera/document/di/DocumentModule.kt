/*
 * Dagger wiring for the documents feature, with one provider for each ViewModel of its screens,
 * bottom widgets and dialogs, plus the Retrofit services for education, FAQ and income data. Most
 * providers are unscoped, so every injection builds a new object from its arguments, and those
 * ViewModels share nothing with each other directly. Shared state moves only through the five
 * @Singleton bindings: DocumentContract, CameraStorage, BirthCertContract, IdentityContract and
 * DocumentListShared. A document screen and the widgets around it therefore see the same instance
 * for the life of the component. The current activity is looked up through the application's
 * ActivityHolder and handed out as a Provider, so the lookup runs when a ViewModel calls get() and
 * not when it is built.
 */
package ru.obvera.document.di

import android.content.res.Resources
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.usecase.CheckOutSnilsUseCase
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.usecase.DocumentQRScannerUseCase
import ru.obvera.document.presentation.usecase.GetCitizenshipUseCase
import ru.obvera.document.presentation.usecase.GetPersonalWithDocsUseCase
import ru.obvera.document.presentation.usecase.VerificationsDocumentsUseCase
import ru.obvera.document.presentation.viewModel.personalDocs.PersonalDocsNotVerifiedViewModel
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.document.presentation.usecase.LoadKeysUseCase
import ru.obvera.document.presentation.viewModel.main.DocumentDetailsViewModel
import ru.obvera.document.utils.qrscanner.OfflineQrDecoder
import ru.obvera.document.utils.qrstsscanner.OfflineStsQrDecoder
import ru.obvera.document.utils.qrstsscanner.OfflineStsQrDecoder_Factory
import ru.obvera.document.utils.qrscanner.OfflineQrDecoder_Factory
import ru.obvera.prefs.app.AppPrefs
import ru.obvera.core.connectionstate.ConnectionState
import ru.obvera.document.presentation.usecase.LoadDocumentsWithQrUseCase
import ru.obvera.document.presentation.viewModel.main.DocumentsViewModel
import ru.obvera.document.presentation.viewModel.main.QrErrorViewModel
import ru.obvera.document.presentation.viewModel.main.DocumentWithQRSingleViewModel
import ru.obvera.document.presentation.viewModel.main.DocumentWithQRFolderViewModel
import ru.obvera.document.presentation.viewModel.family.MarriageCertificateViewModel
import ru.obvera.document.presentation.viewModel.family.DivorceCertificateViewModel
import ru.obvera.document.presentation.viewModel.transport.CertRegTransportViewModel
import ru.obvera.document.presentation.viewModel.health.OmsEditingViewModel
import ru.obvera.document.presentation.viewModel.family.MarriageCertificateEditingViewModel
import ru.obvera.document.presentation.viewModel.widget.CancelVerificationBottomViewModel
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document.presentation.viewModel.camera.DocumentQrScanViewModel
import ru.obvera.document_api.data.storage.DocumentsStorageManager
import ru.obvera.profile.presentation.usecase.GetPersonalUseCase
import ru.obvera.sharing.navigation.SharingCoordinator

@Module
class DocumentModule {

    /**
     * Each injection builds a fresh FrgnPassportViewModel, while the DocumentContract it receives
     * is the component-wide singleton. That shared contract links the screen to the bottom widgets
     * built further down. Resources come as a Provider, so the ViewModel reads them through get()
     * when it needs them rather than once at construction.
     */
    @Provides
    fun frgnPassportViewModel(
        context: android.content.Context, resources: Provider<Resources>, coordinator: DocumentCoordinator, interactor: DocumentInteractor,
        contract: ru.obvera.document.domain.DocumentContract, connectionMonitor: ru.obvera.core.connectionstate.ConnectionMonitor,
        citizenshipHelper: ru.obvera.document.presentation.helper.CitizenshipHelper
    ) = ru.obvera.document.presentation.viewModel.personalDocs.FrgnPassportViewModel(
        context, resources, coordinator, interactor, contract, connectionMonitor, citizenshipHelper
    )

    /**
     * Takes the same seven dependencies, in the same positional order, as frgnPassportViewModel.
     * Each of the seven has its own type, so a swapped argument after a constructor change fails
     * to compile instead of miswiring.
     */
    @Provides
    fun fidDocumentViewModel(
        context: android.content.Context, resources: Provider<Resources>, coordinator: DocumentCoordinator, interactor: DocumentInteractor,
        contract: ru.obvera.document.domain.DocumentContract, connectionMonitor: ru.obvera.core.connectionstate.ConnectionMonitor,
        citizenshipHelper: ru.obvera.document.presentation.helper.CitizenshipHelper
    ) = ru.obvera.document.presentation.viewModel.personalDocs.FidDocumentViewModel(
        context, resources, coordinator, interactor, contract, connectionMonitor, citizenshipHelper
    )

    /**
     * Receives the general DocumentContract singleton, not BirthCertContract. In this module, the
     * BirthCertContract instance goes only to the birth-certificate editing ViewModel, the child
     * editing ViewModel and the three birth-certificate widgets.
     */
    @Provides
    fun birthCertificateViewModel(
        coordinator: DocumentCoordinator, interactor: DocumentInteractor, resources: Provider<Resources>,
        contract: ru.obvera.document.domain.DocumentContract
    ) = ru.obvera.document.presentation.viewModel.personalDocs.BirthCertificateViewModel(coordinator, interactor, resources, contract)

    /**
     * Works on DocumentRepository directly, with no DocumentInteractor, and also receives the
     * shared DocumentContract. ProfilePrefs is passed through unchanged.
     */
    @Provides
    fun changeNameViewModel(
        resources: Provider<Resources>, coordinator: DocumentCoordinator, repository: DocumentRepository, profilePrefs: ProfilePrefs,
        contract: ru.obvera.document.domain.DocumentContract
    ) = ru.obvera.document.presentation.viewModel.personalDocs.ChangeNameViewModel(resources, coordinator, repository, profilePrefs, contract)

    /**
     * None of the four use cases here is provided in this module; Dagger resolves them from their
     * own bindings. The target class is PersonalDocumentsVewModel, spelled as it stands, so a
     * search for the usual spelling will miss it.
     */
    @Provides
    fun personalDocumentsViewModel(
        cancelCheck: ru.obvera.document.presentation.usecase.CancelCheckDocumentsUseCase, coordinator: DocumentCoordinator,
        analyticsManager: AnalyticsManager, getPersonalDocuments: ru.obvera.document.presentation.usecase.GetPersonalDocumentsUseCase,
        innProcessingStatus: ru.obvera.document.presentation.usecase.InnProcessingStatusUseCase,
        getCertificate: ru.obvera.document.presentation.usecase.GetCertificateUseCase, profilePrefs: ProfilePrefs
    ) = ru.obvera.document.presentation.viewModel.personalDocs.PersonalDocumentsVewModel(
        cancelCheck, coordinator, analyticsManager, getPersonalDocuments, innProcessingStatus, getCertificate, profilePrefs
    )

    /**
     * Has no dependencies. Each injection yields a new, independent instance, and it reaches no
     * shared state through this module.
     */
    @Provides
    fun searchInnDialogViewModel() = ru.obvera.document.presentation.viewModel.dialog.SearchInnDialogViewModel()

    /**
     * Same shape as searchInnDialogViewModel: no arguments and a new instance for each injection.
     */
    @Provides
    fun incomeAndTaxesSearchDialogViewModel() = ru.obvera.document.presentation.viewModel.dialog.IncomeAndTaxesSearchDialogViewModel()

    /**
     * Uses the same seven-argument list as the other identity-document screens (foreign passport,
     * FID, refuge, immigrant, RF passport). All of them receive the one DocumentContract instance
     * that the bottom widgets also receive.
     */
    @Provides
    fun residenceCertViewModel(
        context: android.content.Context, resources: Provider<Resources>, coordinator: DocumentCoordinator, interactor: DocumentInteractor,
        contract: ru.obvera.document.domain.DocumentContract, connectionMonitor: ru.obvera.core.connectionstate.ConnectionMonitor,
        citizenshipHelper: ru.obvera.document.presentation.helper.CitizenshipHelper
    ) = ru.obvera.document.presentation.viewModel.personalDocs.ResidenceCertViewModel(
        context, resources, coordinator, interactor, contract, connectionMonitor, citizenshipHelper
    )

    /**
     * Identical wiring to residenceCertViewModel, with the same DocumentContract singleton and the
     * same positional order.
     */
    @Provides
    fun refugeCertViewModel(
        context: android.content.Context, resources: Provider<Resources>, coordinator: DocumentCoordinator, interactor: DocumentInteractor,
        contract: ru.obvera.document.domain.DocumentContract, connectionMonitor: ru.obvera.core.connectionstate.ConnectionMonitor,
        citizenshipHelper: ru.obvera.document.presentation.helper.CitizenshipHelper
    ) = ru.obvera.document.presentation.viewModel.personalDocs.RefugeCertViewModel(
        context, resources, coordinator, interactor, contract, connectionMonitor, citizenshipHelper
    )

    /**
     * Identical wiring to residenceCertViewModel. If the constructor of ImmigrantCertViewModel
     * changes, only this call needs to follow, since nothing else here builds it.
     */
    @Provides
    fun immigrantCertViewModel(
        context: android.content.Context, resources: Provider<Resources>, coordinator: DocumentCoordinator, interactor: DocumentInteractor,
        contract: ru.obvera.document.domain.DocumentContract, connectionMonitor: ru.obvera.core.connectionstate.ConnectionMonitor,
        citizenshipHelper: ru.obvera.document.presentation.helper.CitizenshipHelper
    ) = ru.obvera.document.presentation.viewModel.personalDocs.ImmigrantCertViewModel(
        context, resources, coordinator, interactor, contract, connectionMonitor, citizenshipHelper
    )

    /**
     * The RF passport screen is wired the same way as the other identity-document screens and
     * shares their DocumentContract instance.
     */
    @Provides
    fun rfPassportViewModel(
        context: android.content.Context, resources: Provider<Resources>, coordinator: DocumentCoordinator, interactor: DocumentInteractor,
        contract: ru.obvera.document.domain.DocumentContract, connectionMonitor: ru.obvera.core.connectionstate.ConnectionMonitor,
        citizenshipHelper: ru.obvera.document.presentation.helper.CitizenshipHelper
    ) = ru.obvera.document.presentation.viewModel.personalDocs.RfPassportViewModel(
        context, resources, coordinator, interactor, contract, connectionMonitor, citizenshipHelper
    )

    /**
     * The bottom widget gets the same DocumentContract singleton as the document screens above,
     * which ties it to whatever document those screens hold. Its parameters come in a different
     * order from the screens', and all six types are distinct, so the compiler still checks the
     * mapping.
     */
    @Provides
    fun documentBottomViewModel(
        coordinator: DocumentCoordinator, contract: ru.obvera.document.domain.DocumentContract, profilePrefs: ProfilePrefs,
        connectionMonitor: ru.obvera.core.connectionstate.ConnectionMonitor, resources: Provider<Resources>, interactor: DocumentInteractor
    ) = ru.obvera.document.presentation.viewModel.widget.DocumentBottomViewModel(
        coordinator, contract, profilePrefs, connectionMonitor, resources, interactor
    )

    /**
     * Marked internal, so only code in this module can call it directly. It delegates construction
     * to OfflineStsQrDecoder_Factory.newInstance and passes the Resources Provider through
     * unresolved. The explicit return type binds the result as OfflineStsQrDecoder. Being
     * unscoped, it builds a new decoder for every injection.
     */
    @Provides
    internal fun offlineStsQrDecoder(resources: Provider<Resources>): OfflineStsQrDecoder =
        OfflineStsQrDecoder_Factory.newInstance(resources)

    /**
     * Combines the QR-scanner use case with LoadKeysUseCase, neither of which is provided in this
     * module. It takes no DocumentContract, so it shares no document state with the bottom
     * widgets.
     */
    @Provides
    fun documentDetailsViewModel(
        coordinator: DocumentCoordinator,
        documentQRScannerUseCase: DocumentQRScannerUseCase,
        loadKeysUseCase: LoadKeysUseCase,
        analyticsManager: AnalyticsManager
    ) = DocumentDetailsViewModel(coordinator, documentQRScannerUseCase, loadKeysUseCase, analyticsManager)

    /**
     * Passes eleven arguments positionally. All eleven types differ, so reordering the constructor
     * without reordering this call is caught at compile time. GetCitizenshipUseCase is the same
     * binding that citizenshipViewModel uses.
     */
    @Provides
    fun personalDocsNotVerifiedViewModel(
        documentAddOrEditUseCase: DocumentAddOrEditUseCase,
        verificationsDocumentsUseCase: VerificationsDocumentsUseCase,
        documentRepository: DocumentRepository,
        checkOutSnilsUseCase: CheckOutSnilsUseCase,
        resources: Provider<Resources>,
        validatorsBuilder: ValidatorsBuilder,
        profilePrefs: ProfilePrefs,
        coordinator: DocumentCoordinator,
        validationController: ValidationController,
        getPersonalWithDocsUseCase: GetPersonalWithDocsUseCase,
        getCitizenshipUseCase: GetCitizenshipUseCase
    ) = PersonalDocsNotVerifiedViewModel(
        documentAddOrEditUseCase, verificationsDocumentsUseCase, documentRepository, checkOutSnilsUseCase, resources,
        validatorsBuilder, profilePrefs, coordinator, validationController, getPersonalWithDocsUseCase, getCitizenshipUseCase
    )

    /**
     * Built like the STS decoder, through its _Factory.newInstance, but it also takes AppPrefs and
     * has public visibility. A new decoder is created for each injection.
     */
    @Provides
    fun offlineQrDecoder(prefs: AppPrefs, resources: Provider<Resources>): OfflineQrDecoder =
        OfflineQrDecoder_Factory.newInstance(prefs, resources)

    /**
     * Builds the main documents list ViewModel. It reads connectivity through ConnectionState
     * rather than ConnectionMonitor, and receives DocumentsStorageManager and GetPersonalUseCase
     * from outside this module. SharingCoordinator comes from the sharing navigation package.
     */
    @Provides
    fun documentsViewModel(
        sharingCoordinator: SharingCoordinator,
        coordinator: DocumentCoordinator,
        analyticsManager: AnalyticsManager,
        loadDocumentsWithQrUseCase: LoadDocumentsWithQrUseCase,
        getPersonalUseCase: GetPersonalUseCase,
        profilePrefs: ProfilePrefs,
        documentsStorageManager: DocumentsStorageManager,
        connectionState: ConnectionState
    ) = DocumentsViewModel(
        sharingCoordinator, coordinator, analyticsManager, loadDocumentsWithQrUseCase, getPersonalUseCase, profilePrefs,
        documentsStorageManager, connectionState
    )

    /**
     * Depends on the coordinator alone, so everything it can do goes through navigation.
     */
    @Provides
    fun qrErrorViewModel(coordinator: DocumentCoordinator) = QrErrorViewModel(coordinator)

    /**
     * Depends only on the coordinator and two use cases, with no interactor and no contract. As a
     * result it does not share the DocumentContract singleton with the bottom widgets.
     */
    @Provides
    fun militaryIdViewModel(
        coordinator: DocumentCoordinator,
        getDocumentDetailUseCase: ru.obvera.document.presentation.usecase.GetDocumentDetailUseCase,
        deleteDocumentUseCase: ru.obvera.document.presentation.usecase.DeleteDocumentUseCase
    ) = ru.obvera.document.presentation.viewModel.personalDocs.militaryId.MilitaryIdViewModel(
        coordinator, getDocumentDetailUseCase, deleteDocumentUseCase
    )

    /** One document in work for the screens of this component (its screen and its bottom widgets). */
    @Provides
    @javax.inject.Singleton
    fun documentContract() = ru.obvera.document.domain.DocumentContract()

    /**
     * The argument order here (coordinator, interactor, context, resources, contract) differs from
     * the identity-document screens. Positional passing means it must match SnilsViewModel's own
     * constructor, not theirs.
     */
    @Provides
    fun snilsViewModel(
        coordinator: DocumentCoordinator,
        interactor: ru.obvera.document_api.data.interactor.DocumentInteractor,
        context: android.content.Context,
        resources: Provider<Resources>,
        contract: ru.obvera.document.domain.DocumentContract
    ) = ru.obvera.document.presentation.viewModel.personalDocs.SnilsViewModel(coordinator, interactor, context, resources, contract)

    /**
     * Same wiring as snilsViewModel with ProfilePrefs appended as the last argument, and it shares
     * the same DocumentContract instance.
     */
    @Provides
    fun innViewModel(
        coordinator: DocumentCoordinator,
        interactor: ru.obvera.document_api.data.interactor.DocumentInteractor,
        context: android.content.Context,
        resources: Provider<Resources>,
        contract: ru.obvera.document.domain.DocumentContract,
        profilePrefs: ProfilePrefs
    ) = ru.obvera.document.presentation.viewModel.personalDocs.InnViewModel(coordinator, interactor, context, resources, contract, profilePrefs)

    /**
     * Takes neither Resources nor the DocumentContract. It works from the interactor, the
     * repository and ProfilePrefs alone.
     */
    @Provides
    fun findInnViewModel(
        coordinator: DocumentCoordinator,
        interactor: ru.obvera.document_api.data.interactor.DocumentInteractor,
        documentRepository: DocumentRepository,
        profilePrefs: ProfilePrefs
    ) = ru.obvera.document.presentation.viewModel.personalDocs.FindInnViewModel(coordinator, interactor, documentRepository, profilePrefs)

    /**
     * ValidationController and ValidatorsBuilder come from their own bindings outside this module.
     * This module does not make them shared, so whether two editing ViewModels see the same
     * instances depends on those bindings.
     */
    @Provides
    fun innEditingViewModel(
        coordinator: DocumentCoordinator,
        interactor: ru.obvera.document_api.data.interactor.DocumentInteractor,
        profilePrefs: ProfilePrefs,
        documentRepository: DocumentRepository,
        resources: Provider<Resources>,
        validationController: ValidationController,
        validatorsBuilder: ValidatorsBuilder
    ) = ru.obvera.document.presentation.viewModel.personalDocs.InnEditingViewModel(
        coordinator, interactor, profilePrefs, documentRepository, resources, validationController, validatorsBuilder
    )

    /**
     * The parameter named useCase is the DocumentAddOrEditUseCase. The eleven arguments go in
     * positionally and have distinct types. InnProcessingStatusUseCase is the same binding that
     * personalDocumentsViewModel receives.
     */
    @Provides
    fun personalInnViewModel(
        useCase: DocumentAddOrEditUseCase, verificationsUseCase: VerificationsDocumentsUseCase, profilePrefs: ProfilePrefs,
        coordinator: DocumentCoordinator, repository: DocumentRepository, validationController: ValidationController,
        innInfoUseCase: ru.obvera.document.presentation.usecase.InnInfoUseCase,
        updateInnUseCase: ru.obvera.document.presentation.usecase.UpdateInnUseCase, validatorsBuilder: ValidatorsBuilder,
        innProcessingStatusUseCase: ru.obvera.document.presentation.usecase.InnProcessingStatusUseCase, resources: Provider<Resources>
    ) = ru.obvera.document.presentation.viewModel.personalDocs.PersonalInnViewModel(
        useCase, verificationsUseCase, profilePrefs, coordinator, repository, validationController, innInfoUseCase,
        updateInnUseCase, validatorsBuilder, innProcessingStatusUseCase, resources
    )

    /**
     * A SNILS editor built on the interactor and repository, with the validation pair passed ahead
     * of Resources in this class's order.
     */
    @Provides
    fun snilsEditingViewModel(
        coordinator: DocumentCoordinator,
        interactor: ru.obvera.document_api.data.interactor.DocumentInteractor,
        profilePrefs: ProfilePrefs,
        documentRepository: DocumentRepository,
        validationController: ValidationController,
        validatorsBuilder: ValidatorsBuilder,
        resources: Provider<Resources>
    ) = ru.obvera.document.presentation.viewModel.personalDocs.SnilsEditingViewModel(
        coordinator, interactor, profilePrefs, documentRepository, validationController, validatorsBuilder, resources
    )

    /**
     * Bound next to snilsEditingViewModel as a separate class. It replaces the interactor and
     * repository with UpgradeAccountUseCase and VerificationsDocumentsUseCase. Both SNILS editors
     * stay injectable, so each screen chooses one by the type it requests.
     */
    @Provides
    fun snilsEditingV2ViewModel(
        coordinator: DocumentCoordinator,
        upgradeAccountUseCase: ru.obvera.document.presentation.usecase.UpgradeAccountUseCase,
        verificationsUseCase: ru.obvera.document.presentation.usecase.VerificationsDocumentsUseCase,
        resources: Provider<Resources>,
        validationController: ValidationController,
        validatorsBuilder: ValidatorsBuilder
    ) = ru.obvera.document.presentation.viewModel.personalDocs.SnilsEditingV2ViewModel(
        coordinator, upgradeAccountUseCase, verificationsUseCase, resources, validationController, validatorsBuilder
    )

    /**
     * Uses the same seven-argument list and order as divorceCertificateEditingViewModel. Changing
     * one constructor does not change the other.
     */
    @Provides
    fun changeNameCertificateEditingViewModel(
        profilePrefs: ProfilePrefs,
        coordinator: DocumentCoordinator,
        documentRepository: DocumentRepository,
        interactor: ru.obvera.document_api.data.interactor.DocumentInteractor,
        validationController: ValidationController,
        resources: Provider<Resources>,
        validatorsBuilder: ValidatorsBuilder
    ) = ru.obvera.document.presentation.viewModel.personalDocs.ChangeNameCertificateEditingViewModel(
        profilePrefs, coordinator, documentRepository, interactor, validationController, resources, validatorsBuilder
    )

    /**
     * Uses the same dependencies and order as changeNameCertificateEditingViewModel, and has no
     * access to the DocumentContract singleton.
     */
    @Provides
    fun divorceCertificateEditingViewModel(
        profilePrefs: ProfilePrefs,
        coordinator: DocumentCoordinator,
        documentRepository: DocumentRepository,
        interactor: ru.obvera.document_api.data.interactor.DocumentInteractor,
        validationController: ValidationController,
        resources: Provider<Resources>,
        validatorsBuilder: ValidatorsBuilder
    ) = ru.obvera.document.presentation.viewModel.family.DivorceCertificateEditingViewModel(
        profilePrefs, coordinator, documentRepository, interactor, validationController, resources, validatorsBuilder
    )

    /**
     * Needs only the coordinator and analytics. Any scan result it produces has to leave through
     * the coordinator, since it does not receive CameraStorage.
     */
    @Provides
    fun documentQrScanViewModel(coordinator: DocumentCoordinator, analyticsManager: AnalyticsManager) =
        DocumentQrScanViewModel(coordinator, analyticsManager)

    /**
     * Takes the same three dependencies as documentWithQRFolderViewModel. The two are separate
     * classes with separate bindings.
     */
    @Provides
    fun documentWithQRSingleViewModel(resources: Provider<Resources>, coordinator: DocumentCoordinator, analyticsManager: AnalyticsManager) =
        DocumentWithQRSingleViewModel(resources, coordinator, analyticsManager)

    /**
     * Uses the same wiring as the single-document variant above and builds a new instance on each
     * injection.
     */
    @Provides
    fun documentWithQRFolderViewModel(resources: Provider<Resources>, coordinator: DocumentCoordinator, analyticsManager: AnalyticsManager) =
        DocumentWithQRFolderViewModel(resources, coordinator, analyticsManager)

    /**
     * Takes plain Resources rather than Provider<Resources>. The Resources binding is therefore
     * resolved when this ViewModel is built, and that instance is kept for its lifetime.
     */
    @Provides
    fun marriageCertificateViewModel(
        coordinator: DocumentCoordinator, repository: DocumentRepository, profilePrefs: ProfilePrefs,
        contract: ru.obvera.document.domain.DocumentContract, resources: Resources
    ) = MarriageCertificateViewModel(coordinator, repository, profilePrefs, contract, resources)

    /**
     * Creates a new DocumentItemConverter for every FamilyViewModel and hands it the Resources
     * Provider. The activity also arrives as a Provider, so activity() runs only when the
     * ViewModel calls get(). It runs again on each call because that binding is unscoped, and it
     * throws if no activity is attached at that moment.
     */
    @Provides
    fun familyViewModel(
        activity: Provider<androidx.appcompat.app.AppCompatActivity>, repository: DocumentRepository, profilePrefs: ProfilePrefs,
        coordinator: DocumentCoordinator, connectionState: ConnectionState, resources: Provider<Resources>
    ) = ru.obvera.document.presentation.viewModel.family.FamilyViewModel(
        activity, repository, profilePrefs, coordinator, ru.obvera.document.data.documents.DocumentItemConverter(resources), connectionState, resources
    )

    /**
     * Gets its own DocumentItemConverter as well. It shares the DocumentListShared singleton with
     * the NFC-reading, sharing and add-document dialogs, so all of them work on the same profile
     * data.
     */
    @Provides
    fun childDocumentsViewModel(
        activity: Provider<androidx.appcompat.app.AppCompatActivity>, repository: DocumentRepository, profilePrefs: ProfilePrefs,
        coordinator: DocumentCoordinator, context: android.content.Context, resources: Provider<Resources>,
        documentListShared: ru.obvera.document.domain.DocumentListShared, interactor: DocumentInteractor
    ) = ru.obvera.document.presentation.viewModel.family.ChildDocumentsViewModel(
        activity, repository, profilePrefs, coordinator, context, ru.obvera.document.data.documents.DocumentItemConverter(resources),
        documentListShared, interactor
    )

    /**
     * Builds a fresh DocumentItemConverter and receives both ConnectionMonitor and
     * ConnectionState, passing them in that order between the converter and Resources.
     */
    @Provides
    fun previousMarriagesViewModel(
        repository: DocumentRepository, profilePrefs: ProfilePrefs, coordinator: DocumentCoordinator,
        connectionMonitor: ru.obvera.core.connectionstate.ConnectionMonitor, connectionState: ConnectionState, resources: Provider<Resources>
    ) = ru.obvera.document.presentation.viewModel.family.PreviousMarriagesViewModel(
        repository, profilePrefs, coordinator, ru.obvera.document.data.documents.DocumentItemConverter(resources), connectionMonitor,
        connectionState, resources
    )

    /**
     * Builds its four use cases here around the one injected repository instead of injecting them,
     * so each new ViewModel gets new use-case objects. The CancelSearchUseCase created here is
     * always a separate object from the one injected into benefitsDetailsViewModel.
     */
    @Provides
    fun benefitsAndPaymentsVewModel(
        coordinator: DocumentCoordinator, repository: DocumentRepository, profileCoordinator: ru.obvera.profile.coordinator.ProfileCoordinator,
        analyticsManager: AnalyticsManager
    ) = ru.obvera.document.presentation.viewModel.personalDocs.BenefitsAndPaymentsVewModel(
        coordinator, ru.obvera.document.presentation.usecase.GetBenefitInfoUseCase(repository),
        ru.obvera.document.presentation.usecase.ForceCheckActiveRequestSSMUseCase(repository),
        ru.obvera.document.presentation.usecase.CancelSearchUseCase(repository),
        ru.obvera.document.presentation.usecase.CheckPermissionForDisplayDataUseCase(repository), profileCoordinator, analyticsManager
    )

    /**
     * Wraps the injected Session in a new CookiesForWebForm for each ViewModel. The TwoNdfl and
     * income-and-insurance providers follow the same pattern. NetworkPrefs goes last, after the
     * cookie helper.
     */
    @Provides
    fun benefitsDetailsViewModel(
        coordinator: DocumentCoordinator, details: ru.obvera.document.presentation.usecase.benefits.BenefitsDetailsUseCase,
        cancel: ru.obvera.document.presentation.usecase.CancelSearchUseCase,
        delete: ru.obvera.document.presentation.usecase.benefits.DeleteBenefitsDetailsUseCase, analyticsManager: AnalyticsManager,
        networkPrefs: ru.obvera.prefs.network.NetworkPrefs, session: ru.obvera.prefs.network.session.Session
    ) = ru.obvera.document.presentation.viewModel.benefits.BenefitsDetailsViewModel(
        coordinator, details, cancel, delete, analyticsManager, ru.obvera.epgunetwork.webForm.CookiesForWebForm(session), networkPrefs
    )

    /**
     * Uses the same wiring as birthCertificateViewModel, in a different package: coordinator,
     * interactor, Resources Provider and the shared DocumentContract.
     */
    @Provides
    fun omsViewModel(
        coordinator: DocumentCoordinator, interactor: DocumentInteractor, resources: Provider<Resources>,
        contract: ru.obvera.document.domain.DocumentContract
    ) = ru.obvera.document.presentation.viewModel.health.OmsViewModel(coordinator, interactor, resources, contract)

    /**
     * Takes an android Context instead of Resources, and shares the DocumentContract singleton
     * with the bottom widgets.
     */
    @Provides
    fun driverLicenseViewModel(
        coordinator: DocumentCoordinator, interactor: DocumentInteractor, context: android.content.Context,
        contract: ru.obvera.document.domain.DocumentContract
    ) = ru.obvera.document.presentation.viewModel.transport.DriverLicenseViewModel(coordinator, interactor, context, contract)

    /**
     * Puts Context first and works on DocumentRepository rather than the interactor. It also
     * receives the shared DocumentContract.
     */
    @Provides
    fun divorceCertificateViewModel(
        context: android.content.Context, coordinator: DocumentCoordinator, repository: DocumentRepository, profilePrefs: ProfilePrefs,
        contract: ru.obvera.document.domain.DocumentContract
    ) = DivorceCertificateViewModel(context, coordinator, repository, profilePrefs, contract)

    /**
     * Wired like changeNameViewModel (Resources Provider, coordinator, repository, ProfilePrefs,
     * contract) but builds the vehicle registration certificate ViewModel.
     */
    @Provides
    fun certRegTransportViewModel(
        resources: Provider<Resources>, coordinator: DocumentCoordinator, repository: DocumentRepository, profilePrefs: ProfilePrefs,
        contract: ru.obvera.document.domain.DocumentContract
    ) = CertRegTransportViewModel(resources, coordinator, repository, profilePrefs, contract)

    /**
     * Eight distinct-typed arguments go in positionally. It combines DocumentAddOrEditUseCase with
     * the repository and the interactor.
     */
    @Provides
    fun omsEditingViewModel(
        useCase: DocumentAddOrEditUseCase, profilePrefs: ProfilePrefs, coordinator: DocumentCoordinator, repository: DocumentRepository,
        interactor: DocumentInteractor, validationController: ValidationController, validatorsBuilder: ValidatorsBuilder,
        resources: Provider<Resources>
    ) = OmsEditingViewModel(useCase, profilePrefs, coordinator, repository, interactor, validationController, validatorsBuilder, resources)

    /**
     * Uses the same seven dependencies as the certificate editors above, though with the
     * interactor moved ahead of the validation pair.
     */
    @Provides
    fun marriageCertificateEditingViewModel(
        profilePrefs: ProfilePrefs, coordinator: DocumentCoordinator, repository: DocumentRepository, interactor: DocumentInteractor,
        validationController: ValidationController, resources: Provider<Resources>, validatorsBuilder: ValidatorsBuilder
    ) = MarriageCertificateEditingViewModel(
        profilePrefs, coordinator, repository, interactor, validationController, resources, validatorsBuilder
    )

    /**
     * A bottom widget that shares the DocumentContract singleton with the document screens, so it
     * acts on the document they hold.
     */
    @Provides
    fun cancelVerificationBottomViewModel(
        interactor: DocumentInteractor, coordinator: DocumentCoordinator, contract: ru.obvera.document.domain.DocumentContract
    ) = CancelVerificationBottomViewModel(interactor, coordinator, contract)

    /**
     * Needs only navigation and the shared DocumentContract to act on the document currently in
     * work.
     */
    @Provides
    fun changeIdentityWidgetViewModel(coordinator: DocumentCoordinator, contract: ru.obvera.document.domain.DocumentContract) =
        ru.obvera.document.presentation.viewModel.widget.ChangeIdentityWidgetViewModel(coordinator, contract)

    /**
     * Depends on the coordinator alone and builds a new instance per injection.
     */
    @Provides
    fun confirmationPhotoViewModel(coordinator: DocumentCoordinator) =
        ru.obvera.document.presentation.viewModel.camera.ConfirmationPhotoViewModel(coordinator)

    /** Один на компонент: экран сканера передаёт через него результат экрану, который его открыл. */
    @Provides
    @javax.inject.Singleton
    fun cameraStorage() = ru.obvera.scanner.CameraStorage()

    /**
     * Does not take CameraStorage, unlike documentScanViewModel. It uses ImageController from the
     * profile presentation package together with the repository and Context.
     */
    @Provides
    fun cameraViewModel(
        profilePrefs: ProfilePrefs, coordinator: DocumentCoordinator, repository: DocumentRepository, context: android.content.Context,
        imageController: ru.obvera.profile.presentation.viewModel.ImageController
    ) = ru.obvera.document.presentation.viewModel.camera.CameraViewModel(profilePrefs, coordinator, repository, context, imageController)

    /**
     * Receives the same CameraStorage instance as the driver-licence and vehicle-registration
     * editors, the six identity edit widgets and FrgnEditingViewModel.
     */
    @Provides
    fun documentScanViewModel(
        profilePrefs: ProfilePrefs, coordinator: DocumentCoordinator, repository: DocumentRepository,
        cameraStorage: ru.obvera.scanner.CameraStorage, context: android.content.Context,
        imageScanController: ru.obvera.scanner.ImageScanController
    ) = ru.obvera.document.presentation.viewModel.DocumentScanViewModel(
        profilePrefs, coordinator, repository, cameraStorage, context, imageScanController
    )

    /**
     * Eleven arguments, including ImageScanController, the activity Provider and the CameraStorage
     * singleton. Its scan results therefore pass through the same storage instance as the other
     * camera-backed editors.
     */
    @Provides
    fun driverLicenseEditingViewModel(
        useCase: DocumentAddOrEditUseCase, profilePrefs: ProfilePrefs, coordinator: DocumentCoordinator, repository: DocumentRepository,
        interactor: DocumentInteractor, validationController: ValidationController, resources: Provider<Resources>,
        imageScanController: ru.obvera.scanner.ImageScanController, validatorsBuilder: ValidatorsBuilder,
        activity: Provider<androidx.appcompat.app.AppCompatActivity>, cameraStorage: ru.obvera.scanner.CameraStorage
    ) = ru.obvera.document.presentation.viewModel.transport.DriverLicenseEditingViewModel(
        useCase, profilePrefs, coordinator, repository, interactor, validationController, resources, imageScanController,
        validatorsBuilder, activity, cameraStorage
    )

    /**
     * Wired like driverLicenseEditingViewModel but without DocumentAddOrEditUseCase or the
     * interactor. It shares the same CameraStorage singleton.
     */
    @Provides
    fun certRegTransportEditingViewModel(
        profilePrefs: ProfilePrefs, coordinator: DocumentCoordinator, repository: DocumentRepository,
        validationController: ValidationController, resources: Provider<Resources>,
        imageScanController: ru.obvera.scanner.ImageScanController, validatorsBuilder: ValidatorsBuilder,
        activity: Provider<androidx.appcompat.app.AppCompatActivity>, cameraStorage: ru.obvera.scanner.CameraStorage
    ) = ru.obvera.document.presentation.viewModel.transport.CertRegTransportEditingViewModel(
        profilePrefs, coordinator, repository, validationController, resources, imageScanController, validatorsBuilder,
        activity, cameraStorage
    )

    /**
     * Receives the DocumentListShared singleton, so its view of the profile's documents matches
     * the other screens holding that instance.
     */
    @Provides
    fun readDocumentNfcDialogViewModel(
        context: android.content.Context, repository: DocumentRepository, documentListShared: ru.obvera.document.domain.DocumentListShared
    ) = ru.obvera.document.presentation.viewModel.dialog.ReadDocumentNfcDialogViewModel(
        context, repository, documentListShared
    )

    /**
     * The parameters are declared in one order but passed as context, repository,
     * documentListShared, serviceRunner, profilePrefs. The call follows
     * ShareDocumentDialogViewModel's constructor, not this method's signature.
     */
    @Provides
    fun shareDocumentDialogViewModel(
        context: android.content.Context, repository: DocumentRepository, serviceRunner: ru.obvera.core.service.ServiceRunner,
        profilePrefs: ProfilePrefs, documentListShared: ru.obvera.document.domain.DocumentListShared
    ) = ru.obvera.document.presentation.viewModel.dialog.ShareDocumentDialogViewModel(
        context, repository, documentListShared, serviceRunner, profilePrefs
    )

    /** One birth certificate in work, shared by its screen and the form widget of the chosen type. */
    @Provides
    @javax.inject.Singleton
    fun birthCertContract(): ru.obvera.document.domain.BirthCertContract = ru.obvera.document.domain.BirthCertContractImpl()

    /**
     * The explicit return type on birthCertContract binds only the BirthCertContract interface.
     * Requesting BirthCertContractImpl directly would find no binding in this module. This
     * ViewModel and the widgets below all get that one instance.
     */
    @Provides
    fun birthCertificateEditingViewModel(
        useCase: DocumentAddOrEditUseCase, profilePrefs: ProfilePrefs, coordinator: DocumentCoordinator, repository: DocumentRepository,
        interactor: DocumentInteractor, validationController: ValidationController, resources: Provider<Resources>,
        contract: ru.obvera.document.domain.BirthCertContract
    ) = ru.obvera.document.presentation.viewModel.personalDocs.BirthCertificateEditingViewModel(
        useCase, profilePrefs, coordinator, repository, interactor, validationController, resources, contract
    )

    /**
     * Shares the BirthCertContract singleton with the birth-certificate editor and its widgets, so
     * child editing and those forms work on the same certificate object.
     */
    @Provides
    fun childEditingViewModel(
        profilePrefs: ProfilePrefs, coordinator: DocumentCoordinator, repository: DocumentRepository,
        validationController: ValidationController, resources: Provider<Resources>, validatorsBuilder: ValidatorsBuilder,
        contract: ru.obvera.document.domain.BirthCertContract
    ) = ru.obvera.document.presentation.viewModel.family.ChildEditingViewModel(
        profilePrefs, coordinator, repository, validationController, resources, validatorsBuilder, contract
    )

    /**
     * A form widget that writes through the shared BirthCertContract. It is built with Resources
     * and ValidatorsBuilder only, with no navigation or repository.
     */
    @Provides
    fun rfBirthCertWidgetViewModel(
        resources: Provider<Resources>, contract: ru.obvera.document.domain.BirthCertContract, validatorsBuilder: ValidatorsBuilder
    ) = ru.obvera.document.presentation.viewModel.widget.RfBirthCertWidgetViewModel(resources, contract, validatorsBuilder)

    /**
     * Same dependencies as rfBirthCertWidgetViewModel, and the same BirthCertContract instance.
     */
    @Provides
    fun oldBirthCertWidgetViewModel(
        resources: Provider<Resources>, contract: ru.obvera.document.domain.BirthCertContract, validatorsBuilder: ValidatorsBuilder
    ) = ru.obvera.document.presentation.viewModel.widget.OldBirthCertWidgetViewModel(resources, contract, validatorsBuilder)

    /**
     * Same dependencies as the other two birth-certificate widgets. All three receive one
     * contract, so whichever form is shown works on the same certificate.
     */
    @Provides
    fun fidBirthCertWidgetViewModel(
        resources: Provider<Resources>, contract: ru.obvera.document.domain.BirthCertContract, validatorsBuilder: ValidatorsBuilder
    ) = ru.obvera.document.presentation.viewModel.widget.FidBirthCertWidgetViewModel(resources, contract, validatorsBuilder)

    /** One identity document in work, shared by its screen and the form widget of the chosen type. */
    @Provides
    @javax.inject.Singleton
    fun identityContract(validatorsBuilder: ValidatorsBuilder, validationController: ValidationController, resources: Provider<Resources>) =
        ru.obvera.document.domain.IdentityContract_Factory.newInstance(validatorsBuilder, validationController, resources)

    /**
     * Shares the IdentityContract singleton with the six identity edit widgets that follow. It
     * also takes CitizenshipHelper, like the identity-document screens, and passes ten arguments
     * positionally.
     */
    @Provides
    fun identityDocumentViewModel(
        activity: Provider<androidx.appcompat.app.AppCompatActivity>, profilePrefs: ProfilePrefs, coordinator: DocumentCoordinator,
        repository: DocumentRepository, interactor: DocumentInteractor, resources: Provider<Resources>,
        contract: ru.obvera.document.domain.IdentityContract, validationController: ValidationController,
        validatorsBuilder: ValidatorsBuilder, citizenshipHelper: ru.obvera.document.presentation.helper.CitizenshipHelper
    ) = ru.obvera.document.presentation.viewModel.personalDocs.IdentityDocumentViewModel(
        activity, profilePrefs, coordinator, repository, interactor, resources, contract, validationController, validatorsBuilder,
        citizenshipHelper
    )

    /**
     * Uses named arguments that map the local names to the constructor's (coordinator to
     * documentCoordinator, repository to documentRepository, contract to identityContract).
     * Renaming a constructor parameter breaks this call at compile time, while reordering
     * parameters does not.
     */
    @Provides
    fun passportEditWidgetViewModel(
        profilePrefs: ProfilePrefs, coordinator: DocumentCoordinator, repository: DocumentRepository, resources: Provider<Resources>,
        imageScanController: ru.obvera.scanner.ImageScanController, contract: ru.obvera.document.domain.IdentityContract,
        validatorsBuilder: ValidatorsBuilder, cameraStorage: ru.obvera.scanner.CameraStorage
    ) = ru.obvera.document.presentation.viewModel.widget.PassportEditWidgetViewModel(
        profilePrefs = profilePrefs, documentCoordinator = coordinator, documentRepository = repository, resources = resources,
        imageScanController = imageScanController, identityContract = contract, validatorsBuilder = validatorsBuilder,
        cameraStorage = cameraStorage
    )

    /**
     * Uses the same eight named arguments as passportEditWidgetViewModel, including the shared
     * IdentityContract and CameraStorage instances.
     */
    @Provides
    fun frgnEditWidgetViewModel(
        profilePrefs: ProfilePrefs, coordinator: DocumentCoordinator, repository: DocumentRepository, resources: Provider<Resources>,
        imageScanController: ru.obvera.scanner.ImageScanController, contract: ru.obvera.document.domain.IdentityContract,
        validatorsBuilder: ValidatorsBuilder, cameraStorage: ru.obvera.scanner.CameraStorage
    ) = ru.obvera.document.presentation.viewModel.widget.FrgnEditWidgetViewModel(
        profilePrefs = profilePrefs, documentCoordinator = coordinator, documentRepository = repository, resources = resources,
        imageScanController = imageScanController, identityContract = contract, validatorsBuilder = validatorsBuilder,
        cameraStorage = cameraStorage
    )

    /**
     * Same named-argument wiring. The IdentityContract it gets is the instance the identity screen
     * and the other edit widgets hold.
     */
    @Provides
    fun fidEditWidgetViewModel(
        profilePrefs: ProfilePrefs, coordinator: DocumentCoordinator, repository: DocumentRepository, resources: Provider<Resources>,
        imageScanController: ru.obvera.scanner.ImageScanController, contract: ru.obvera.document.domain.IdentityContract,
        validatorsBuilder: ValidatorsBuilder, cameraStorage: ru.obvera.scanner.CameraStorage
    ) = ru.obvera.document.presentation.viewModel.widget.FidEditWidgetViewModel(
        profilePrefs = profilePrefs, documentCoordinator = coordinator, documentRepository = repository, resources = resources,
        imageScanController = imageScanController, identityContract = contract, validatorsBuilder = validatorsBuilder,
        cameraStorage = cameraStorage
    )

    /**
     * Same named-argument wiring as the other identity edit widgets, sharing IdentityContract and
     * CameraStorage.
     */
    @Provides
    fun residenceEditWidgetViewModel(
        profilePrefs: ProfilePrefs, coordinator: DocumentCoordinator, repository: DocumentRepository, resources: Provider<Resources>,
        imageScanController: ru.obvera.scanner.ImageScanController, contract: ru.obvera.document.domain.IdentityContract,
        validatorsBuilder: ValidatorsBuilder, cameraStorage: ru.obvera.scanner.CameraStorage
    ) = ru.obvera.document.presentation.viewModel.widget.ResidenceEditWidgetViewModel(
        profilePrefs = profilePrefs, documentCoordinator = coordinator, documentRepository = repository, resources = resources,
        imageScanController = imageScanController, identityContract = contract, validatorsBuilder = validatorsBuilder,
        cameraStorage = cameraStorage
    )

    /**
     * Same named-argument wiring. Only the target class differs from the widgets above.
     */
    @Provides
    fun refugeEditWidgetViewModel(
        profilePrefs: ProfilePrefs, coordinator: DocumentCoordinator, repository: DocumentRepository, resources: Provider<Resources>,
        imageScanController: ru.obvera.scanner.ImageScanController, contract: ru.obvera.document.domain.IdentityContract,
        validatorsBuilder: ValidatorsBuilder, cameraStorage: ru.obvera.scanner.CameraStorage
    ) = ru.obvera.document.presentation.viewModel.widget.RefugeEditWidgetViewModel(
        profilePrefs = profilePrefs, documentCoordinator = coordinator, documentRepository = repository, resources = resources,
        imageScanController = imageScanController, identityContract = contract, validatorsBuilder = validatorsBuilder,
        cameraStorage = cameraStorage
    )

    /**
     * Same named-argument wiring as the other five identity edit widgets, with the same two
     * singletons.
     */
    @Provides
    fun immigrantEditWidgetViewModel(
        profilePrefs: ProfilePrefs, coordinator: DocumentCoordinator, repository: DocumentRepository, resources: Provider<Resources>,
        imageScanController: ru.obvera.scanner.ImageScanController, contract: ru.obvera.document.domain.IdentityContract,
        validatorsBuilder: ValidatorsBuilder, cameraStorage: ru.obvera.scanner.CameraStorage
    ) = ru.obvera.document.presentation.viewModel.widget.ImmigrantEditWidgetViewModel(
        profilePrefs = profilePrefs, documentCoordinator = coordinator, documentRepository = repository, resources = resources,
        imageScanController = imageScanController, identityContract = contract, validatorsBuilder = validatorsBuilder,
        cameraStorage = cameraStorage
    )

    /**
     * Needs only the coordinator, and builds a new instance per injection.
     */
    @Provides
    fun educationDocumentNotFoundViewModel(coordinator: DocumentCoordinator) =
        ru.obvera.document.presentation.viewModel.education.EducationDocumentNotFoundViewModel(coordinator)

    /**
     * Takes no dependencies at all, so it cannot navigate or load data through anything this
     * module supplies.
     */
    @Provides
    fun educationDocumentUpdateErrorViewModel() =
        ru.obvera.document.presentation.viewModel.education.EducationDocumentUpdateErrorViewModel()

    /**
     * Wired like educationDocumentNotFoundViewModel, with the coordinator alone.
     */
    @Provides
    fun egeResultNotFoundViewModel(coordinator: DocumentCoordinator) =
        ru.obvera.document.presentation.viewModel.education.EgeResultNotFoundViewModel(coordinator)

    /**
     * Takes no dependencies and builds a new instance per injection.
     */
    @Provides
    fun searchEducationDataInfoViewModel() =
        ru.obvera.document.presentation.viewModel.education.SearchEducationDataInfoViewModel()

    /**
     * Takes no dependencies, like the other hint and search dialogs in this module.
     */
    @Provides
    fun twoNdflHintDialogViewModel() = ru.obvera.document.presentation.viewModel.dialog.TwoNdflHintDialogViewModel()

    /**
     * Takes no dependencies. The class name WhereSnilsVeiwModel is spelled as it stands.
     */
    @Provides
    fun whereSnilsVeiwModel() = ru.obvera.document.presentation.viewModel.personalDocs.WhereSnilsVeiwModel()

    /**
     * Takes no dependencies and builds a new instance per injection.
     */
    @Provides
    fun incomeBottomSheetDialogViewModel() = ru.obvera.document.presentation.viewModel.dialog.IncomeBottomSheetDialogViewModel()

    /**
     * Takes the same three dependencies as the single and folder QR ViewModels, in a different
     * order: coordinator, Resources Provider, analytics.
     */
    @Provides
    fun allDocsWithQRViewModel(coordinator: DocumentCoordinator, resources: Provider<Resources>, analyticsManager: AnalyticsManager) =
        ru.obvera.document.presentation.viewModel.main.AllDocsWithQRViewModel(coordinator, resources, analyticsManager)

    /**
     * Nine positional arguments. It receives neither IdentityContract nor CameraStorage, so it
     * shares no state with the foreign-passport edit widget.
     */
    @Provides
    fun foreignPassportEditingViewModel(
        resources: Provider<Resources>,
        validatorsBuilder: ValidatorsBuilder,
        upgradeAccountUseCase: ru.obvera.document.presentation.usecase.UpgradeAccountUseCase,
        profilePrefs: ProfilePrefs,
        documentRepository: DocumentRepository,
        coordinator: DocumentCoordinator,
        validationController: ValidationController,
        documentAddOrEditUseCase: ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase,
        verificationsDocumentsUseCase: ru.obvera.document.presentation.usecase.VerificationsDocumentsUseCase
    ) = ru.obvera.document.presentation.viewModel.personalDocs.foreignPassport.ForeignPassportEditingViewModel(
        resources, validatorsBuilder, upgradeAccountUseCase, profilePrefs, documentRepository, coordinator, validationController,
        documentAddOrEditUseCase, verificationsDocumentsUseCase
    )

    /**
     * Uses the same use cases as foreignPassportEditingViewModel, in a different order. Positional
     * passing must follow RfPassportEditingViewModel's own constructor.
     */
    @Provides
    fun rfPassportEditingViewModel(
        upgradeAccountUseCase: ru.obvera.document.presentation.usecase.UpgradeAccountUseCase,
        documentAddOrEditUseCase: ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase,
        verificationsDocumentsUseCase: ru.obvera.document.presentation.usecase.VerificationsDocumentsUseCase,
        profilePrefs: ProfilePrefs,
        coordinator: DocumentCoordinator,
        documentRepository: DocumentRepository,
        validationController: ValidationController,
        resources: Provider<Resources>,
        validatorsBuilder: ValidatorsBuilder
    ) = ru.obvera.document.presentation.viewModel.personalDocs.RfPassportEditingViewModel(
        upgradeAccountUseCase, documentAddOrEditUseCase, verificationsDocumentsUseCase, profilePrefs, coordinator,
        documentRepository, validationController, resources, validatorsBuilder
    )

    /**
     * Eight positional arguments. Like the other military ID binding, it takes no
     * DocumentContract.
     */
    @Provides
    fun militaryIdEditingViewModel(
        resources: Provider<Resources>,
        validatorsBuilder: ValidatorsBuilder,
        profilePrefs: ProfilePrefs,
        documentRepository: DocumentRepository,
        coordinator: DocumentCoordinator,
        validationController: ValidationController,
        documentAddOrEditUseCase: DocumentAddOrEditUseCase,
        verificationsDocumentsUseCase: VerificationsDocumentsUseCase
    ) = ru.obvera.document.presentation.viewModel.personalDocs.MilitaryIdEditingViewModel(
        resources, validatorsBuilder, profilePrefs, documentRepository, coordinator, validationController,
        documentAddOrEditUseCase, verificationsDocumentsUseCase
    )

    /** The app's current activity (the app keeps it as its [ru.obvera.core.di.ActivityHolder]). */
    @Provides
    fun activity(context: android.content.Context): androidx.appcompat.app.AppCompatActivity =
        requireNotNull((context.applicationContext as ru.obvera.core.di.ActivityHolder).attachedActivity())

    /**
     * Combines the activity Provider with the DocumentContract singleton. The activity lookup is
     * deferred to get(), so building this ViewModel does not need an attached activity.
     */
    @Provides
    fun barcodeNfcViewModel(
        activity: Provider<androidx.appcompat.app.AppCompatActivity>,
        interactor: ru.obvera.document_api.data.interactor.DocumentInteractor,
        profilePrefs: ProfilePrefs,
        contract: ru.obvera.document.domain.DocumentContract
    ) = ru.obvera.document.presentation.viewModel.widget.BarcodeNfcViewModel(activity, interactor, profilePrefs, contract)

    /**
     * Depends only on the Resources Provider.
     */
    @Provides
    fun documentSharingChooserDialogViewModel(resources: Provider<Resources>) =
        ru.obvera.document.presentation.viewModel.dialog.DocumentSharingChooserDialogViewModel(resources)

    /**
     * Creates a new TransliterationHelper for each ViewModel and passes it sixth, between
     * CameraStorage and ValidatorsBuilder. It shares CameraStorage with the other camera-backed
     * editors.
     */
    @Provides
    fun frgnEditingViewModel(
        coordinator: DocumentCoordinator,
        interactor: ru.obvera.document_api.data.interactor.DocumentInteractor,
        validationController: ValidationController,
        resources: Provider<Resources>,
        cameraStorage: ru.obvera.scanner.CameraStorage,
        validatorsBuilder: ValidatorsBuilder
    ) = ru.obvera.document.presentation.viewModel.personalDocs.FrgnEditingViewModel(
        coordinator, interactor, validationController, resources, cameraStorage,
        ru.obvera.document.utils.helpers.TransliterationHelper(), validatorsBuilder
    )

    /** What the documents' screens share of the active profile (its personal data, documents and children's documents). */
    @Provides
    @javax.inject.Singleton
    fun documentListShared() = ru.obvera.document.domain.DocumentListShared()

    /**
     * Takes plain Resources, resolved once at construction. It shares the DocumentListShared
     * singleton with the child-documents ViewModel and the NFC and sharing dialogs.
     */
    @Provides
    fun addDocumentDialogViewModel(
        resources: Resources, coordinator: DocumentCoordinator, repository: DocumentRepository, profilePrefs: ProfilePrefs,
        documentListShared: ru.obvera.document.domain.DocumentListShared
    ) = ru.obvera.document.presentation.viewModel.dialog.AddDocumentDialogViewModel(
        resources, coordinator, repository, profilePrefs, documentListShared
    )

    /**
     * Uses the same GetCitizenshipUseCase binding as personalDocsNotVerifiedViewModel.
     */
    @Provides
    fun citizenshipViewModel(coordinator: DocumentCoordinator, getCitizenshipUseCase: GetCitizenshipUseCase) =
        ru.obvera.document.presentation.viewModel.citizenship.CitizenshipViewModel(coordinator, getCitizenshipUseCase)

    /** Образование: документы об образовании и результаты ЕГЭ. */
    @Provides
    fun educationApiService(retrofit: retrofit2.Retrofit): ru.obvera.document.data.education.EducationApiService =
        retrofit.create(ru.obvera.document.data.education.EducationApiService::class.java)

    /**
     * Unscoped, so retrofit.create runs again on each injection and returns a new proxy over the
     * same injected Retrofit instance. Retrofit throws IllegalArgumentException if the class given
     * to create is not an interface.
     */
    @Provides
    fun faqApiService(retrofit: retrofit2.Retrofit): ru.obvera.faq_api.data.FaqApiService =
        retrofit.create(ru.obvera.faq_api.data.FaqApiService::class.java)

    /**
     * Needs only navigation and analytics, and loads no data through this module.
     */
    @Provides
    fun educationPagerViewModel(coordinator: DocumentCoordinator, analyticsManager: AnalyticsManager) =
        ru.obvera.document.presentation.viewModel.education.EducationPagerViewModel(coordinator, analyticsManager)

    /**
     * Twelve positional arguments, mostly education use cases taken from their own bindings.
     * CancelEducationRequestUseCase and FaqUseCase are also requested by the EGE widget, so
     * whether the two widgets share instances depends on those bindings.
     */
    @Provides
    fun educationMainWidgetViewModel(
        coordinator: DocumentCoordinator, consents: ru.obvera.document.presentation.usecase.GetConsentPermissionsUseCase,
        checkData: ru.obvera.document.presentation.usecase.CheckDataEducDocUseCase, status: ru.obvera.document.presentation.usecase.StatusEducDocDataUseCase,
        update: ru.obvera.document.presentation.usecase.UpdateEducDocUseCase, cancel: ru.obvera.document.presentation.usecase.CancelEducationRequestUseCase,
        checkRequest: ru.obvera.document.presentation.usecase.CheckRequestEducDocUseCase, faq: ru.obvera.document.presentation.usecase.FaqUseCase,
        profilePrefs: ProfilePrefs, activity: Provider<androidx.appcompat.app.AppCompatActivity>, repository: DocumentRepository,
        analyticsManager: AnalyticsManager
    ) = ru.obvera.document.presentation.viewModel.education.EducationMainWidgetViewModel(
        coordinator, consents, checkData, status, update, cancel, checkRequest, faq, profilePrefs, activity, repository, analyticsManager
    )

    /**
     * Twelve positional arguments, in a different order from the main education widget. This
     * includes the activity Provider, whose get() throws when no activity is attached.
     */
    @Provides
    fun educationEgeWidgetViewModel(
        coordinator: DocumentCoordinator, consents: ru.obvera.document.presentation.usecase.GetConsentPermissionsUseCase,
        update: ru.obvera.document.presentation.usecase.UpdateEgeDataUseCase, checkRequest: ru.obvera.document.presentation.usecase.CheckRequestEgeResultUseCase,
        checkData: ru.obvera.document.presentation.usecase.CheckDataEgeResultUseCase, status: ru.obvera.document.presentation.usecase.GetStatusEgeDataUseCase,
        cancel: ru.obvera.document.presentation.usecase.CancelEducationRequestUseCase, profilePrefs: ProfilePrefs, resources: Provider<Resources>,
        activity: Provider<androidx.appcompat.app.AppCompatActivity>, faq: ru.obvera.document.presentation.usecase.FaqUseCase, analyticsManager: AnalyticsManager
    ) = ru.obvera.document.presentation.viewModel.education.EducationEgeWidgetViewModel(
        coordinator, consents, update, checkRequest, checkData, status, cancel, profilePrefs, resources, activity, faq, analyticsManager
    )

    /**
     * Ten positional arguments. It adds DeleteEducDocUseCase to the use cases the main education
     * widget also receives.
     */
    @Provides
    fun educationMainDetailsViewModel(
        coordinator: DocumentCoordinator, profilePrefs: ProfilePrefs, checkData: ru.obvera.document.presentation.usecase.CheckDataEducDocUseCase,
        status: ru.obvera.document.presentation.usecase.StatusEducDocDataUseCase, update: ru.obvera.document.presentation.usecase.UpdateEducDocUseCase,
        cancel: ru.obvera.document.presentation.usecase.CancelEducationRequestUseCase,
        checkRequest: ru.obvera.document.presentation.usecase.CheckRequestEducDocUseCase, delete: ru.obvera.document.presentation.usecase.DeleteEducDocUseCase,
        analyticsManager: AnalyticsManager, resources: Provider<Resources>
    ) = ru.obvera.document.presentation.viewModel.education.EducationMainDetailsViewModel(
        coordinator, profilePrefs, checkData, status, update, cancel, checkRequest, delete, analyticsManager, resources
    )

    /**
     * Eleven positional arguments, starting with DeleteEgeUseCase. The same EGE use-case bindings
     * also feed educationEgeWidgetViewModel.
     */
    @Provides
    fun egeResultDetailsViewModel(
        delete: ru.obvera.document.presentation.usecase.DeleteEgeUseCase, coordinator: DocumentCoordinator,
        status: ru.obvera.document.presentation.usecase.GetStatusEgeDataUseCase, checkRequest: ru.obvera.document.presentation.usecase.CheckRequestEgeResultUseCase,
        checkData: ru.obvera.document.presentation.usecase.CheckDataEgeResultUseCase, profilePrefs: ProfilePrefs,
        activity: Provider<androidx.appcompat.app.AppCompatActivity>, cancel: ru.obvera.document.presentation.usecase.CancelEducationRequestUseCase,
        update: ru.obvera.document.presentation.usecase.UpdateEgeDataUseCase, analyticsManager: AnalyticsManager, resources: Provider<Resources>
    ) = ru.obvera.document.presentation.viewModel.education.EgeResultDetailsViewModel(
        delete, coordinator, status, checkRequest, checkData, profilePrefs, activity, cancel, update, analyticsManager, resources
    )

    /** Доходы и налоги: справки 2-НДФЛ, сведения о доходах и взносах. */
    @Provides
    fun incomeApiService(retrofit: retrofit2.Retrofit): ru.obvera.document.data.income.IncomeApiService =
        retrofit.create(ru.obvera.document.data.income.IncomeApiService::class.java)

    /**
     * Needs only the coordinator.
     */
    @Provides
    fun incomeAndTaxesViewModel(coordinator: DocumentCoordinator) =
        ru.obvera.document.presentation.viewModel.income.main.IncomeAndTaxesViewModel(coordinator)

    /**
     * Eight positional arguments. Every use case except CancelUseCase comes from the income
     * package under the names used here, and CancelUseCase is also injected into
     * incomeAndInsuranceViewModel.
     */
    @Provides
    fun incomeAndFeesTabViewModel(
        coordinator: DocumentCoordinator, getData: ru.obvera.document.presentation.usecase.income.GetIncomeAndFeesDataUseCase,
        checkScope: ru.obvera.document.presentation.usecase.income.CheckScopeIsPayoutIncomeUseCase,
        check: ru.obvera.document.presentation.usecase.income.PayoutIncomeCheckUseCase,
        force: ru.obvera.document.presentation.usecase.income.PayoutIncomeForceUseCase,
        cancel: ru.obvera.document.presentation.usecase.income.CancelUseCase, analyticsManager: AnalyticsManager,
        resources: Provider<Resources>
    ) = ru.obvera.document.presentation.viewModel.income.main.IncomeAndFeesTabViewModel(
        coordinator, getData, checkScope, check, force, cancel, analyticsManager, resources
    )

    /**
     * CancelFindTwoNdflDataUseCase comes from the general usecase package, not usecase.income. The
     * same binding and UpdateTwoNdflUseCase also feed twoNdflViewModel.
     */
    @Provides
    fun twoNdflListViewModel(
        coordinator: DocumentCoordinator, startDataScreen: ru.obvera.document.presentation.usecase.income.StartDataScreenUseCase,
        updateTwoNdfl: ru.obvera.document.presentation.usecase.income.UpdateTwoNdflUseCase,
        cancelFind: ru.obvera.document.presentation.usecase.CancelFindTwoNdflDataUseCase, analyticsManager: AnalyticsManager
    ) = ru.obvera.document.presentation.viewModel.income.main.TwoNdflListViewModel(
        coordinator, startDataScreen, updateTwoNdfl, cancelFind, analyticsManager
    )

    /**
     * Builds a new CookiesForWebForm around the injected Session and passes it third, ahead of the
     * use cases. NetworkPrefs is passed unchanged.
     */
    @Provides
    fun twoNdflViewModel(
        coordinator: DocumentCoordinator, profilePrefs: ru.obvera.prefs.profile.ProfilePrefs, networkPrefs: ru.obvera.prefs.network.NetworkPrefs,
        session: ru.obvera.prefs.network.session.Session,
        getDetails: ru.obvera.document.presentation.usecase.income.GetTwoNdflDetailsUseCase,
        updateTwoNdfl: ru.obvera.document.presentation.usecase.income.UpdateTwoNdflUseCase,
        cancelFind: ru.obvera.document.presentation.usecase.CancelFindTwoNdflDataUseCase, analyticsManager: AnalyticsManager
    ) = ru.obvera.document.presentation.viewModel.income.TwoNdflViewModel(
        coordinator, profilePrefs, networkPrefs, ru.obvera.epgunetwork.webForm.CookiesForWebForm(session), getDetails, updateTwoNdfl, cancelFind, analyticsManager
    )

    /**
     * Twelve parameters, with the Session wrapped in a new CookiesForWebForm placed last, after
     * NetworkPrefs. The order of the two differs from benefitsDetailsViewModel, so each call must
     * follow its own constructor.
     */
    @Provides
    fun incomeAndInsuranceViewModel(
        coordinator: DocumentCoordinator, analyticsManager: AnalyticsManager,
        check: ru.obvera.document.presentation.usecase.income.PayoutIncomeCheckUseCase,
        force: ru.obvera.document.presentation.usecase.income.PayoutIncomeForceUseCase,
        getDetails: ru.obvera.document.presentation.usecase.income.GetIncomeAndFeesDetailsUseCase,
        cancel: ru.obvera.document.presentation.usecase.income.CancelUseCase,
        getCodeInfo: ru.obvera.document.presentation.usecase.income.GetIncomeCodeInfoUseCase, resources: Provider<Resources>,
        remove: ru.obvera.document.presentation.usecase.income.RemoveIncomeAndFeesDataUseCase,
        getQuestions: ru.obvera.document.presentation.usecase.income.GetPopularQuestionUseCase,
        networkPrefs: ru.obvera.prefs.network.NetworkPrefs, session: ru.obvera.prefs.network.session.Session
    ) = ru.obvera.document.presentation.viewModel.income.IncomeAndInsuranceViewModel(
        coordinator, analyticsManager, check, force, getDetails, cancel, getCodeInfo, resources, remove, getQuestions,
        networkPrefs, ru.obvera.epgunetwork.webForm.CookiesForWebForm(session)
    )
}
