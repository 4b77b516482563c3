/*
 * Wraps profile and address repository calls as use cases that return a Kotlin Result instead of a
 * NetworkResult. Each use case makes one repository call and passes the reply through toResult.
 * Success yields the data. Failure becomes AddressRequestException, whose code falls back to 0
 * when the error or its code is absent.
 */
package ru.obvera.address.domain.usecase

import javax.inject.Inject
import ru.obvera.address_api.data.AddressRepository
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.address_api.data.response.NormalizedResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.responses.PersonalResponse

/** Ответ сервера как [Result]: ошибка запроса — исключение [AddressRequestException]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> NetworkResult<T>.toResult(): Result<T> =
    if (isSuccess) Result.success(data as T) else Result.failure(AddressRequestException(error?.code ?: 0, error?.message))

/** Запрос адресов не выполнен: код ответа [code] и текст. */
class AddressRequestException(val code: Int, message: String?) : Exception(message)

/** Персональные данные пользователя с его адресами. */
class GetAddressesUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs
) {
    // The user id is read from prefs on every call, so the request targets the user stored at that
    // moment.
    suspend operator fun invoke(): Result<PersonalResponse> =
        profileRepository.getPersonal(profilePrefs.userId()).toResult()
}

/** Добавляет адрес в профиль. */
class AddAddressUseCase @Inject constructor(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke(address: EsiaAddress): Result<EsiaAddress> = profileRepository.addAddress(address).toResult()
}

/** Меняет адрес профиля. */
class AddressUpdateUseCase @Inject constructor(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke(address: EsiaAddress): Result<EsiaAddress> =
        profileRepository.updateEsiaAddress(address).toResult()
}

/** Удаляет адрес профиля по идентификатору. */
class DeleteAddressUseCase @Inject constructor(private val profileRepository: ProfileRepository) {
    /**
     * Success carries Unit. A failure still arrives as AddressRequestException with the server
     * code.
     */
    suspend operator fun invoke(id: Int): Result<Unit> = profileRepository.removeAddress(id).toResult()
}

/** Разбор адреса по справочнику. */
class NormalizeAddressUseCase @Inject constructor(private val addressRepository: AddressRepository) {
    /**
     * Unlike the other use cases this one is not an operator invoke, so callers must call execute
     * explicitly.
     */
    suspend fun execute(address: String): Result<NormalizedResponse> = addressRepository.normalize(address).toResult()
}
