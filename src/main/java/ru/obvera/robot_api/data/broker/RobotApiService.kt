/*
 * Declares one Retrofit POST that sends the broker init request as the body and wraps the reply in
 * NetworkResult.
 */
package ru.obvera.robot_api.data.broker

import retrofit2.http.Body
import retrofit2.http.POST

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.robot_api.data.broker.message.RobotBrokerInitRequest
import ru.obvera.robot_api.data.broker.message.RobotBrokerInitResponse

interface RobotApiService {

    /**
     * This is a named companion, so the constant is also reachable as
     * RobotApiService.ROBOT_INIT_BROKER.
     */
    companion object Urls {
        const val ROBOT_INIT_BROKER = "api/v2/init"
    }

    @POST(Urls.ROBOT_INIT_BROKER)
    suspend fun requestInitBroker(
        @Body request: RobotBrokerInitRequest
    ): NetworkResult<RobotBrokerInitResponse>
}
