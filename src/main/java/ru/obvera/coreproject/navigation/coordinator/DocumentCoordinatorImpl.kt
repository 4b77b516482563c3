/*
 * Maps the document feature's navigation requests onto the shared router. Most calls open one
 * fragment with its arguments, back, close, save and delete calls end in router.exit, and calls
 * with no screen in this app return Unit. Type-based editing goes through openEditor, which picks
 * the editor by DocumentType. Viewing goes through navigateToDocument, which switches to
 * openEditor when a Document is passed. A chosen citizenship travels through the activity's
 * fragment manager: chooseCitizenship registers a listener on "citizenship_bundle" before opening
 * the picker, and selectCitizenship sets that result and exits.
 */
package ru.obvera.coreproject.navigation.coordinator

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.domain.Address
import ru.obvera.address_api.domain.NavigationLocation
import ru.obvera.accountwizard.navigation.AccountWizardScreens
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.navigation.AppRouter
import ru.obvera.core.presentation.view.barcode.BaseBarcodeFragment
import ru.obvera.coreproject.navigation.AppScreen
import ru.obvera.coreproject.navigation.Screens
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.data.DocumentDetailsData
import ru.obvera.document.presentation.data.EducDocStateData
import ru.obvera.document.presentation.view.education.EducationMainDetailsFragment
import ru.obvera.document.presentation.view.education.EducationPagerFragment
import ru.obvera.document.presentation.view.education.EgeResultDetailsFragment
import ru.obvera.document_api.data.models.education.EducDocument
import ru.obvera.faq.presentation.view.FaqQuestionFragment
import ru.obvera.document.presentation.data.ListDocumentWithQR
import ru.obvera.document.presentation.view.benefits.BenefitsDetailsFragment
import ru.obvera.document.presentation.view.camera.ConfirmationPhotoFragment
import ru.obvera.document.presentation.view.camera.DocumentQrScanFragment
import ru.obvera.document.presentation.view.camera.DocumentScanFragment
import ru.obvera.document.presentation.view.citizenship.CitizenshipModalFragment
import ru.obvera.document.presentation.view.dialog.AddDocumentDialog
import ru.obvera.document.presentation.view.family.DivorceCertificateFragment
import ru.obvera.document.presentation.view.family.MarriageCertificateEditingFragment
import ru.obvera.document.presentation.view.family.MarriageCertificateFragment
import ru.obvera.document.presentation.view.health.OmsEditingFragment
import ru.obvera.document.presentation.view.health.OmsFragment
import ru.obvera.document.presentation.view.family.FamilyFragment
import ru.obvera.document.presentation.view.family.PreviousMarriagesFragment
import ru.obvera.document.domain.IncomeAndFeesItemType
import ru.obvera.document.presentation.view.income.main.IncomeAndTaxesMainFragment
import ru.obvera.document.presentation.view.income.TwoNdflFragment
import ru.obvera.document.presentation.view.income.IncomeAndInsuranceFragment
import ru.obvera.faq.presentation.view.FaqCommunicationMethodsBottomSheetDialog
import ru.obvera.document.presentation.view.family.ChildDocumentsFragment
import ru.obvera.document.presentation.view.family.ChildEditingFragment
import ru.obvera.document.presentation.view.main.AllDocsWithQRFragment
import ru.obvera.document.presentation.view.main.DocumentDetailsFragment
import ru.obvera.document.presentation.view.main.QrErrorFragment
import ru.obvera.document.presentation.view.main.DocumentsFragment
import ru.obvera.document.presentation.view.personalDocs.BenefitsAndPaymentsFragment
import ru.obvera.document.presentation.view.personalDocs.BirthCertificateEditingFragment
import ru.obvera.profile.presentation.view.AboutFragment
import ru.obvera.document.presentation.view.personalDocs.ChangeNameEditingFragment
import ru.obvera.document.presentation.view.personalDocs.DivorceCertificateEditingFragment
import ru.obvera.document.presentation.view.personalDocs.FrgnEditingFragment
import ru.obvera.document.presentation.view.personalDocs.InnEditingFragment
import ru.obvera.document.presentation.view.personalDocs.PersonalInnFragment
import ru.obvera.document.presentation.view.personalDocs.InnFragment
import ru.obvera.document.presentation.view.personalDocs.MilitaryIdEditingFragment
import ru.obvera.document.presentation.view.personalDocs.PersonalDocsNotVerifiedFragment
import ru.obvera.document.presentation.view.personalDocs.FrgnPassportFragment
import ru.obvera.document.presentation.view.personalDocs.IdentityDocumentFragment
import ru.obvera.document.presentation.view.personalDocs.FidDocumentFragment
import ru.obvera.document.presentation.view.personalDocs.PersonalDocumentsFragment
import ru.obvera.document.presentation.view.personalDocs.ChangeNameFragment
import ru.obvera.document.presentation.view.personalDocs.BirthCertificateFragment
import ru.obvera.document.presentation.view.personalDocs.ImmigrantCertFragment
import ru.obvera.document.presentation.view.personalDocs.RefugeCertFragment
import ru.obvera.document.presentation.view.personalDocs.ResidenceCertFragment
import ru.obvera.document.presentation.view.personalDocs.RfPassportEditingFragment
import ru.obvera.document.presentation.view.personalDocs.RfPassportFragment
import ru.obvera.document.presentation.view.personalDocs.SnilsEditingFragment
import ru.obvera.document.presentation.view.personalDocs.SnilsEditingV2Fragment
import ru.obvera.document.presentation.view.personalDocs.SnilsFragment
import ru.obvera.document.presentation.view.personalDocs.foreignPassport.ForeignPassportEditingFragment
import ru.obvera.document.presentation.view.personalDocs.militaryId.MilitaryIdFragment
import ru.obvera.document.presentation.view.transport.CertRegTransportFragment
import ru.obvera.document.presentation.view.transport.CertRegTransportEditingFragment
import ru.obvera.document.presentation.view.transport.DriverLicenseEditingFragment
import ru.obvera.document.presentation.view.transport.DriverLicenseFragment
import ru.obvera.document_api.data.models.Citizenship
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.ProfileUpgradeRequest
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.DataDocumentItem
import ru.obvera.document_api.domain.DocumentItem
import ru.obvera.document_api.domain.DocumentNavigationLocation
import ru.obvera.document_api.presentation.data.DocumentWithQR
import ru.obvera.pension.presentation.view.PensionFragment
import ru.obvera.scanner_api.data.model.ScanDocumentType
import ru.obvera.scanner_api.data.model.ScanType

