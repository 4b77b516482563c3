package ru.obvera.banner_api.usecase

import javax.inject.Inject
import ru.obvera.banner_api.data.BannerRepository

/**
 * Закрывает баннер о снятии ограничения: сервер больше не сообщает о нём.
 */
class CloseRestrictionBannerUseCase @Inject constructor(private val bannerRepository: BannerRepository) {
    suspend fun close(): Result<Unit> = bannerRepository.closeRestrictionBanner()
}
