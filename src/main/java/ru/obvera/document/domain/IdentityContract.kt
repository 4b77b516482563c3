package ru.obvera.document.domain

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.document.DocumentResources
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.document_api.validation.field.FormField
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.epgunetwork.error.NetworkError

class IdentityContract(
    validatorsBuilder: ValidatorsBuilder,
    val validationController: ValidationController,
    val resourcesProvider: Provider<Resources>
) {

    /**
     * Must be assigned before the first call; reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var changeIdentity: (String, String, () -> Unit, (NetworkError) -> Unit) -> Unit

    lateinit var upgradeIdentity: (String, String, () -> Unit, (NetworkError) -> Unit) -> Unit

    /**
     * Cancelling this job cancels every coroutine started in scope.
     */
    val job: CompletableJob = Job()
    /**
     * Work launched in scope runs on the Default dispatcher, off the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + job)
    var personalResponse: PersonalResponse? = null

    val documentType = MutableStateFlow<DocumentType>(DocumentType.PERSONAL)
    val isDul: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(true)
    val document = MutableStateFlow<Document?>(null)

    /**
     * Поле для отчества
     */
    val patronymic = FormField(
        scope, "patronymic",
        validators = validatorsBuilder.withLength(
            maxLength = 60,
            maxLengthError = resourcesProvider.get().getString(DocumentResources.StringResources.patronymic_length_error)
        )
            .withPatterns(
                patterns = listOf(
                    "[А-ЯЁЙа-яёйIVX0-9\\-`'.()\\s]*",
                    "[A-Za-z0-9\\-`'.()\\s]*"
                ),
                error = resourcesProvider.get()
                    .getString(DocumentResources.StringResources.add_identity_name_validation_error)
            )
            .build()
    )

    /**
     * Replaces the whole document instead of editing it, so earlier values are dropped.
     */
    fun updateDocument(documentType: DocumentType) {
        // Only a foreign passport starts with empty milCode and milNumber; every other type gets
        // null.
        document.value = Document(
            type = documentType,
            milCode = if (documentType == DocumentType.FRGN_PASS) "" else null,
            milNumber = if (documentType == DocumentType.FRGN_PASS) "" else null,
        )
    }
}
