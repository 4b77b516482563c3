package ru.obvera.authorization.presentation.usecase

import android.net.Uri
import javax.inject.Inject
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.authorization_api.data.responses.SessionResponse
import ru.obvera.authorization_api.domain.models.EsiaUrl

/**
 * Завершение входа: страница вернула одноразовый код и state в адресе [EsiaUrl.url],
 * код обменивается на токены и сессию портала.
 */
class CompleteLoginFlowUseCase @Inject constructor(private val authRepository: AuthRepository) {

    suspend operator fun invoke(esiaUrl: EsiaUrl): Result<SessionResponse> = runCatching {
        val uri = Uri.parse(esiaUrl.url)
        authRepository.createSessionByLoginFlow(
            esiaUrl.secret,
            esiaUrl.time,
            requireNotNull(uri.getQueryParameter("code")) { "No code in the redirect" },
            requireNotNull(uri.getQueryParameter("state")) { "No state in the redirect" },
        )
    }
}