/**
 * Документы: проверка документа по QR-коду (сканер, детали, недействительный или неизвестный серверу код), документы с QR-кодами, СНИЛС и ИНН (и их изменение), военный билет,
 * свидетельства о браке и разводе, изменение свидетельств о рождении, о браке, о разводе и о перемене имени, полиса ОМС и заграничного паспорта
 * (и его замена по заявке), свидетельство о регистрации ТС,
 * подтверждение личных данных (шаги 1 и 2), подтверждение фото, работа и пенсия, ссылки, добавление документа (диалог видов; выбранный вид — его изменение), выбор гражданства
 * (выбранное передаётся вызвавшему результатом фрагмента), семья (дети, их документы, предыдущие браки), ОМС, водительское
 * удостоверение (и его изменение со сканером документа), паспорт РФ, заграничный паспорт, вид на жительство, удостоверение беженца и
 * свидетельство о временном убежище, личные документы, свидетельства о рождении и о перемене имени, документ иностранного
 * гражданина, ИНН пользователя, доходы и налоги (и справка 2-НДФЛ за год, сведения о доходе), пособия и выплаты (и детали их выписки),
 * образование (основная информация и документ об образовании, результаты ЕГЭ и их год, вопрос справки), изменение удостоверения
 * личности, изменение паспорта РФ и военного билета, шаг 2 подтверждения (СНИЛС и личные данные). Экранов правопорядка, недвижимости,
 * карты болельщика, поиска документов, шага 3, критической ошибки, ошибки загрузки, недоступных личных
 * документов и запроса справки вне приложения в дереве нет.
 */
