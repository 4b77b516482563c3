package ru.obvera.document.presentation.view.personalDocs

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.utils.event.Event
import ru.obvera.document.R
import ru.obvera.document.presentation.viewModel.personalDocs.InvalidSnilsException
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.EpguErrorCode
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.builder.forField
import ru.obvera.profile_api.validation.builder.withChecksum
import ru.obvera.profile_api.validation.builder.withPatterns
import ru.obvera.profile_api.validation.builder.withRequired

/**
 * The SNILS input of the personal-data forms (the user's own, a child's) and the errors that
 * concern it. A SNILS the server refuses gives Event(true) in [resultFlow]: the screen then shows
 * the SNILS hint.
 *
 * @param needSnilsData the SNILS must be filled in
 */
class PersonalDocsHelper(
    modelScope: CoroutineScope,
    resourcesProvider: Provider<Resources>,
    validatorsBuilder: ValidatorsBuilder,
    needSnilsData: Boolean = false
) {

    val snilsField = FormTextField(
        modelScope = modelScope,
        key = "snils",
        validator = validatorsBuilder.forField(tag = "snils")
            .withRequired(needSnilsData, resourcesProvider.get().getString(R.string.add_identity_snils_validation_error))
            .withPatterns(
                patterns = listOf("[0-9]{3}-[0-9]{3}-[0-9]{3}\\s[0-9]{2}"),
                patternError = resourcesProvider.get().getString(R.string.add_identity_snils_validation_error)
            )
            .withChecksum(resourcesProvider.get().getString(R.string.snils_control_sum_validation_error))
            .build()
    )

    /** Whether the SNILS is checked with the server and sent along (the identity document form). */
    val snilsFlag = MutableStateFlow(false)

    val resultFlow = MutableStateFlow(Event(false))

    fun showError(throwable: Throwable) {
        if (throwable is InvalidSnilsException) resultFlow.value = Event(true)
    }

    /** A refused request (400) is taken for a refused SNILS; true when the error was handled here. */
    fun handleNetworkError(error: NetworkError): Boolean =
        (error.code == EpguErrorCode.BAD_ANSWER).also { if (it) showError(InvalidSnilsException()) }
}
