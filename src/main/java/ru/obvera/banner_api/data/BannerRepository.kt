/*
 * Calls the API service and turns each NetworkResult into a Kotlin Result through toResult, which
 * shapes the response body with a transform chosen per call.
 */
package ru.obvera.banner_api.data

import javax.inject.Inject
import ru.obvera.banner_api.data.models.Banner
import ru.obvera.banner_api.data.models.BannerRestrictionStatus
import ru.obvera.banner_api.data.models.GroupBanners
import ru.obvera.epgunetwork.result.NetworkResult

/**
 * Баннеры главного экрана и статус ограничения платежей. Ошибки сети приходят как Result.failure.
 */
class BannerRepository @Inject constructor(
    private val bannerApiService: BannerApiService
) {

    /**
     * A null body or a null banner list yields an empty list, not a failure.
     */
    suspend fun getBanners(group: GroupBanners): Result<List<Banner>> =
        bannerApiService.getBanners(group.value).toResult { it?.banners.orEmpty() }

    suspend fun getRestrictionStatus(): Result<BannerRestrictionStatus> =
        bannerApiService.getRestrictions().toResult { response ->
            when (response?.hasRestrictions) {
                true -> BannerRestrictionStatus.DENY
                false -> BannerRestrictionStatus.LIFTED
                // Both a missing body and an absent hasRestrictions field land here.
                null -> BannerRestrictionStatus.EMPTY
            }
        }

    suspend fun closeRestrictionBanner(): Result<Unit> =
        bannerApiService.closeRestrictionBanner().toResult { }

    /**
     * An error takes precedence over data and becomes a failure wrapping IllegalStateException
     * with the error's text and cause; otherwise the possibly null data goes through transform.
     */
    private fun <T, R> NetworkResult<T>.toResult(transform: (T?) -> R): Result<R> =
        error?.let { Result.failure(IllegalStateException(it.toString(), it.throwable)) }
            ?: Result.success(transform(data))
}
