/*
 * PensionRepository over the Retrofit service. Each method forwards the snils to the matching
 * endpoint. The three job request calls pass their result through report, which logs a failure
 * only when the caller asks for it.
 */
package ru.obvera.pension_api.data

import javax.inject.Inject
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.pension_api.data.responses.PensionCheckRequestResponse
import ru.obvera.pension_api.data.responses.PensionJobGeneralResponse
import ru.obvera.pension_api.data.responses.PensionResponse
import timber.log.Timber

class PensionRepositoryImpl @Inject constructor(
    private val pensionApiService: PensionApiService
) : PensionRepository {

    /**
     * This call is never logged, whatever its outcome.
     */
    override suspend fun getPension(snils: String): NetworkResult<PensionResponse> =
        pensionApiService.getPension(snils)

    override suspend fun sendJobRequest(snils: String, useCrashlytics: Boolean): NetworkResult<PensionCheckRequestResponse> =
        pensionApiService.sendJobRequest(snils).report("sendJobRequest", useCrashlytics)

    override suspend fun checkRequest(snils: String, useCrashlytics: Boolean): NetworkResult<PensionCheckRequestResponse> =
        pensionApiService.checkRequest(snils).report("checkRequest", useCrashlytics)

    override suspend fun loadJobRequest(snils: String, useCrashlytics: Boolean): NetworkResult<List<PensionJobGeneralResponse>> =
        pensionApiService.loadJobRequest(snils).report("loadJobRequest", useCrashlytics)

    // Timber's error trees (the crash reporter among them) receive the failure
    private fun <T> NetworkResult<T>.report(call: String, useCrashlytics: Boolean): NetworkResult<T> {
        // Logs only a non-null error, under a tag such as "Pension/checkRequest", and returns the
        // same result either way.
        if (useCrashlytics) error?.let { Timber.tag("Pension/$call").e(it.toString()) }
        return this
    }
}
