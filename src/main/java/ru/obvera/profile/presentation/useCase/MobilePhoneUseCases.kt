package ru.obvera.profile.presentation.useCase

import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.interactor.ProfileInteractor
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.ContactType
import ru.obvera.profile_api.data.models.ContactCreateRequest
import ru.obvera.profile_api.data.models.DocumentStatus

/*
 * The steps of adding or changing the mobile phone: the current number, the new one sent for a code, a new
 * code, the code check and withdrawing the change. Each gives a Result: a failed request is its failure.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> NetworkResult<T>.toResult(): Result<T> =
    if (isSuccess) Result.success(data as T) else Result.failure(ApiErrorException(httpCode, error?.errorInfo))

/** The user's mobile phone contact, null when none is given. */
private suspend fun ProfileRepository.mobileContact(userId: String): Contact? =
    getContacts(userId).toResult().getOrThrow().elements?.find { it.type == ContactType.MOBILE }

private val Contact.refreshTime: Instant? get() = repeatTime?.let(DateFormatter::fromMillis)

class GetMobilePhoneNumberUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs
) {
    suspend operator fun invoke(): Result<Contact?> = runCatching { profileRepository.mobileContact(profilePrefs.userId()) }
}

class CreateOrChangeMobilePhoneUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs
) {
    sealed class Result {
        /** A code was sent to [contact]'s new number; [phoneInUse]: the number is confirmed on another account. */
        data class CodeRequired(val contact: Contact, val phoneInUse: Boolean, val codeRefreshTime: Instant?) : Result()

        /** The number is taken by another account and can't be moved now: the user keeps the old one or types another. */
        object Restore : Result()
    }

    /** Adds the number [phone] (no contact [contactId] yet) or puts it in place of the contact's, unconfirmed. */
    suspend operator fun invoke(contactId: Int?, phone: String): kotlin.Result<Result> = runCatching {
        val phoneInUse = profileRepository.checkMobile(ContactType.MOBILE, phone).toResult().getOrThrow().state
        val saved = if (contactId == null) {
            profileRepository.createContact(profilePrefs.userId(), ContactCreateRequest(phone, ContactType.MOBILE, DocumentStatus.NOT_VERIFIED))
        } else {
            profileRepository.updateContact(profilePrefs.userId(), contactId, Contact(null, null, false, null, ContactType.MOBILE,
                phone, null, DocumentStatus.NOT_VERIFIED, null))
        }.toResult()
        val contact = saved.getOrElse { if ((it as? ApiErrorException)?.errorInfo?.errorCode == PHONE_IN_USE) return@runCatching Result.Restore else throw it }
        Result.CodeRequired(contact, phoneInUse, contact.refreshTime)
    }

    private companion object {
        const val PHONE_IN_USE = "ESIA-039812"
    }
}

class RefreshVerificationCodeUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs
) {
    /** [codeRefreshTime]: until when the next code can't be asked. */
    data class Result(val codeRefreshTime: Instant?)

    /** Sends a new code to the contact [contactId] (the old phone's while [isUnlinkStage]: the same contact). */
    suspend operator fun invoke(contactId: Int, isUnlinkStage: Boolean): kotlin.Result<Result> = runCatching {
        profileRepository.updateContact(profilePrefs.token(), contactId).toResult().getOrThrow()
        Result(profileRepository.mobileContact(profilePrefs.userId())?.refreshTime)
    }
}

class CheckVerificationCodeUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs
) {
    sealed class Result {
        /** The code has expired: a new one must be asked. */
        object Timeout : Result()

        /** The number is confirmed: [contact] as it now stands. */
        data class Verified(val contact: Contact) : Result()

        /** The code is wrong; [attemptsLeft] is null while the server does not count them. */
        data class WrongCode(val attemptsLeft: Int?) : Result()
    }

    /** Checks [code] for the contact [contactId] (the endpoint takes the code alone, [retryWithSmsVerify] or not). */
    suspend operator fun invoke(contactId: Int, code: String, retryWithSmsVerify: Boolean): kotlin.Result<Result> = runCatching {
        profileRepository.confirmContact(profilePrefs.token(), contactId, code)
        Result.Verified(profileRepository.mobileContact(profilePrefs.userId())!!) as Result
    }.recoverCatching {
        if ((it as? ApiErrorException)?.errorInfo?.errorCode != WRONG_CODE) throw it
        if (profileRepository.mobileContact(profilePrefs.userId())?.isCfmCodeExpired == true) Result.Timeout else Result.WrongCode(null)
    }.onFailure { if (it is CancellationException) throw it }

    private companion object {
        const val WRONG_CODE = "ESIA-032004"
    }
}

class CancelChangeContactUseCase @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs
) {
    /** Withdraws the new number waiting for its code: the contact [contactId] as it was. */
    suspend operator fun invoke(contactId: Int): kotlin.Result<Contact?> = runCatching {
        val contact = profileRepository.mobileContact(profilePrefs.userId())?.takeIf { it.id == contactId }
        profileInteractor.cancelEmail(contact, contact?.verifyingValue.orEmpty()).toResult().getOrThrow()
        profileRepository.mobileContact(profilePrefs.userId())
    }
}
