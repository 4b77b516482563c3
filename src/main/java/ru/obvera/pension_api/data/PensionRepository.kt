package ru.obvera.pension_api.data

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.pension_api.data.responses.PensionCheckRequestResponse
import ru.obvera.pension_api.data.responses.PensionJobGeneralResponse
import ru.obvera.pension_api.data.responses.PensionResponse

/**
 * Выписка из индивидуального лицевого счёта: согласие, запрос сведений о стаже, его статус и результат.
 * With useCrashlytics, a failed call is also reported to the crash log.
 */
interface PensionRepository {

    suspend fun getPension(snils: String): NetworkResult<PensionResponse>

    suspend fun sendJobRequest(snils: String, useCrashlytics: Boolean = false): NetworkResult<PensionCheckRequestResponse>

    suspend fun checkRequest(snils: String, useCrashlytics: Boolean = false): NetworkResult<PensionCheckRequestResponse>

    suspend fun loadJobRequest(snils: String, useCrashlytics: Boolean = false): NetworkResult<List<PensionJobGeneralResponse>>
}
