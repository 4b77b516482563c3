/*
 * Holds the form state for editing an RfPassport on top of IdentityWidgetViewModel. It adds a
 * combined series-and-number field and an issue id field, narrows the inherited birth and issue
 * date validators, and sets the issued-by rules. Data comes in either from a stored RfPassport
 * through fillFromDocument or from a camera scan through onScanResponse, and both paths write into
 * the field flows. getCurrentDocument reads the fields back, splitting series from number and
 * stripping the dash from the issue id. updateValidators runs the base registration first and then
 * adds this widget's fields to the contract's validation controller.
 */
package ru.obvera.document.presentation.viewModel.widget

import android.content.res.Resources
import android.view.View
import java.util.Calendar
import javax.inject.Provider
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.IdentityContract
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.RfPassport
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.profile_api.validation.builder.configure
import ru.obvera.profile_api.validation.builder.dateRangeValidator
import ru.obvera.profile_api.validation.builder.withPatterns
import ru.obvera.profile_api.validation.builder.withWordLength
import ru.obvera.profile_api.validation.controller.currentValue
import ru.obvera.profile_api.validation.controller.registerFields
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.scanner.CameraStorage
import ru.obvera.scanner.ImageScanController
import ru.obvera.scanner_api.data.model.ScanDocumentType
import ru.obvera.scanner_api.data.model.ScanResponse
import ru.obvera.uicomponents.data.EditIcons

