/*
 * Fetches the main screen banner group from BannerRepository; a failed request yields a failed
 * Result, and an empty body yields an empty list.
 */
package ru.obvera.banner_api.usecase

import javax.inject.Inject
import ru.obvera.banner_api.data.BannerRepository
import ru.obvera.banner_api.data.models.Banner
import ru.obvera.banner_api.data.models.GroupBanners

/**
 * Баннеры ленты главного экрана.
 */
class GetMainBannerUseCase @Inject constructor(private val bannerRepository: BannerRepository) {
    suspend fun execute(): Result<List<Banner>> = bannerRepository.getBanners(GroupBanners.MP_GU_MAIN)
}
