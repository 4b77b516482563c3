/*
 * Loads the session user's children from the document repository, maps them to ChildFullData and
 * returns them with the HTTP code.
 */
package ru.obvera.payment.usecase

import javax.inject.Inject
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.models.ChildFullData
import ru.obvera.profile_api.data.responses.PguUserKidResponse

/** Дети пользователя сессии (счёт по документу ребёнка): ответ с их списком и код HTTP. */
class GetUserKidsUseCase @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs
) {

    suspend operator fun invoke(): Result<Pair<PguUserKidResponse?, Int>> {
        val result = documentRepository.getChildren(profilePrefs.getUserId().orEmpty(), null)
        val error = result.error
        if (error != null) return Result.failure(ApiErrorException(result.httpCode, error.errorInfo))
        // Children with no gender are dropped, and the id is passed as text.
        val kids = result.data?.elements?.mapNotNull { child ->
            child.gender?.let { ChildFullData(child.snils, child.inn, child.surname, child.name, child.patronymic, it, child.birthDate, null, child.id.toString()) }
        }
        // Missing data or elements give a null response paired with the code; an empty element
        // list gives a response with no children.
        return Result.success(kids?.let(::PguUserKidResponse) to result.httpCode)
    }
}
