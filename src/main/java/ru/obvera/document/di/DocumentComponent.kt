/*
 * Declares the Dagger component that fills the @Inject members of the document screens, dialogs
 * and widgets. Its Factory takes six API dependencies, DocsKeyManagerApi among them, and binds
 * four instances: the document, sharing and profile coordinators and a ServiceRunner. Views get
 * the component through create or get in the companion, which cast the application context to
 * DocumentComponentProvider and ask it for the instance. A view's @Inject members stay unset until
 * it passes itself to the inject method for its own type.
 */
package ru.obvera.document.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.core.di.CoreApi
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.view.dialog.HintTabDialogProfile
import ru.obvera.document.presentation.view.main.DocumentDetailsFragment
import ru.obvera.document.presentation.view.main.DocumentsFragment
import ru.obvera.document.presentation.view.main.QrErrorFragment
import ru.obvera.document.presentation.view.main.DocumentWithQRSingleFragment
import ru.obvera.document.presentation.view.main.DocumentWithQRFolderFragment
import ru.obvera.document.presentation.view.family.MarriageCertificateFragment
import ru.obvera.document.presentation.view.family.DivorceCertificateFragment
import ru.obvera.document.presentation.view.transport.CertRegTransportFragment
import ru.obvera.document.presentation.view.health.OmsEditingFragment
import ru.obvera.document.presentation.view.family.MarriageCertificateEditingFragment
import ru.obvera.document.presentation.view.widget.CancelVerificationBottomWidget
import ru.obvera.document.presentation.view.camera.ConfirmationPhotoFragment
import ru.obvera.document.presentation.view.dialog.ReadDocumentNfcDialog
import ru.obvera.document.presentation.view.camera.DocumentQrScanFragment
import ru.obvera.document.presentation.view.personalDocs.PersonalDocsNotVerifiedFragment
import ru.obvera.document_api.di.DocumentApi
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.profile_api.di.ProfileApiModule
import ru.obvera.sharing.navigation.SharingCoordinator

/**
 * Компонент экранов документов; строит его приложение ([DocumentComponentProvider]).
 */
@Singleton
@Component(
    dependencies = [CoreApi::class, PrefsApi::class, EpguNetworkApi::class, AnalyticsApi::class, DocumentApi::class,
        DocsKeyManagerApi::class],
    modules = [DocumentModule::class, ProfileApiModule::class]
)
interface DocumentComponent {

