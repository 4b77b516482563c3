/*
 * Edits the person's Russian driving licence document (RF_DRIVING_LICENSE) through six form
 * fields: series and number, issue date, issuer, expiry date, driving experience year, and a list
 * of categories. buildData picks the existing licence from the person's data, or a blank one, and
 * stores the birth date and the date eighteen years later as text. Validators read those two texts
 * lazily, so buildData has to run before they can check anything. onDataReady then fills the
 * fields and registers them with validationController, and getCurrentDocument copies the field
 * values back into a Document for saving. A camera scan can overwrite any field through
 * onScanResult.
 */
package ru.obvera.document.presentation.viewModel.transport

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import java.util.Calendar

import ru.obvera.document.domain.DriverLicenseHint
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.view.dialog.HintTabDialogProfile
import ru.obvera.document.presentation.viewModel.BaseDocumentEditingViewModelOld
import ru.obvera.document_api.validation.fields.FormDateField
import ru.obvera.document_api.validation.fields.FormListField
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.document_api.domain.TransportCategory
import ru.obvera.gosuslugi_core.data.BasicHintList
import ru.obvera.gosuslugi_core.data.HintTab
import ru.obvera.scanner_api.data.model.ScanDocumentType
import ru.obvera.scanner_api.data.model.ScanResponse
import ru.obvera.scanner_api.data.model.ScanType
import ru.obvera.uicomponents.data.EditBottomMessageType
import ru.obvera.uicomponents.data.EditIcons
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.extensions.requestPermission
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.utils.extensions.formatDate
import ru.obvera.core.utils.extensions.notifyChanged
import ru.obvera.core.utils.extensions.toDate
import ru.obvera.document.DocumentResources.DrawableResources
import ru.obvera.document.R
import ru.obvera.document.DocumentResources.StringResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.builder.configure
import ru.obvera.profile_api.validation.builder.date
import ru.obvera.profile_api.validation.builder.minDate
import ru.obvera.profile_api.validation.builder.optional
import ru.obvera.profile_api.validation.builder.pattern
import ru.obvera.profile_api.validation.builder.wordLength
import ru.obvera.profile_api.validation.builder.yearRange
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.addField
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.permissions.api.PermissionType
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.scanner.CameraStorage
import ru.obvera.scanner.ImageScanController
import javax.inject.Provider

/**
 * View model for DriverLicense editing
 */
