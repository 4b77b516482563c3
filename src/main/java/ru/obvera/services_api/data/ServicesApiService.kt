/*
 * Declares the Retrofit endpoints for the service catalog, the license check and payments; each
 * call suspends and wraps its response in NetworkResult. Catalog calls take the region as a query
 * parameter and a category code as a path segment.
 */
package ru.obvera.services_api.data

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.services_api.data.responses.CategoryResponseNew
import ru.obvera.services_api.data.responses.IncludeServiceListResponse
import ru.obvera.services_api.data.responses.LicenseCheckUrlResult
import ru.obvera.services_api.data.responses.OtherServiceListResponse
import ru.obvera.services_api.data.responses.PassportResponse
import ru.obvera.services_api.data.responses.ServiceListResponse

interface ServicesApiService {

    /**
     * The region is sent as a query value, so a region r yields
     * api/catalog/v1/categories?region=r.
     */
    @GET("api/catalog/v1/categories")
    suspend fun getCategories(@Query("region") region: String): NetworkResult<CategoryResponseNew>

    /**
     * Retrofit URL-encodes the code before placing it in the path, so a slash inside it cannot add
     * a path segment.
     */
    @GET("api/catalog/v1/categories/{code}/passports")
    suspend fun getPassports(@Path("code") category: String, @Query("region") region: String): NetworkResult<PassportResponse>

    @GET("api/catalog/v1/categories/{code}/elements")
    suspend fun getServiceList(@Path("code") categoryCode: String, @Query("region") region: String): NetworkResult<ServiceListResponse>

    @GET("api/catalog/v1/categories/{code}/other")
    suspend fun getOtherServices(@Path("code") categoryCode: String, @Query("region") region: String): NetworkResult<OtherServiceListResponse>

    /** [url] is "<passport>_<group>", as the passport list builds it. */
    @GET("api/catalog/v1/groups/{url}")
    suspend fun getIncludedServices(@Path("url") url: String, @Query("region") region: String): NetworkResult<IncludeServiceListResponse>

    /**
     * The URL being checked travels as an encoded query value, not in the path.
     */
    @GET("api/lk/v1/license/check")
    suspend fun checkLicenseUrl(@Query("url") url: String): NetworkResult<LicenseCheckUrlResult>

    /**
     * Both payment calls send a POST without a body; the identifier in the path alone selects what
     * is paid.
     */
    @POST("api/pay/v1/multipayment/{id}/pay")
    suspend fun payMultipayment(@Path("id") id: Long): NetworkResult<ApiResponse>

    @POST("api/pay/v1/payment/{id}/pay")
    suspend fun payPayment(@Path("id") id: Long): NetworkResult<ApiResponse>
}
