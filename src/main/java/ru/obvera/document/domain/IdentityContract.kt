/*
 * Holds shared state for editing an identity document: the chosen document type, the isDul flag
 * (starting as true), the current document and the last PersonalResponse, all as fields or
 * MutableStateFlows that callers read and write. Resource strings are read through
 * resourcesProvider while the object is being built, so the provider must be able to supply
 * Resources at that moment. The patronymic validator uses this contract's scope.
 */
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
import ru.obvera.profile_api.validation.builder.forField
import ru.obvera.profile_api.validation.builder.withTextPatterns
import ru.obvera.profile_api.validation.field.ValueFieldValidator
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
     * Both callbacks are lateinit and must be assigned before use, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var changeIdentity: (String, String, () -> Unit, (NetworkError) -> Unit) -> Unit

    lateinit var upgradeIdentity: (String, String, () -> Unit, (NetworkError) -> Unit) -> Unit

    val job: CompletableJob = Job()
    /**
     * Every coroutine launched in scope is a child of job, so cancelling job stops all of them.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + job)
    var personalResponse: PersonalResponse? = null

    val documentType = MutableStateFlow<DocumentType?>(null)
    val isDul: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(true)
    val document = MutableStateFlow<Document?>(null)

    /**
     * Поле для отчества
     */
    val patronymic = ValueFieldValidator(
        scope, "patronymic",
        validators = validatorsBuilder.forField(
            maxLength = 60,
            lengthError = resourcesProvider.get().getString(DocumentResources.StringResources.patronymic_length_error),
            tag = "patronymic"
        )
            .withTextPatterns(
                patterns = listOf(
                    "[А-ЯЁЙа-яёйIVX0-9\\-`'.()\\s]*",
                    "[A-Za-z0-9\\-`'.()\\s]*"
                ),
                patternError = resourcesProvider.get()
                    .getString(DocumentResources.StringResources.add_identity_name_validation_error)
            )
            .build()
    )

    /**
     * Replaces any held document with a new one built from the type alone, without merging. The
     * separate documentType flow is left unchanged.
     */
    fun updateDocument(documentType: DocumentType) {
        document.value = Document(type = documentType)
    }
}
