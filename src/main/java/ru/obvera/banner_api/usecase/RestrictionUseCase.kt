/*
 * Makes the same repository call as BannerRestrictionUseCase, returning DENY, LIFTED or EMPTY, or
 * a failure.
 */
package ru.obvera.banner_api.usecase

import javax.inject.Inject
import ru.obvera.banner_api.data.BannerRepository
import ru.obvera.banner_api.data.models.BannerRestrictionStatus

/**
 * Статус ограничения платежей для баннера главного экрана.
 */
class RestrictionUseCase @Inject constructor(private val bannerRepository: BannerRepository) {
    suspend fun check(): Result<BannerRestrictionStatus> = bannerRepository.getRestrictionStatus()
}
