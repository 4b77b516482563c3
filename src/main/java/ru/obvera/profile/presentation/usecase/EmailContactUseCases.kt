package ru.obvera.profile.presentation.usecase

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.interactor.ProfileInteractor
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.ContactType
import ru.obvera.profile_api.data.responses.UserContactResponse

/*
 * The steps of the e-mail change after the new address is sent: its contacts, a new code, the
 * code check and withdrawing the change. Each gives a Result: a failed request is its failure.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> NetworkResult<T>.toResult(): Result<T> =
    if (isSuccess) Result.success(data as T) else Result.failure(ApiErrorException(httpCode, error?.errorInfo))

/** The user's e-mail contact. */
val UserContactResponse.toEmailContact: Contact?
    get() = elements?.find { it.type == ContactType.EMAIL }

/** The e-mail waiting for its code, as a contact of its own. */
val UserContactResponse.toVerifyingContact: Contact?
    get() = toEmailContact?.verifyingValue?.let { toEmailContact?.copy(value = it) }

class GetContactsUseCase @Inject constructor(private val profileInteractor: ProfileInteractor) {
    suspend fun execute() = profileInteractor.loadContacts().toResult()
}

class ResendCodeUseCase @Inject constructor(private val profileInteractor: ProfileInteractor) {
    suspend fun execute(contact: Contact) = profileInteractor.updateVrfCode(contact, contact.verifyingValue.orEmpty()).toResult()
}

class CancelEmailChangeUseCase @Inject constructor(private val profileInteractor: ProfileInteractor) {
    suspend fun execute(contact: Contact?) = profileInteractor.cancelEmail(contact, contact?.verifyingValue.orEmpty()).toResult()
}

class CheckCodeRequest(val code: String, val contactId: Int?)

class CheckCodeUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs
) {
    sealed class CheckCodeResult {
        object Verified : CheckCodeResult()

        /** The code is wrong; [remainingAttempts] is null while the server does not count them. */
        data class Rejected(val remainingAttempts: Int?) : CheckCodeResult()
    }

    /** A wrong code is [CheckCodeResult.Rejected]; any other refusal is a failure. */
    suspend fun execute(request: CheckCodeRequest): Result<CheckCodeResult> = runCatching {
        profileRepository.confirmContact(profilePrefs.token(), request.contactId ?: 0, request.code)
        CheckCodeResult.Verified
    }.recoverCatching {
        if ((it as? ApiErrorException)?.errorInfo?.errorCode == WRONG_CODE) CheckCodeResult.Rejected(null) else throw it
    }.onFailure { if (it is CancellationException) throw it }

    private companion object {
        const val WRONG_CODE = "ESIA-032004"
    }
}
