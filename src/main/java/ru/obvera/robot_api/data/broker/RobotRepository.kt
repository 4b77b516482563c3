/*
 * Puts the robot network calls behind one interface: starting the broker, initialising an order
 * from a quiz scenario, and looking up order parameters. All of them suspend and return
 * NetworkResult.
 */
package ru.obvera.robot_api.data.broker

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.robot_api.data.broker.message.GetParamsOrderResponse
import ru.obvera.robot_api.data.broker.message.OrderInitRequest
import ru.obvera.robot_api.data.broker.message.OrderInitResponse
import ru.obvera.robot_api.data.broker.message.RobotBrokerInitRequest
import ru.obvera.robot_api.data.broker.message.RobotBrokerInitResponse

interface RobotRepository {

    suspend fun startBroker(request: RobotBrokerInitRequest): NetworkResult<RobotBrokerInitResponse>

    suspend fun requestInitOrder(request: OrderInitRequest): NetworkResult<OrderInitResponse>

    /**
     * passCode and epguCode together name the catalog service; region goes into the query.
     */
    suspend fun getParamsOrder(passCode: String, epguCode: String, region: String): NetworkResult<GetParamsOrderResponse>
}
