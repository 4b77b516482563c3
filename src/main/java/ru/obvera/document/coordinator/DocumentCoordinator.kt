package ru.obvera.document.coordinator

import ru.obvera.scanner_api.data.model.ScanDocumentType
import ru.obvera.scanner_api.data.model.ScanType
import android.net.Uri
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.domain.Address
import ru.obvera.address_api.domain.NavigationLocation
import ru.obvera.core.presentation.view.barcode.BaseBarcodeFragment
import ru.obvera.document.presentation.data.DocumentDetailsData
import ru.obvera.document.presentation.data.EducDocStateData
import ru.obvera.document_api.data.models.education.EducDocument
import ru.obvera.document_api.data.models.Citizenship
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.ProfileUpgradeRequest
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.DataDocumentItem
import ru.obvera.document_api.domain.DocumentItem
import ru.obvera.document_api.domain.DocumentNavigationLocation
import ru.obvera.document_api.presentation.data.DocumentWithQR

/**
 * Переходы экранов документов; реализует приложение.
 */
interface DocumentCoordinator {
    fun openCriticalErrorScreen()
    fun openBarcodeScanner(config: BaseBarcodeFragment.BarcodeScreenConfig)
    fun openAddDocument()
    fun openDocumentSearch()
    fun openDocumentQrCodes(documents: List<DocumentWithQR>)
    fun openPersonalDocuments()
    fun openFamilyDocuments()
    fun openTransportDocuments()
    fun openHealthDocuments()
    fun openWorkAndPension()
    fun openEducation()
    fun openBenefits()
    /** Сведения о назначенных пособиях и выплатах. */
    fun openHistory()
    /** Настройки приложения. */
    fun openSettings()
    fun openIncomeAndTaxes()
    fun openLawAndOrder()
    fun openRealEstate()
    fun openFanCard()
    fun openStepOne()
    fun openStepTwo()
    fun openStepThree()
    /** Подтверждение учётной записи, открытое из [source]. */
    fun openCfm(source: String)
    fun upgradeRfPassport(request: ProfileUpgradeRequest, isFailed: Boolean? = null)
    fun upgradeForeignPassport(request: ProfileUpgradeRequest, isFailed: Boolean)
    fun chooseCitizenship(code: String?, onChosen: (Citizenship) -> Unit)
    fun onDocumentAdded()
    fun submit()
    fun open()
    fun onDocumentDeleted()

    /** A changed document has been saved. */
    fun onDocumentSaved()
    fun openDocumentEditing(type: DocumentType, safe: Boolean = false)
    fun openDocumentUrl(url: String, fromScanner: Boolean)
    fun showDocumentInvalid(title: String)
    fun showNotFound()
    /** Личные документы недоступны. */
    fun showDocumentsUnavailable()
    /** Текст ошибки документа передаётся в [show]. */
    fun onError(show: (String) -> Unit)
    /** Военный билет. */
    fun openMltrId()
    /** СНИЛС. */
    fun openSnils()
    /** Заграничный паспорт: его добавление. */
    fun navigateToForeignPassport()
    /** Экран документа [type] с id [id]. */
    fun openDocumentDetails(type: DocumentType, id: String? = null)
    /** Документ [documentType] не прошёл проверку. */
    fun showDocumentError(isPassport: Boolean, isETrudBook: Boolean, documentType: DocumentType)
    /** Экран, следующий за свидетельством о перемене имени: его изменение. */
    fun showNextScreen()
    /** Документы не загрузились. */
    fun showLoadError()
    fun openCameraScan(config: BaseBarcodeFragment.BarcodeScreenConfig)
    fun goBack()
    fun openDocument(item: DataDocumentItem)
    fun navigateBack()

    /** Back from a child's document to the child's screen (the one under it). */
    fun navigateBackToChild() = navigateBack()

    /** The camera scanner of [documentTypes]; [scanType] is the frame the screen shows. */
    fun openScanner(scanType: ScanType, documentTypes: List<ScanDocumentType>) {}