class PassportEditWidgetViewModel(
    profilePrefs: ProfilePrefs,
    documentCoordinator: DocumentCoordinator,
    documentRepository: DocumentRepository,
    resources: Provider<Resources>,
    imageScanController: ImageScanController,
    identityContract: IdentityContract,
    validatorsBuilder: ValidatorsBuilder,
    cameraStorage: CameraStorage
) : IdentityWidgetViewModel<RfPassport>(
    profilePrefs,
    documentCoordinator,
    documentRepository,
    resources,
    imageScanController,
    identityContract,
    validatorsBuilder,
    cameraStorage
) {
    /**
     * Expects four digits, a space and six digits, for example "1234 567890". The icon's click
     * listener starts a passport scan through scanPassport.
     */
    val seriesNumberField = FormTextField(
        modelScope,
        "seriesNumber",
        validator = validatorsBuilder
            .configure(fieldName = "seriesNumber")
            .withPatterns(
                listOf("[0-9]{4} [0-9]{6}"),
                resourcesProvider.get()
                    .getString(DocumentResources.StringResources.add_identity_series_number_validation_error)
            )
            .build(),
        iconData = EditIcons(
            0,
            DocumentResources.DrawableResources.ic_clear_text,
            View.OnClickListener { scanPassport() }
        )
    )

    /**
     * Expects three digits, a dash and three digits, for example "123-456". getCurrentDocument
     * removes the dash before storing the value.
     */
    val issueIdField = FormTextField(
        modelScope,
        "issueId",
        validator = validatorsBuilder
            .configure(fieldName = "issueId")
            .withPatterns(
                listOf("[0-9]{3}-[0-9]{3}"),
                resourcesProvider.get()
                    .getString(DocumentResources.StringResources.add_identity_issue_id_validation_error)
            )
            .build()
    )

    /**
     * Delegates to fillFromRfPassport, which calls super.fillFromDocument directly. Calling
     * fillFromDocument there instead would dispatch back to this override and recurse.
     */
    override fun fillFromDocument(document: RfPassport) {
        fillFromRfPassport(document)
    }

    /**
     * Mapping is left to DocumentMapper, and the result may be null.
     */
    override fun createDocument(document: Document, response: PersonalResponse) =
        buildRfPassport(document, response)

    /**
     * The limit is passed as a lambda, so computeBirthDateLimit runs whenever the validator
     * invokes it instead of being fixed when the validator is built.
     */
    override fun buildBirthDateValidator(): ValidatorsBuilder =
        super.buildBirthDateValidator().dateRangeValidator(
            { computeBirthDateLimit() },
            false,
            resourcesProvider.get()
                .getString(DocumentResources.StringResources.rf_passport_birth_date_error)
        )

    /**
     * Has the same shape as the birth date rule but passes true as the flag and uses a limit that
     * reads the entered birth date. This lets the issue date rule follow changes to that field.
     */
    override fun buildIssueDateValidator(): ValidatorsBuilder =
        super.buildIssueDateValidator().dateRangeValidator(
            { computeIssueDateLimit() },
            true,
            resourcesProvider.get()
                .getString(DocumentResources.StringResources.dul_issue_date_error)
        )

    /**
     * issuedBy rules are at most 233 characters and the word length check. A character class then
     * allows digits, the escaped letter ranges and punctuation marks, and hyphen, period,
     * semicolon, quotes, parentheses, comma, asterisk, slash and whitespace.
     */
    override fun getDocumentValidator(): ValidatorsBuilder =
        validatorsBuilder
            .configure(
                maxLength = 233,
                maxLengthError = resourcesProvider.get()
                    .getString(DocumentResources.StringResources.issued_by_length_error),
                fieldName = "issuedBy"
            )
            .withWordLength(
                resourcesProvider.get()
                    .getString(DocumentResources.StringResources.word_length_error)
            )
            .withPatterns(
                listOf("[0-9\u0410-\u042f\u0401\u0419\u0430-\u044f\u0451\u0439\u2014\u2212\u2013\u201e\u201c\u201c\u201d\u2018\u2019\u201e\u201d\u00ab\u00bb\\-.;'\\\"\\(\\)\u2116,\\s*/]*"),
                resourcesProvider.get()
                    .getString(DocumentResources.StringResources.add_identity_issue_id_frgn_error)
            )

    fun fillFromRfPassport(document: RfPassport) {
        // The base fill runs first. seriesAndNumber is read after it, and the issue id is taken in
        // its formatted form.
        super.fillFromDocument(document)
        seriesNumberField.valueFlow.value = seriesAndNumber
        issueIdField.valueFlow.value = document.formattedIssueId
    }

    fun buildRfPassport(document: Document, personalResponse: PersonalResponse): RfPassport? {
        return DocumentMapper.toRfPassport(document, personalResponse)
    }

    /**
     * Series and number come from splitting on a space: "1234 567890" gives series "1234" and
     * number "567890", while a value without a space leaves number empty. "123-456" becomes
     * issueId "123456", and expiryDate is always cleared.
     */
    override fun getCurrentDocument(): Document =
        collectDocument().copy(
            series = seriesNumberField.currentValue().split(" ").getOrNull(0).orEmpty(),
            number = seriesNumberField.currentValue().split(" ").getOrNull(1).orEmpty(),
            issueId = issueIdField.currentValue().replace("-", ""),
            expiryDate = null,
        )

    /**
     * Only the first scanned item of type PASSPORT_MAIN is used, and nothing changes if there are
     * no items or no such item. Each field is written only when the scan returned a non-null
     * string for its key, so missing keys keep what the user typed.
     */
    override fun onScanResponse(scanResponse: ScanResponse) {
        scanResponse.items?.firstOrNull { it.docType == ScanDocumentType.PASSPORT_MAIN }
            ?.run {
                getStringField("date_of_birth")?.let {
                    birthDateInput.valueFlow.value = it
                }
                getStringField("date_of_issue")?.let {
                    issueDateInput.valueFlow.value = it
                }
                getStringField("first_name")?.let {
                    nameInput.valueFlow.value = it
                }
                // The scanned other_names value goes to the contract's patronymic field, not to an
                // input held by this class.
                getStringField("other_names")?.let {
                    identityContract.patronymic.valueFlow.value = it
                }
                getStringField("issuing_authority")?.let {
                    issuedByInput.valueFlow.value = it
                }
                // The raw sex string is converted through parseGender and set on the gender
                // input's state instead of a value flow.
                getStringField("sex")?.let {
                    genderInput.state.value = parseGender(it)
                }
                getStringField("place_of_birth")?.let {
                    birthPlaceInput.valueFlow.value = it
                }
                getStringField("subdivision_code")?.let {
                    issueIdField.valueFlow.value = it
                }
                getStringField("surname")?.let {
                    surnameInput.valueFlow.value = it
                }
                getStringField("series_and_number")?.let {
                    seriesNumberField.valueFlow.value = it
                }
            }
    }

    override fun updateValidators() {
        // The base registration runs first. The patronymic field lives on the contract but is
        // registered here together with this widget's two fields.
        super.updateValidators()
        identityContract.validationController.registerFields(
            listOf(
                identityContract.patronymic,
                seriesNumberField,
                issueIdField
            )
        )
    }

    /**
     * Requests only PASSPORT_MAIN, the same type that onScanResponse filters for.
     */
    fun scanPassport() = scanDocument(listOf(ScanDocumentType.PASSPORT_MAIN))

    // Latest allowed birth date: 14 years before today
    private fun computeBirthDateLimit(): String {
        // Calendar.getInstance starts at the current moment. Subtracting 14 years keeps the day
        // and month, and only the date part is formatted.
        val prevLimit = Calendar.getInstance().run {
            add(Calendar.YEAR, -14)
            this
        }.time.time
        return DateFormatter.format(prevLimit, "dd.MM.yyyy")
    }

    // Date 14 years after the entered birth date (or after today if none is entered)
    private fun computeIssueDateLimit(): String {
        return Calendar.getInstance().run {
            // An empty birth date, or one that DateFormatter cannot parse, leaves the calendar at
            // the current moment, so both cases fall back to today.
            birthDateInput.currentValue().takeIf { it.isNotEmpty() }?.let {
                DateFormatter.parse(it)?.let { date -> timeInMillis = date.time }
            }
            add(Calendar.YEAR, 14)
            DateFormatter.format(this.timeInMillis, "dd.MM.yyyy")
        }
    }
}
