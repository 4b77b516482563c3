/*
 * Declares the suspend calls for the service catalog, the license check and payments.
 * ServicesRepositoryImpl fulfils them by forwarding each call to ServicesApiService with the same
 * arguments.
 */
package ru.obvera.services_api.data

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.services_api.data.responses.CategoryResponseNew
import ru.obvera.services_api.data.responses.IncludeServiceListResponse
import ru.obvera.services_api.data.responses.LicenseCheckUrlResult
import ru.obvera.services_api.data.responses.OtherServiceListResponse
import ru.obvera.services_api.data.responses.PassportResponse
import ru.obvera.services_api.data.responses.ServiceListResponse

/**
 * Каталог услуг региона пользователя, проверка лицензии по ссылке из QR-кода и завершение оплаты
 * из веб-формы услуги.
 */
interface ServicesRepository {

    suspend fun getCategories(regionCode: String): NetworkResult<CategoryResponseNew>

    /**
     * category is the category code and regionPrefs is the region. The implementation sends both
     * unchanged, the code in the path and the region as a query value.
     */
    suspend fun getPassports(category: String, regionPrefs: String): NetworkResult<PassportResponse>

    suspend fun getServiceList(categoryCode: String, regionPrefs: String): NetworkResult<ServiceListResponse>

    suspend fun getOtherServices(categoryCode: String, regionPrefs: String): NetworkResult<OtherServiceListResponse>

    /**
     * url must already be the joined group identifier the endpoint expects; it is not built here.
     */
    suspend fun getIncludedServices(url: String, regionPrefs: String): NetworkResult<IncludeServiceListResponse>

    suspend fun checkLicenseUrl(url: String): NetworkResult<LicenseCheckUrlResult>

    suspend fun payMultipayment(multipaymentId: Long): NetworkResult<ApiResponse>

    suspend fun payPayment(paymentId: Long): NetworkResult<ApiResponse>
}
