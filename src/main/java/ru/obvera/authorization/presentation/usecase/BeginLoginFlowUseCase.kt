package ru.obvera.authorization.presentation.usecase

import javax.inject.Inject
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.authorization_api.domain.models.EsiaUrl

/**
 * Начало входа на странице поставщика удостоверений: адрес страницы с подписью запроса.
 */
class BeginLoginFlowUseCase @Inject constructor(private val authRepository: AuthRepository) {

    suspend operator fun invoke(): Result<EsiaUrl> = runCatching { authRepository.getEsiaUrl() }
}
