package ru.obvera.authorization.presentation.viewModel.pincode

import kotlinx.coroutines.CoroutineScope
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.authorization_api.data.responses.SessionResponse
import ru.obvera.epgunetwork.result.NetworkResult

internal class CreateSessionLambda(private val model: PincodeViewModel) {

    /**
     * The user id and access token are read from model.session at call time, so later changes to the session
     * are used.
     */
    suspend fun invokeCreateSession(scope: CoroutineScope): NetworkResult<SessionResponse> {
        val repository: AuthRepository = model.authRepository
        return repository.createSession(
            model.session.oid,
            model.session.accessToken
        )
    }
}