@Suppress("TooManyFunctions")
class DriverLicenseEditingViewModel(
    private val documentAddOrEditUseCase: DocumentAddOrEditUseCase,
    profilePrefs: ProfilePrefs,
    profileCoordinator: DocumentCoordinator,
    documentRepository: DocumentRepository,
    documentInteractor: DocumentInteractor,
    validationController: ValidationController,
    private val resourcesProvider: Provider<Resources>,
    val imageScanController: ImageScanController,
    private val validatorsBuilder: ValidatorsBuilder,
    private val activity: Provider<AppCompatActivity>,
    val cameraStorage: CameraStorage
) : BaseDocumentEditingViewModelOld(
    documentAddOrEditUseCase,
    profileCoordinator,
    documentInteractor,
    profilePrefs,
    documentRepository,
    validationController
) {

    /**
     * Document type for value saving
     */
    override val documentType = DocumentType.RF_DRIVING_LICENSE

    /**
     * Text of birth date, uses for parse another field info
     */
    private var birthDateText: String? = null

    /**
     * Text of adult date, uses for parse another field info
     */
    private var adultDateText: String? = null

    /**
     * Series + number
     * Controller of document series and number with validation
     */
    val seriesNumberField: FormTextField = FormTextField(
        modelScope = modelScope,
        key = ID_SERIES,
        validator = validatorsBuilder.configure(
            length = 11,
            id = ID_SERIES
        )
            .pattern(patterns = listOf("[А-ЯЁЙа-яёй0-9]{4} [0-9]{6}"), error = resourcesProvider.get().getString(StringResources.driver_series_number_validation_error))
            .build(),
        // The icon click starts document scanning
        iconData = EditIcons(
            iconCustom = 0,
            iconDelete = DrawableResources.ic_clear_text,
            onClickListener = View.OnClickListener { onCameraPermission() }
        )
    )

    /**
     * Date, when driver license was get
     * Controller of document issue date with validation
     */
    val issueDateField: FormDateField = FormDateField(
        modelScope = modelScope,
        key = ID_DATE,
        validator = validatorsBuilder
            .configure(id = ID_DATE)
            .date(
                false,
                resourcesProvider.get().getString(StringResources.driver_issue_date_error)
            )
            .minDate(
                minimumDateText = { birthDateText.orEmpty() },
                anyDate = true,
                minErrorMessage = resourcesProvider.get().getString(StringResources.driver_issue_date_birth_error)
            )
            .minDate(
                minimumDateText = { adultDateText.orEmpty() },
                anyDate = true,
                minErrorMessage = resourcesProvider.get().getString(StringResources.driver_experience_majority_actual_error)
            )
            .build()
    )

    /**
     * Department that issued the driver license
     * Controller of document issued by with validation
     */
    val issuedByField: FormTextField = FormTextField(
        modelScope = modelScope,
        key = ID_ISSUED_BY,
        validator = validatorsBuilder
            .configure(
                emptyError = resourcesProvider.get().getString(StringResources.documents_not_required),
                emptyType = EditBottomMessageType.NONE,
                length = 233,
                lengthErrorMessage = resourcesProvider.get().getString(StringResources.driver_issued_by_length_error)
            )
            .wordLength(resourcesProvider.get().getString(StringResources.word_length_error))
            .pattern(patterns = listOf("[^<>&]*"), error = resourcesProvider.get().getString(StringResources.driver_issued_by_error))
            .optional(resourcesProvider.get().getString(StringResources.documents_not_required))
            .build()
    )

    /**
     * Year, from which the driving experience starts
     * Controller of driving experience with validation
     */
    val experienceField: FormTextField = FormTextField(
        modelScope = modelScope,
        key = ID_EXPERIENCE,
        validator = validatorsBuilder.configure(
            emptyError = resourcesProvider.get().getString(StringResources.documents_not_required),
            emptyType = EditBottomMessageType.NONE
        )
            .yearRange(
                min = { MIN_YEAR },
                max = { MAX_YEAR },
                errorMessage = resourcesProvider.get().getString(StringResources.driver_experience_helper)
            )
            .yearRange(
                // Get calendar from birthday date
                min = {
                    Calendar.getInstance().apply {
                        // The lower bound is the calendar year of the birth date that buildData
                        // stored, read each time validation runs; with a birth date of 15.03.1990
                        // the experience year must fall between 1990 and the current year.
                        timeInMillis = birthDateText.toDate().time
                    }.get(Calendar.YEAR)
                },
                max = { Calendar.getInstance().get(Calendar.YEAR) },
                errorMessage = resourcesProvider.get().getString(StringResources.driver_experience_birthdate_error)
            )
            .yearRange(
                min = {
                    Calendar.getInstance().apply {
                        // Same check against the date eighteen years after birth; for a birth year
                        // of 1990 the earliest accepted experience year becomes 2008.
                        timeInMillis = adultDateText.toDate().time
                    }.get(Calendar.YEAR)
                },
                max = { Calendar.getInstance().get(Calendar.YEAR) },
                errorMessage = resourcesProvider.get().getString(StringResources.driver_experience_majority_error)
            )
            .yearRange(
                min = { MIN_EXPERIENCE_YEAR },
                max = {
                    Calendar.getInstance().apply {
                        // The upper bound follows the issue date field's current text, so an
                        // experience year later than the year the licence was issued fails with
                        // driver_experience_error.
                        timeInMillis = issueDateField.value.toDate().time
                    }.get(Calendar.YEAR)
                },
                errorMessage = resourcesProvider.get().getString(StringResources.driver_experience_error)
            )
            .optional(resourcesProvider.get().getString(StringResources.documents_not_required))
            .build(),
        iconData = EditIcons(
            iconCustom = DrawableResources.ic_hint,
            iconDelete = DrawableResources.ic_clear_text,
            onClickListener = View.OnClickListener { showHintDialog(DriverLicenseHint.FIRST_DATE_OF_ISSUE) }
        )
    )

    /**
     * Text watcher that re-emits the experience field state after each text change
     */
    val categoryListener: SimpleTextWatcher = object : SimpleTextWatcher() {
        // Any edit in the text input this watcher is attached to makes the experience field
        // refresh as well.
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            // refresh goes through the experience field's own controller; nothing in this view
            // model changes the year bounds here.
            experienceField.refresh()
        }
    }

    /**
     * Driver license expiration date field controller
     */
    val expiryDateField = FormDateField(
        modelScope = modelScope,
        key = ID_EXPIRY_DATE,
        validator = validatorsBuilder
            .configure(id = ID_EXPIRY_DATE)
            .date(true, resourcesProvider.get().getString(StringResources.expiry_date_error))
            .build()
    )

    /**
     * Driver license category field controller
     */
    val categoryField: FormListField<String> = FormListField(
        modelScope = modelScope,
        key = ID_CATEGORY,
        validator = arrayListOf()
    )

    /**
     * The base reset runs first, then all six fields are registered with the shared
     * validationController. categoryField is built with an empty validator list, so it is
     * registered but carries no checks of its own.
     */
    override fun resetValidation() {
        super.resetValidation()
        validationController.run {
            addField(seriesNumberField)
            addField(issueDateField)
            addField(issuedByField)
            addField(expiryDateField)
            addField(experienceField)
            addField(categoryField)
        }
    }

    /**
     * Rebuilds the document from the one the base class returns and overwrites only the
     * licence-specific properties with the current field values; every other property is kept from
     * super.
     */
    override fun getCurrentDocument(): Document {
        val document = super.getCurrentDocument()
        // Series and number come from splitting the combined field on spaces: "7701 123456" gives
        // series "7701" and number "123456", which matches the "4 characters, space, 6 digits"
        // pattern the field validates.
        val series = seriesNumberField.value.split(" ")[0]
        val number = seriesNumberField.value.split(" ")[1]

        val expiryDate = expiryDateField.value
        val issueDate = issueDateField.value
        val issuedBy = issuedByField.value
        val experience = experienceField.value
        // An empty category list is saved as null, which mirrors onDataReady turning a null list
        // into an empty one.
        return document.copy(
            number = number,
            series = series,
            categories = categoryField.state.value.ifEmpty { null },
            expiryDate = expiryDate,
            issueDate = issueDate,
            issuedBy = issuedBy,
            experience = experience
        )
    }

    /**
     * Runs before onDataReady. It fills birthDateText and adultDateText, which the issue date and
     * experience validators read later, and returns the document to edit.
     */
    override fun buildData(personData: PersonData, args: Bundle): Document {
        // Field of document issue date
        // Check, that birthday date less then issue date

        Calendar.getInstance().apply {
            // birthDateText holds the person's birth date as "dd.MM.yyyy", so the issue date's
            // minDate rule can compare against it.
            time = personData.birthDate.toDate()
            birthDateText = timeInMillis.formatDate("dd.MM.yyyy")
        }

        // Field of document issue date
        // Check, that adult date less then issue date

        Calendar.getInstance().apply {
            time = personData.birthDate.toDate()
            // The adult date is the birth date plus 18 calendar years; for example, 10.05.2000
            // becomes 10.05.2018. Calendar.add keeps the day inside the target month, so
            // 29.02.2000 becomes 28.02.2018.
            add(Calendar.YEAR, 18)
            adultDateText = timeInMillis.formatDate("dd.MM.yyyy")
        }

        // Takes the first document of type RF_DRIVING_LICENSE in the person's list. If there is no
        // list or no such document, a new empty Document of this screen's type is returned, so
        // editing always has a target.
        return personData.documentList?.find {
            it.type == DocumentType.RF_DRIVING_LICENSE
        } ?: Document(type = documentType)
    }

    override fun onDataReady(document: Document) {
        super.onDataReady(document)
        // Series and number are shown only when both are present, joined by one space into the
        // same "series number" form that getCurrentDocument splits again.
        if (!document.series.isNullOrBlank() && !document.number.isNullOrBlank()) {
            seriesNumberField.textFlow.value = "${document.series} ${document.number}"
        }
        document.expiryDate?.run {
            expiryDateField.textFlow.value = this
        }
        document.issueDate?.run {
            issueDateField.textFlow.value = this
        }
        document.issuedBy?.run {
            issuedByField.textFlow.value = this
        }
        document.experience?.run {
            experienceField.textFlow.value = this
        }
        // A missing category list becomes an empty mutable list, so toggling and scanning always
        // work on an existing list.
        categoryField.state.value = document.categories?.toMutableList() ?: mutableListOf()
        // Validation is registered only after every field has its loaded text, so the fields are
        // added to the controller with the document's values already in place.
        resetValidation()
    }

    /**
     * On driver license category checkbox selected by user
     * @param category category selected
     */
    fun onCategorySelected(category: TransportCategory) {
        // This toggles the category: its name is removed if already selected and added otherwise.
        // The change is made on a copy, so observers see a list that differs from the last one.
        categoryField.state.notifyChanged {
            find { it == category.name }?.let {
                remove(it)
            } ?: add(category.name)
        }
    }

    /** Серия и номер введены (кнопка «Готово» клавиатуры): поле проверяется. */
    fun onSeriesSubmitted() = seriesNumberField.refresh()

    /**
     * Called when the series field's icon is tapped. The scanner opens in HORIZONTAL_DEFAULT mode
     * only when the camera permission is granted; a denial does nothing here.
     */
    fun onCameraPermission() {
        requestPermission(PermissionType.CAMERA) { isCameraAccepted ->
            if (isCameraAccepted.isGranted) {
                coordinator.openScanner(ScanType.HORIZONTAL_DEFAULT, emptyList())
            }
        }
    }

    fun onScanResult(response: NetworkResult<ScanResponse>) {
        // The scan controller is released and the loader hidden before the result is looked at, so
        // both happen on success and on failure alike.
        imageScanController.release()
        hideLoading()
        if (response.isSuccess) {
            // A successful result with no data leaves every field unchanged.
            response.data?.run {
                applyScanResponse(this)
            }
        } else {
            // A scan error whose code equals ScanResponse.errorCode counts as an unrecognised
            // document and gets its own message; it is not passed to the network error handler.
            if (response.error?.errorInfo?.errorCode == ScanResponse.errorCode) {
                showDialog(
                    DialogParams(
                        titleRes = StringResources.camera_error_could_not_be_recognize_title,
                        messageRes = StringResources.camera_error_recognize_unknown_description
                    )
                )
            } else {
                // Any other error goes to NetworkErrorHandler first, and then the generic scan
                // error dialog is shown as well.
                response.error?.let(NetworkErrorHandler::handle)
                showDialog(
                    DialogParams(
                        titleRes = StringResources.camera_error_could_not_be_recognize_title,
                        messageRes = StringResources.camera_scan_unknown_error
                    )
                )
            }
        }
    }

    private fun applyScanResponse(response: ScanResponse) {
        // Only the first recognised item of type DRIVER_LICENSE_2011_FRONT is used; items of other
        // types are ignored. If there is none, nothing changes.
        response.items?.find {
            it.docType == ScanDocumentType.DRIVER_LICENSE_2011_FRONT
        }?.run {
            // Each scanned value overwrites its field only when the scan returned that key, so
            // fields the scanner missed keep whatever the user typed.
            getStringField("issuer")?.let {
                issuedByField.textFlow.value = it
            }
            getStringField("date_from")?.let {
                issueDateField.textFlow.value = it
            }
            getStringField("date_end")?.let {
                expiryDateField.textFlow.value = it
            }
            // The scanned "number" value goes into the combined series and number field as one
            // string, so the scan has to supply it in "series number" form to pass the pattern
            // check.
            getStringField("number")?.let {
                seriesNumberField.textFlow.value = it
            }
            // Scanned categories replace the current selection; see applyCategories.
            getStringField("category")?.let { categoriesString ->
                applyCategories(categoriesString)
            }
        }
    }

    /**
     * Turns a space-separated category string from the scan into stored category names.
     */
    private fun applyCategories(categoriesString: String) {
        // The change is made on a copy, so observers see the scanned categories.
        categoryField.state.notifyChanged {
            // Clearing first means the scanned categories replace any the user had selected
            // instead of being merged with them.
            clear()
            // Tokens are separated by single spaces. A token is kept only if convertCategory
            // recognizes it, and the name of the recognized category is what gets stored.
            categoriesString
                .split(" ")
                .forEach { categoryStr ->
                    TransportCategory.convertCategory(categoryStr)?.let {
                        // The stored value is the enum name returned by convertCategory, the same
                        // form onCategorySelected adds and removes, so toggling a scanned category
                        // off works.
                        add(it.name)
                    }
                }
        }
    }

    /**
     * Method for showing tabs hint dialog [HintTabDialogProfile] for user
     * @param tabs Hint dialog tabs
     */
    private fun showHints(

        vararg tabs: HintTab
    ) {
        // A new dialog is built on every call. The activity is fetched from its provider only when
        // the dialog is shown, and the dialog is shown on that activity's support fragment manager
        // under HintTabDialogProfile.tagName.
        HintTabDialogProfile()
            .withHint(BasicHintList(tabs.toList()), R.layout.item_hint_profile)
            .show(activity.get().supportFragmentManager, HintTabDialogProfile.tagName)
    }

    /**
     * Method for driver license hints which calls tabs dialog
     * @param typeHint type hint for showing
     */
    fun showHintDialog(typeHint: DriverLicenseHint) {
        // Each hint type maps to fixed string resources; hint types not listed here show nothing.
        when (typeHint) {
            DriverLicenseHint.SERIES_NUMBER -> {
                // The series and number hint has two tabs with the same title and different
                // descriptions, one for the new document form and one for the old.
                showHints(HintTab(
                    0,
                    resourcesProvider.get().getString(StringResources.driver_hint_series_number_title),
                    resourcesProvider.get().getString(StringResources.driver_hint_series_number_description_new_document)
                ), HintTab(
                    0,
                    resourcesProvider.get().getString(StringResources.driver_hint_series_number_title),
                    resourcesProvider.get().getString(StringResources.driver_hint_series_number_description_old_document)
                ))
            }
            DriverLicenseHint.FIRST_DATE_OF_ISSUE -> {
                // This is the hint opened by the experience field's icon.
                showHints(HintTab(
                    0,
                    resourcesProvider.get().getString(StringResources.driver_hint_first_date_of_issue_title),
                    resourcesProvider.get().getString(StringResources.driver_hint_first_date_of_issue_description)
                ))
            }
            DriverLicenseHint.OPEN_CATEGORY_DRIVER_LICENSE -> {
                showHints(HintTab(
                    0,
                    resourcesProvider.get().getString(StringResources.driver_hint_open_category_title),
                    resourcesProvider.get().getString(StringResources.driver_hint_open_category_description)
                ))
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Any year from 1000 to 9999, that is, any four-digit year, passes the first experience
         * rule.
         */
        private const val MIN_YEAR = 1000
        private const val MAX_YEAR = 9999
        private const val MIN_EXPERIENCE_YEAR = 1000

        /**
         * These keys are given to the form fields, and the series and issue date keys are also
         * passed as the validator id.
         */
        private const val ID_SERIES = "seriesNumber"
        private const val ID_DATE = "dulIssueDate"
        private const val ID_EXPIRY_DATE = "expiryDate"
        private const val ID_ISSUED_BY = "issuedBy"
        private const val ID_EXPERIENCE = "experience"
        private const val ID_CATEGORY = "category"

    }
}
