package ru.obvera.banner_api.data

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.obvera.banner_api.data.responses.BannerListResponse
import ru.obvera.banner_api.data.responses.RestrictionResponse
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

interface BannerApiService {

    object Urls {
        const val BANNERS = "api/cms/v1/banners"
        const val RESTRICTIONS = "api/pay/v1/restrictions"
        const val RESTRICTIONS_BANNER_CLOSE = "api/pay/v1/restrictions/banner/close"
    }

    @GET(Urls.BANNERS)
    suspend fun getBanners(@Query("group") group: String): NetworkResult<BannerListResponse>

    /**
     * hasRestrictions: true while payments are restricted, false while the lifting of a restriction
     * is still to be shown, absent when there is nothing to show.
     */
    @GET(Urls.RESTRICTIONS)
    suspend fun getRestrictions(): NetworkResult<RestrictionResponse>

    @POST(Urls.RESTRICTIONS_BANNER_CLOSE)
    suspend fun closeRestrictionBanner(): NetworkResult<ApiResponse>
}
