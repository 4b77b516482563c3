/*
 * Fulfils ServicesRepository by handing each call straight to the Retrofit ServicesApiService.
 * There is no caching, retry or mapping, so whatever NetworkResult the service returns reaches the
 * caller as is. Dagger builds it through the injected constructor.
 */
package ru.obvera.services_api.data

import javax.inject.Inject
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.services_api.data.responses.CategoryResponseNew
import ru.obvera.services_api.data.responses.IncludeServiceListResponse
import ru.obvera.services_api.data.responses.LicenseCheckUrlResult
import ru.obvera.services_api.data.responses.OtherServiceListResponse
import ru.obvera.services_api.data.responses.PassportResponse
import ru.obvera.services_api.data.responses.ServiceListResponse

class ServicesRepositoryImpl @Inject constructor(
    private val service: ServicesApiService
) : ServicesRepository {

    /**
     * regionCode becomes the region query value of the categories request.
     */
    override suspend fun getCategories(regionCode: String): NetworkResult<CategoryResponseNew> = service.getCategories(regionCode)

    /**
     * The argument order matches the service declaration, category code first and region second;
     * swapping them would request the wrong category path.
     */
    override suspend fun getPassports(category: String, regionPrefs: String): NetworkResult<PassportResponse> =
        service.getPassports(category, regionPrefs)

    override suspend fun getServiceList(categoryCode: String, regionPrefs: String): NetworkResult<ServiceListResponse> =
        service.getServiceList(categoryCode, regionPrefs)

    override suspend fun getOtherServices(categoryCode: String, regionPrefs: String): NetworkResult<OtherServiceListResponse> =
        service.getOtherServices(categoryCode, regionPrefs)

    override suspend fun getIncludedServices(url: String, regionPrefs: String): NetworkResult<IncludeServiceListResponse> =
        service.getIncludedServices(url, regionPrefs)

    /**
     * The URL is passed untouched; it is encoded when Retrofit puts it into the query.
     */
    override suspend fun checkLicenseUrl(url: String): NetworkResult<LicenseCheckUrlResult> = service.checkLicenseUrl(url)

    /**
     * Each call sends one payment request, so calling twice with the same id sends two.
     */
    override suspend fun payMultipayment(multipaymentId: Long): NetworkResult<ApiResponse> = service.payMultipayment(multipaymentId)

    override suspend fun payPayment(paymentId: Long): NetworkResult<ApiResponse> = service.payPayment(paymentId)
}