    /**
     * Dagger injects only the members of the declared parameter type, so each concrete view class
     * needs its own method; a subclass passed here would not get members it declares itself.
     */
    fun inject(widget: ru.obvera.document.presentation.view.widget.DocumentBottomWidget)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.RfPassportFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.FrgnPassportFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.ResidenceCertFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.RefugeCertFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.ImmigrantCertFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.FidDocumentFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.BirthCertificateFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.ChangeNameFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.PersonalDocumentsFragment)

    /**
     * Dialogs follow the same rule as fragments: one method per concrete type, called by the
     * dialog with itself.
     */
    fun inject(dialog: ru.obvera.document.presentation.view.dialog.SearchInnDialog)
    fun inject(dialog: ru.obvera.document.presentation.view.dialog.IncomeAndTaxesSearchDialog)

    /**
     * Imported and fully qualified parameter types behave the same; the import only shortens the
     * name.
     */
    fun inject(fragment: DocumentDetailsFragment)

    fun inject(fragment: PersonalDocsNotVerifiedFragment)

    fun inject(dialog: HintTabDialogProfile)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.militaryId.MilitaryIdFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.SnilsFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.InnFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.FindInnFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.InnEditingFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.PersonalInnFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.SnilsEditingFragment)

    /**
     * SnilsEditingFragment and SnilsEditingV2Fragment are distinct types, so each needs its own
     * method.
     */
    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.SnilsEditingV2Fragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.ChangeNameEditingFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.DivorceCertificateEditingFragment)

    fun inject(fragment: DocumentsFragment)

    fun inject(fragment: QrErrorFragment)

    /**
     * The income fragments below are separate types, so injecting one screen does not reach
     * fragments nested in it; each calls its own method.
     */
    fun inject(fragment: ru.obvera.document.presentation.view.income.main.IncomeAndTaxesMainFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.income.main.IncomeAndFeesTabFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.income.main.TwoNdflListFragment)
    fun inject(fragment: ru.obvera.document.presentation.view.income.TwoNdflFragment)
    fun inject(fragment: ru.obvera.document.presentation.view.income.IncomeAndInsuranceFragment)

    /**
     * If a screen never calls its method, its members stay unset and the failure appears only when
     * they are first used.
     */
    fun inject(fragment: DocumentQrScanFragment)

    fun inject(fragment: DocumentWithQRSingleFragment)

    fun inject(fragment: DocumentWithQRFolderFragment)

    fun inject(fragment: MarriageCertificateFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.family.FamilyFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.health.OmsFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.BenefitsAndPaymentsFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.benefits.BenefitsDetailsFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.family.PreviousMarriagesFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.family.ChildDocumentsFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.transport.DriverLicenseFragment)

    fun inject(fragment: DivorceCertificateFragment)

    fun inject(fragment: CertRegTransportFragment)

    fun inject(fragment: OmsEditingFragment)

    fun inject(fragment: MarriageCertificateEditingFragment)

    /**
     * Widgets are views rather than fragments, yet are injected the same way, each with itself as
     * the argument.
     */
    fun inject(widget: CancelVerificationBottomWidget)

    fun inject(widget: ru.obvera.document.presentation.view.widget.ChangeIdentityWidget)

    fun inject(fragment: ConfirmationPhotoFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.camera.CameraFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.camera.DocumentScanFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.transport.DriverLicenseEditingFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.transport.CertRegTransportEditingFragment)

    fun inject(dialog: ReadDocumentNfcDialog)

    fun inject(dialog: ru.obvera.document.presentation.view.dialog.ShareDocumentDialog)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.BirthCertificateEditingFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.family.ChildEditingFragment)

    fun inject(widget: ru.obvera.document.presentation.view.widget.RfBirthCertEditWidget)

    fun inject(widget: ru.obvera.document.presentation.view.widget.OldBirthCertEditWidget)

    fun inject(widget: ru.obvera.document.presentation.view.widget.FidBirthCertEditWidget)

    /**
     * Education bottom sheets, the pager, its widgets and detail fragments each inject themselves
     * through the methods below.
     */
    fun inject(dialog: ru.obvera.document.presentation.view.education.EducationDocumentNotFoundBottomSheet)

    fun inject(dialog: ru.obvera.document.presentation.view.education.EducationDocumentUpdateErrorBottomSheet)

    fun inject(dialog: ru.obvera.document.presentation.view.education.EgeResultNotFoundBottomSheet)

    fun inject(dialog: ru.obvera.document.presentation.view.education.SearchEducationDataInfoBottomSheetDialog)

    fun inject(dialog: ru.obvera.document.presentation.view.dialog.TwoNdflHintDialog)

    fun inject(fragment: ru.obvera.document.presentation.view.education.EducationPagerFragment)

    fun inject(widget: ru.obvera.document.presentation.view.education.EducationMainWidget)

    fun inject(widget: ru.obvera.document.presentation.view.education.EducationEgeWidget)

    fun inject(fragment: ru.obvera.document.presentation.view.education.EducationMainDetailsFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.education.EgeResultDetailsFragment)

    fun inject(dialog: ru.obvera.document.presentation.view.dialog.IncomeBottomSheetDialog)

    fun inject(fragment: ru.obvera.document.presentation.view.main.AllDocsWithQRFragment)

    fun inject(widget: ru.obvera.document.presentation.view.widget.BarcodeNfcWidget)

    fun inject(dialog: ru.obvera.document.presentation.view.dialog.DocumentSharingChooserDialog)

    /**
     * Several editing fragments live in different packages under similar names; the package in the
     * parameter type decides which class is injected.
     */
    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.foreignPassport.ForeignPassportEditingFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.RfPassportEditingFragment)
    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.MilitaryIdEditingFragment)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.FrgnEditingFragment)

    fun inject(dialog: ru.obvera.document.presentation.view.dialog.AddDocumentDialog)

    fun inject(fragment: ru.obvera.document.presentation.view.citizenship.CitizenshipModalFragment)

    fun inject(dialog: ru.obvera.document.presentation.view.personalDocs.WhereSnilsDialog)

    fun inject(fragment: ru.obvera.document.presentation.view.personalDocs.IdentityDocumentFragment)

    /**
     * The identity edit widgets below each need a method; a new widget type must get a line here
     * before it can call inject.
     */
    fun inject(widget: ru.obvera.document.presentation.view.widget.PassportEditWidget)

    fun inject(widget: ru.obvera.document.presentation.view.widget.FrgnEditWidget)

    fun inject(widget: ru.obvera.document.presentation.view.widget.FidEditWidget)

    fun inject(widget: ru.obvera.document.presentation.view.widget.ResidenceEditWidget)

    fun inject(widget: ru.obvera.document.presentation.view.widget.RefugeEditWidget)

    fun inject(widget: ru.obvera.document.presentation.view.widget.ImmigrantEditWidget)

    @Component.Factory
    interface Factory {
        // A DocsKeyManagerComponent can be passed as docsKeyManagerApi since it extends that
        // interface, which puts its DocsKeyManager into this graph through the provision method.
        fun create(
            coreApi: CoreApi,
            prefsApi: PrefsApi,
            networkApi: EpguNetworkApi,
            analyticsApi: AnalyticsApi,
            documentApi: DocumentApi,
            docsKeyManagerApi: DocsKeyManagerApi,
            @BindsInstance coordinator: DocumentCoordinator,
            @BindsInstance sharingCoordinator: SharingCoordinator,
            @BindsInstance profileCoordinator: ru.obvera.profile.coordinator.ProfileCoordinator,
            @BindsInstance serviceRunner: ru.obvera.core.service.ServiceRunner
        ): DocumentComponent
    }

    companion object {
        /**
         * Uses applicationContext, so any Context from the app works; if the Application does not
         * implement DocumentComponentProvider the cast throws ClassCastException.
         */
        fun create(context: Context): DocumentComponent =
            (context.applicationContext as DocumentComponentProvider).provideDocumentComponent()

        /**
         * Allows DocumentComponent[context]; it only forwards to create, so whether repeated calls
         * share one component is up to the provider.
         */
        operator fun get(context: Context): DocumentComponent = create(context)
    }
}

/** Приложение, отдающее [DocumentComponent]. */
interface DocumentComponentProvider {
    /**
     * The application holds the component; the companion's create and get reach it through this
     * method.
     */
    fun provideDocumentComponent(): DocumentComponent
}