class DocumentCoordinatorImpl @Inject constructor(
    private val router: AppRouter,
    private val context: Context
) : DocumentCoordinator {

    /**
     * Looked up on each access. While no activity is attached it is null: chooseCitizenship then
     * returns without opening anything, and selectCitizenship only exits.
     */
    private val activity get() = (context.applicationContext as ActivityHolder).attachedActivity()

    /**
     * Returns Unit without navigating, so the caller stays on its current screen. The other
     * Unit-returning calls below behave the same way.
     */
    override fun openCriticalErrorScreen() = Unit
    /**
     * Barcode scanning reuses the document QR scanner with the same config.
     */
    override fun openBarcodeScanner(config: BaseBarcodeFragment.BarcodeScreenConfig) = openCameraScan(config)
    override fun openAddDocument() = router.openScreen(
        Screens.DialogScreen(AddDocumentDialog.tagName, null) {
            // Keyed by AddDocumentDialog.tagName. Picking a kind opens that type's editor through
            // openDocumentEditing. An item whose documentType is null opens nothing.
            AddDocumentDialog().apply { itemListener = { item -> item.documentType?.let { openDocumentEditing(it) } } }
        }
    )
    override fun openDocumentSearch() = Unit
    /**
     * The list is wrapped in ListDocumentWithQR and passed as one argument value.
     */
    override fun openDocumentQrCodes(documents: List<DocumentWithQR>) =
        router.openScreen(Screens.screen<AllDocsWithQRFragment>(bundleOf("all_docs_with_qr_data_key" to ListDocumentWithQR(documents))))
    override fun openPersonalDocuments() = router.openScreen(Screens.screen<PersonalDocumentsFragment>())
    override fun openFamilyDocuments() = router.openScreen(Screens.screen<FamilyFragment>())
    /**
     * The transport section opens the driver licence screen directly. Vehicle certificates are
     * reached through navigateToDocument.
     */
    override fun openTransportDocuments() = router.openScreen(Screens.screen<DriverLicenseFragment>())
    override fun openHealthDocuments() = router.openScreen(Screens.screen<OmsFragment>())
    override fun openWorkAndPension() = router.openScreen(Screens.screen<PensionFragment>())
    override fun openEducation() = router.openScreen(Screens.screen<EducationPagerFragment>())
    override fun openBenefits() = router.openScreen(Screens.screen<BenefitsAndPaymentsFragment>())
    /**
     * History is the benefits details screen. "reinitVM" set to true asks it to set up its view
     * model from the arguments.
     */
    override fun openHistory() = router.openScreen(Screens.screen<BenefitsDetailsFragment>(bundleOf("reinitVM" to true)))
    override fun openSettings() = router.openScreen(Screens.screen<AboutFragment>())
    override fun openIncomeAndTaxes() = router.openScreen(Screens.screen<IncomeAndTaxesMainFragment>())
    override fun openLawAndOrder() = Unit
    override fun openRealEstate() = Unit
    override fun openFanCard() = Unit
    /**
     * Step one is the not-verified personal documents screen without the failure flags that
     * showDocumentError passes.
     */
    override fun openStepOne() = router.openScreen(Screens.screen<PersonalDocsNotVerifiedFragment>())
    /** Повышение учётной записи: СНИЛС и личные данные с уже добавленным документом, удостоверяющим личность. */
    override fun openStepTwo() = router.openScreen(Screens.screen<SnilsEditingV2Fragment>())
    override fun openStepThree() = Unit
    /**
     * Opens the account confirmation start screen for every source. The wizard's completion step
     * later goes back to this screen with backTo.
     */
    override fun openCfm(source: String) = router.openScreen(AccountWizardScreens.ConfirmAccount())
    /**
     * Both passport upgrades use the same "dul_data_key" and "is_failed_key" arguments. For the RF
     * passport the flag may be null.
     */
    override fun upgradeRfPassport(request: ProfileUpgradeRequest, isFailed: Boolean?) = router.openScreen(
        Screens.screen<RfPassportEditingFragment>(bundleOf("dul_data_key" to request, "is_failed_key" to isFailed))
    )
    override fun upgradeForeignPassport(request: ProfileUpgradeRequest, isFailed: Boolean) = router.openScreen(
        Screens.screen<ForeignPassportEditingFragment>(bundleOf("dul_data_key" to request, "is_failed_key" to isFailed))
    )
    /**
     * The listener is registered before the picker opens, with the activity as lifecycle owner, so
     * the result set by selectCitizenship reaches it while the activity is started. A later call
     * replaces the listener for the same key.
     */
    override fun chooseCitizenship(code: String?, onChosen: (Citizenship) -> Unit) {
        val activity = activity ?: return
        activity.supportFragmentManager.setFragmentResultListener("citizenship_bundle", activity) { _, bundle ->
            bundle.getParcelable<Citizenship>("citizenship_key")?.let(onChosen)
        }
        router.openScreen(Screens.screen<CitizenshipModalFragment>(bundleOf("citizenshipKey" to code)))
    }
    /**
     * Adding, deleting and saving a document all just close the current screen.
     */
    override fun onDocumentAdded() = router.exit()
    override fun onDocumentDeleted() = router.exit()
    override fun onDocumentSaved() = router.exit()
    /** Изменение военного билета (кнопка изменения на экране билета и выход из ошибки его загрузки). */
    override fun open() = openDocumentEditing(DocumentType.MLTR_ID)
    /** Заявка на повышение учётной записи с паспортом отправлена: экран паспорта закрывается. */
    override fun submit() = router.exit()
    /**
     * No arguments are passed, so the editor is not tied to a particular document or child. Types
     * that openEditor does not list open nothing.
     */
    override fun openDocumentEditing(type: DocumentType, safe: Boolean) = openEditor(type, null)

    /** Изменение документа [type]; [args] — какой документ и чей ("id", "childId"), когда оно открыто с экрана документа. */
    private fun openEditor(type: DocumentType, args: Bundle?) = when (type) {
        DocumentType.SNILS -> router.openScreen(Screens.screen<SnilsEditingFragment>(args))
        DocumentType.INN -> router.openScreen(Screens.screen<PersonalInnFragment>(args))
        DocumentType.NAME_CHANGE_CERT -> router.openScreen(Screens.screen<ChangeNameEditingFragment>(args))
        DocumentType.DIVORCE_CERT -> router.openScreen(Screens.screen<DivorceCertificateEditingFragment>(args))
        DocumentType.MDCL_PLCY -> router.openScreen(Screens.screen<OmsEditingFragment>(args))
        DocumentType.MARRIED_CERT -> router.openScreen(Screens.screen<MarriageCertificateEditingFragment>(args))
        DocumentType.FRGN_PASS -> router.openScreen(Screens.screen<FrgnEditingFragment>(args))
        DocumentType.RF_PASSPORT -> router.openScreen(Screens.screen<RfPassportEditingFragment>(args))
        DocumentType.RF_DRIVING_LICENSE -> router.openScreen(Screens.screen<DriverLicenseEditingFragment>(args))
        DocumentType.VEHICLE_CERT -> router.openScreen(Screens.screen<CertRegTransportEditingFragment>(args))
        DocumentType.MLTR_ID -> router.openScreen(Screens.screen<MilitaryIdEditingFragment>(args))
        // All four birth certificate variants share one editor. Unlisted types, for example
        // RSDNC_PERMIT, return Unit.
        DocumentType.BRTH_CERT, DocumentType.RF_BRTH_CERT, DocumentType.OLD_BRTH_CERT, DocumentType.FID_BRTH_CERT ->
            router.openScreen(Screens.screen<BirthCertificateEditingFragment>(args))
        else -> Unit
    }
    /**
     * Scanned links and other document links alike open in the web form with the user's session.
     */
    override fun openDocumentUrl(url: String, fromScanner: Boolean) = router.openScreen(Screens.webForm(url))
    /**
     * Both QR failures use QrErrorFragment. An invalid document passes its title; an unknown code
     * passes no arguments.
     */
    override fun showDocumentInvalid(title: String) = router.openScreen(Screens.screen<QrErrorFragment>(bundleOf("qr_title_key" to title)))
    override fun showNotFound() = router.openScreen(Screens.screen<QrErrorFragment>())
    /**
     * After this step the name change certificate editor opens.
     */
    override fun showNextScreen() = openDocumentEditing(DocumentType.NAME_CHANGE_CERT)
    override fun showLoadError() = Unit
    override fun showDocumentsUnavailable() = Unit
    /**
     * The message comes from the document module's resources and is handed to the caller's show
     * callback; this method displays nothing itself.
     */
    override fun onError(show: (String) -> Unit) = show(context.getString(ru.obvera.document.R.string.inn_find_error))
    override fun openMltrId() = openDocumentEditing(DocumentType.MLTR_ID)
    override fun openSnils() = navigateToDocument(DocumentType.SNILS)
    override fun navigateToForeignPassport() = openDocumentEditing(DocumentType.FRGN_PASS)
    /**
     * The id is wrapped in a DataDocumentItem so navigateToDocument can put it under "id". For
     * example, (MARRIED_CERT, "42") opens MarriageCertificateFragment with id "42", while
     * RF_PASSPORT opens its screen without arguments.
     */
    override fun openDocumentDetails(type: DocumentType, id: String?) = navigateToDocument(type, DataDocumentItem(id, type))
    /**
     * Passes the failed document type together with the failure flag set to true.
     */
    override fun showDocumentError(isPassport: Boolean, isETrudBook: Boolean, documentType: DocumentType) = router.openScreen(
        Screens.screen<PersonalDocsNotVerifiedFragment>(bundleOf("is_failed_key" to true, "document_failed_type_key" to documentType))
    )
    /**
     * The same scanner screen as openBarcodeScanner. The whole config goes under "config".
     */
    override fun openCameraScan(config: BaseBarcodeFragment.BarcodeScreenConfig) =
        router.openScreen(Screens.screen<DocumentQrScanFragment>(bundleOf("config" to config)))
    override fun goBack() = router.exit()
    /** Сохранённое свидетельство о браке или разводе открывается на месте его изменения. */
    override fun openDocument(item: DataDocumentItem) {
        router.exit()
        navigateToDocument(item.type, item)
    }
    override fun navigateBack() = router.exit()
    /**
     * With replace, the current screen is removed first, so the section takes its place in the
     * chain. Without it, the section opens on top.
     */
    override fun navigateToPreviousMarriagesSection(replace: Boolean) {
        if (replace) router.exit()
        router.openScreen(Screens.screen<PreviousMarriagesFragment>())
    }
    /**
     * Screens.dialog makes this a DialogScreen, so it is shown as a bottom sheet over the current
     * screen.
     */
    override fun openSupport() = router.openScreen(Screens.dialog<FaqCommunicationMethodsBottomSheetDialog>())
    /**
     * Same replace rule as for previous marriages, then the family section opens.
     */
    override fun navigateToFamilySection(replace: Boolean) {
        if (replace) router.exit()
        openFamilyDocuments()
    }
    override fun openChild(childId: String) = router.openScreen(Screens.screen<ChildDocumentsFragment>(bundleOf("childId" to childId)))
    override fun navigateToDocumentDetails(type: DocumentType, childId: String?) = navigateToDocument(type, childId = childId)
    /**
     * For SNILS, INN and the medical policy the child id goes to the editor. Here INN uses
     * InnEditingFragment, whereas openEditor maps INN to PersonalInnFragment. Other types fall
     * back to openDocumentEditing, which passes neither document nor childId.
     */
    override fun navigateToAddDocument(type: DocumentType, document: Document?, childId: String?) = when (type) {
        DocumentType.SNILS -> router.openScreen(Screens.screen<SnilsEditingFragment>(bundleOf("childId" to childId)))
        DocumentType.INN -> router.openScreen(Screens.screen<InnEditingFragment>(bundleOf("childId" to childId)))
        DocumentType.MDCL_PLCY -> router.openScreen(Screens.screen<OmsEditingFragment>(bundleOf("childId" to childId)))
        else -> openDocumentEditing(type)
    }
    override fun openAddChild() = router.openScreen(Screens.screen<ChildEditingFragment>())
    override fun openFamilyRegistry() = Unit
    /**
     * Each new document opens its type's editor without arguments, just as openDocumentEditing
     * does.
     */
    override fun openNewDocument(type: DocumentType, document: Document?, navigateFrom: DocumentNavigationLocation?, force: Boolean) =
        openDocumentEditing(type)
    override fun dismiss() = router.exit()
    override fun close() = router.exit()
    override fun openPhotoConfirmation(photoUri: Uri) =
        router.openScreen(Screens.screen<ConfirmationPhotoFragment>(bundleOf("photoUri" to photoUri)))
    override fun closePhotoConfirmation(confirmed: Boolean) = router.exit()
    override fun closeQrScanner() = router.exit()
    /**
     * The scan type goes under "isDriverLicense", and the document types go as a new ArrayList, a
     * list type a Bundle can hold.
     */
    override fun openScanner(scanType: ScanType, documentTypes: List<ScanDocumentType>) = router.openScreen(
        Screens.screen<DocumentScanFragment>(bundleOf("isDriverLicense" to scanType, "typeList" to ArrayList(documentTypes)))
    )
    override fun openChangeIdentity() = router.openScreen(Screens.screen<IdentityDocumentFragment>())
    /** Адрес регистрации паспорта: экрана адреса на карте у документов нет. */
    override fun openAddress(type: AddressType, address: Address?, addresses: List<Address>?, navigationLocation: NavigationLocation) = Unit
    override fun selectCitizenship(citizenship: Citizenship) {
        // Sets the result on the same key, and in the same fragment manager, that
        // chooseCitizenship listens on. The value goes under "citizenship_key". Without an
        // attached activity no result is sent, but the picker still closes.
        activity?.supportFragmentManager?.setFragmentResult("citizenship_bundle", bundleOf("citizenship_key" to citizenship))
        router.exit()
    }
    override fun closeCitizenship() = router.exit()
    override fun back() = router.exit()
    override fun openDetails(year: Int) = router.openScreen(Screens.screen<TwoNdflFragment>(bundleOf("two_ndfl_year_key" to year)))
    override fun openSupportRequest() = openSupport()
    override fun openRequestTwoNdfl() = Unit
    /**
     * Support links and plain URLs both go through openDocumentUrl with fromScanner false, so they
     * open in the web form.
     */
    override fun openSupportLink(link: String) = openDocumentUrl(link, false)
    override fun openItem(type: IncomeAndFeesItemType) = router.openScreen(Screens.screen<IncomeAndInsuranceFragment>(
        bundleOf("income_and_insurance_key_config" to IncomeAndInsuranceFragment.IncomeAndInsuranceScreenConfig(type))
    ))
    override fun openReferenceRequest() = Unit
    override fun openUrl(url: String) = openDocumentUrl(url, false)
    override fun openDocuments() = router.exit()
    /**
     * Replaces the whole chain with the main root screen.
     */
    override fun navigateToHome() = router.newRootScreen(AppScreen.Main.screen)
    override fun finish() = router.exit()
    /**
     * The FAQ id is passed as a string, or null when absent. For example, id 12 becomes "12".
     */
    override fun openFaq(id: Int?, category: String) =
        router.openScreen(Screens.screen<FaqQuestionFragment>(bundleOf("faqId" to id?.toString(), "category" to category)))
    override fun openEducationDocument(stateData: EducDocStateData, rawDocument: EducDocument) = router.openScreen(
        Screens.screen<EducationMainDetailsFragment>(bundleOf("educ_doc_state_key" to stateData, "educ_doc_document_key" to rawDocument))
    )
    override fun openYear(year: Int) = router.openScreen(Screens.screen<EgeResultDetailsFragment>(bundleOf("ege_year_key" to year)))
    override fun closeEducation() = router.exit()

    /**
     * details and qrCode may be null and are then stored as null entries.
     */
    override fun openDocumentDetails(details: DocumentDetailsData?, qrCode: String?) = router.openScreen(
        Screens.screen<DocumentDetailsFragment>(bundleOf("document_details_list_key" to details, "document_details_qr_code" to qrCode))
    )

    override fun navigateToDocument(
        type: DocumentType, documentItem: DocumentItem?, document: Document?, fromStatus: String?, personal: PersonalResponse?,
        childId: String?, fromLocation: DocumentNavigationLocation?, usePrevChildId: Boolean
    ) {
        // The id comes from document first, then documentItem. For example,
        // openDocumentDetails(DIVORCE_CERT, "7") has no document, so "7" is used. Only the
        // marriage, divorce, vehicle and name change screens receive this bundle.
        val id = bundleOf("id" to (document?.id ?: documentItem?.id))
        // С экрана документа (его панель действий передаёт документ) — изменение этого документа.
        if (document != null) return openEditor(type, bundleOf("id" to document.id, "childId" to childId))
        // INN, SNILS, the medical policy and birth certificates receive only childId. Passports,
        // the military ID, the licence and the residence, refugee, immigration and foreign-citizen
        // documents open without arguments. Unlisted types open nothing.
        when (type) {
            DocumentType.MARRIED_CERT -> router.openScreen(Screens.screen<MarriageCertificateFragment>(id))
            DocumentType.DIVORCE_CERT -> router.openScreen(Screens.screen<DivorceCertificateFragment>(id))
            DocumentType.VEHICLE_CERT -> router.openScreen(Screens.screen<CertRegTransportFragment>(id))
            DocumentType.INN -> router.openScreen(Screens.screen<InnFragment>(bundleOf("childId" to childId)))
            DocumentType.SNILS -> router.openScreen(Screens.screen<SnilsFragment>(bundleOf("childId" to childId)))
            DocumentType.MLTR_ID -> router.openScreen(Screens.screen<MilitaryIdFragment>())
            DocumentType.RF_DRIVING_LICENSE -> router.openScreen(Screens.screen<DriverLicenseFragment>())
            DocumentType.MDCL_PLCY -> router.openScreen(Screens.screen<OmsFragment>(bundleOf("childId" to childId)))
            DocumentType.RF_PASSPORT -> router.openScreen(Screens.screen<RfPassportFragment>())
            DocumentType.FRGN_PASS -> router.openScreen(Screens.screen<FrgnPassportFragment>())
            DocumentType.RSDNC_PERMIT -> router.openScreen(Screens.screen<ResidenceCertFragment>())
            DocumentType.RFG_CERT -> router.openScreen(Screens.screen<RefugeCertFragment>())
            DocumentType.CERT_REG_IMM -> router.openScreen(Screens.screen<ImmigrantCertFragment>())
            DocumentType.FID_DOC -> router.openScreen(Screens.screen<FidDocumentFragment>())
            DocumentType.NAME_CHANGE_CERT -> router.openScreen(Screens.screen<ChangeNameFragment>(id))
            DocumentType.BRTH_CERT, DocumentType.RF_BRTH_CERT, DocumentType.OLD_BRTH_CERT, DocumentType.FID_BRTH_CERT ->
                router.openScreen(Screens.screen<BirthCertificateFragment>(bundleOf("childId" to childId)))
            else -> Unit
        }
    }

    /** Изменение ИНН; [path] — откуда открыто (PathBeforeEditingInnScreen). */
    override fun navigate(path: String) =
        router.openScreen(Screens.screen<InnEditingFragment>(bundleOf("pathBeforeEditingInn" to path)))
}