    /** The identity document shown is no longer in the user's data: back from its screen. */
    fun onDocumentMissing() = navigateBack()

    /** The address [address] of kind [type] (the registered address of a passport) on its screen. */
    fun openAddress(type: AddressType, address: Address?, addresses: List<Address>?, navigationLocation: NavigationLocation)

    /** A child's INN has been saved: back to the child's screen. */
    fun onInnFound() = navigateBackToChild()

    /** The INN was saved without a child's data to show it in. */
    fun onInnNotFound() = navigateBack()

    /** The card of the document shown (its action button), e.g. the SNILS screen's. */
    fun openDocumentCard() {}

    /** INN editing, opened from [path] (a PathBeforeEditingInnScreen name), as the bundle's "pathBeforeEditingInn". */
    fun navigate(path: String) {}
    fun navigateToPreviousMarriagesSection(replace: Boolean)
    fun navigateToFamilySection(replace: Boolean)

    /** Документы ребёнка [childId]. */
    fun openChild(childId: String)

    /** Данные нового ребёнка. */
    fun openAddChild()

    /** Добавление ребёнка из диалога раздела «Семья». */
    fun openAddChildDialog() = openAddChild()

    /** Документ вида [type] ребёнка [childId]. */
    fun navigateToDocumentDetails(type: DocumentType, childId: String?)

    /** Новый документ вида [type] ребёнка [childId]. */
    fun navigateToAddDocument(type: DocumentType, document: Document?, childId: String?)

    /** Связь со службой поддержки. */
    fun openSupport()

    /** Сведения о семье из реестра. */
    fun openFamilyRegistry()

    /** Новый документ вида [type] (с данными [document], если есть), добавляемый из раздела [navigateFrom]. */
    fun openNewDocument(type: DocumentType, document: Document?, navigateFrom: DocumentNavigationLocation?, force: Boolean)
    fun dismiss()
    fun close()
    fun closePhotoConfirmation(confirmed: Boolean)
    fun openPhotoConfirmation(photoUri: Uri)
    fun closeQrScanner()
    fun openChangeIdentity()
    fun selectCitizenship(citizenship: Citizenship)
    fun closeCitizenship()
    fun back()
    fun finish()

    /** Вопрос справки [id] категории [category]. */
    fun openFaq(id: Int?, category: String)
    /** Документ об образовании [rawDocument]; [stateData] — состояние сведений об образовании. */
    fun openEducationDocument(stateData: EducDocStateData, rawDocument: EducDocument)
    /** Результаты ЕГЭ за год [year]. */
    fun openYear(year: Int)
    fun closeEducation()

    /** Справка 2-НДФЛ за год [year]. */
    fun openDetails(year: Int)
    /** Обращение в поддержку по 2-НДФЛ. */
    fun openSupportRequest()
    /** Запрос справок 2-НДФЛ, когда в приложении его отправить нельзя. */
    fun openRequestTwoNdfl()
    /** Страница поддержки по ссылке [link]. */
    fun openSupportLink(link: String)
    /** Сведения о доходах и взносах вида [type]. */
    fun openItem(type: ru.obvera.document.domain.IncomeAndFeesItemType)
    /** Запрос справки о доходах, когда в приложении его отправить нельзя. */
    fun openReferenceRequest()
    /** Страница [url] во встроенном браузере. */
    fun openUrl(url: String)
    /** Раздел «Документы». */
    fun openDocuments()

    /** Главный экран приложения. */
    fun navigateToHome()

    /** Экран документа по данным [details] или по отсканированному коду [qrCode]. */
    fun openDocumentDetails(details: DocumentDetailsData?, qrCode: String? = null)

    /** Экран документа [type]; [fromStatus] — номер документа, с которого пришли. */
    fun navigateToDocument(
        type: DocumentType,
        documentItem: DocumentItem? = null,
        document: Document? = null,
        fromStatus: String? = null,
        personal: PersonalResponse? = null,
        childId: String? = null,
        fromLocation: DocumentNavigationLocation? = null,
        usePrevChildId: Boolean = false
    )
}
