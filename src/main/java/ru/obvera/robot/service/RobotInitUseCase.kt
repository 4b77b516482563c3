/*
 * Asks the repository to start the broker for a session and turns its data-or-error response into
 * a Kotlin Result.
 */
package ru.obvera.robot.service

import ru.obvera.robot_api.data.broker.RobotRepository
import ru.obvera.robot_api.data.broker.message.RobotBrokerInitRequest
import ru.obvera.robot_api.data.broker.message.RobotBrokerInitResponse

/** Токен брокера для сессии чата [sessionId]. */
class RobotInitUseCase(private val repository: RobotRepository) {

    /**
     * Any response without data is a failure, even one that carries no error; in that case the
     * message falls back to "No broker token".
     */
    suspend operator fun invoke(sessionId: String): Result<RobotBrokerInitResponse> {
        val result = repository.startBroker(RobotBrokerInitRequest(sessionId))
        return result.data?.let { Result.success(it) }
            ?: Result.failure(IllegalStateException(result.error?.message ?: "No broker token"))
    }
}
